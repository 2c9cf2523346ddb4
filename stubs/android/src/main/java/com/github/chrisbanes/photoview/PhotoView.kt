/*
 * Stand-in for com.github.chrisbanes:PhotoView, which no registry serves: written from how this app
 * uses it, not from the library. The app only inflates it from layouts and calls ImageView's own
 * members (setImageBitmap, visibility, Glide's setImageDrawable), so it is an ImageView
 * (AppCompatImageView, for app:srcCompat) with the layout constructors, plus a plain zoom: pinch to
 * scale (1x to 4x), drag to pan while zoomed, double tap to zoom in or back out. At 1x it shows
 * the picture with the layout's own scaleType; a new picture or size resets the zoom.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    // These stay unset (null / 0) while ImageView's constructor calls the setters below.
    private var zoom = 1f
    private var restingScaleType: ScaleType? = null
    private var userMatrix: Matrix? = null
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null

    private companion object {
        const val minZoom = 1f
        const val maxZoom = 4f
        const val doubleTapZoom = 2.5f
    }

    override fun setImageDrawable(drawable: Drawable?) {
        resetZoom()
        super.setImageDrawable(drawable)
    }

    override fun setImageResource(resId: Int) {
        resetZoom()
        super.setImageResource(resId)
    }

    override fun setImageURI(uri: Uri?) {
        resetZoom()
        super.setImageURI(uri)
    }

    override fun setScaleType(scaleType: ScaleType?) {
        // A scale type set from outside while zoomed becomes the resting one.
        if (zoom > minZoom && scaleType != ScaleType.MATRIX) {
            restingScaleType = scaleType
            return
        }
        super.setScaleType(scaleType)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        val scale = scaleDetector ?: ScaleGestureDetector(context, ScaleListener()).also { scaleDetector = it }
        val gestures = gestureDetector ?: GestureDetector(context, GestureListener()).also { gestureDetector = it }
        scale.onTouchEvent(event)
        gestures.onTouchEvent(event)
        if (zoom > minZoom) parent?.requestDisallowInterceptTouchEvent(true)
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (zoom > minZoom) resetZoom() else zoomBy(doubleTapZoom, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val matrix = userMatrix ?: return false
            if (zoom <= minZoom) return false
            matrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val target = min(maxZoom, max(minZoom, zoom * factor))
        if (target <= minZoom * 1.01f) {
            resetZoom()
            return
        }
        if (zoom <= minZoom) {
            restingScaleType = scaleType
            userMatrix = Matrix()
        }
        val applied = target / zoom
        zoom = target
        userMatrix?.postScale(applied, applied, focusX, focusY)
        apply()
    }

    /** Shows base (fit to the view) x user matrix, kept so the picture leaves no gap it could fill. */
    private fun apply() {
        val picture = drawable ?: return
        val user = userMatrix ?: return
        val base = Matrix()
        val source = RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
        val view = RectF(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        if (source.width() > 0 && source.height() > 0) {
            if (restingScaleType == ScaleType.CENTER_CROP) {
                val s = max(view.width() / source.width(), view.height() / source.height())
                base.setScale(s, s)
                base.postTranslate(
                    view.left + (view.width() - source.width() * s) / 2f,
                    view.top + (view.height() - source.height() * s) / 2f
                )
            } else {
                base.setRectToRect(source, view, Matrix.ScaleToFit.CENTER)
            }
        }
        val shown = Matrix(base).apply { postConcat(user) }
        val bounds = RectF(source).also { shown.mapRect(it) }
        val dx = when {
            bounds.width() <= view.width() -> view.centerX() - bounds.centerX()
            bounds.left > view.left -> view.left - bounds.left
            bounds.right < view.right -> view.right - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= view.height() -> view.centerY() - bounds.centerY()
            bounds.top > view.top -> view.top - bounds.top
            bounds.bottom < view.bottom -> view.bottom - bounds.bottom
            else -> 0f
        }
        user.postTranslate(dx, dy)
        shown.postTranslate(dx, dy)
        super.setScaleType(ScaleType.MATRIX)
        imageMatrix = shown
    }

    private fun resetZoom() {
        if (zoom > minZoom) {
            val resting = restingScaleType
            zoom = minZoom
            userMatrix = null
            restingScaleType = null
            imageMatrix = Matrix()
            if (resting != null) super.setScaleType(resting)
        }
    }
}
