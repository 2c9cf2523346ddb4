/*
 * Stand-in for com.github.dhaval2404:imagepicker (the picker screen), which no registry serves:
 * written from how this app calls ImagePicker, not from the library. A plain screen built in code
 * (library resources are not linked here) with one button per source the builder allows:
 * - "Cámara" stands for the device camera: it draws a new photo (a solid colour that changes with
 *   the time, the time and date written on it) at the requested maximum size and crop ratio, keeps
 *   it in filesDir/image_picker_camera (the camera roll that the gallery lists) and returns it.
 * - "Galería" lists the image files in getExternalFilesDir(DIRECTORY_PICTURES) and the camera roll,
 *   newest first; the chosen one is cropped, scaled and compressed as asked and returned.
 * The result is RESULT_OK with data = Uri.fromFile(cacheDir/image_picker/IMG_*.jpg), RESULT_CANCELED
 * on "Cancelar" or back, or ImagePicker.RESULT_ERROR with a message when a picture can't be made.
 * The app's manifest declares it:
 *   <activity android:name="com.github.dhaval2404.imagepicker.ImagePickerActivity" android:exported="false" />
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Unlike the library's activity, which opens the device's camera app or the system picker and
 * crops on a separate crop screen, this screen draws its own buttons and crops on its own.
 */
class ImagePickerActivity : Activity() {

    internal companion object {
        const val EXTRA_CAMERA = "com.github.dhaval2404.imagepicker.standin.CAMERA"
        const val EXTRA_GALLERY = "com.github.dhaval2404.imagepicker.standin.GALLERY"
        const val EXTRA_CROP = "com.github.dhaval2404.imagepicker.standin.CROP"
        const val EXTRA_CROP_X = "com.github.dhaval2404.imagepicker.standin.CROP_X"
        const val EXTRA_CROP_Y = "com.github.dhaval2404.imagepicker.standin.CROP_Y"
        const val EXTRA_MAX_WIDTH = "com.github.dhaval2404.imagepicker.standin.MAX_WIDTH"
        const val EXTRA_MAX_HEIGHT = "com.github.dhaval2404.imagepicker.standin.MAX_HEIGHT"
        const val EXTRA_MAX_SIZE_KB = "com.github.dhaval2404.imagepicker.standin.MAX_SIZE_KB"
        const val EXTRA_ERROR = "com.github.dhaval2404.imagepicker.standin.ERROR"

        /** The camera roll, under filesDir: every photo the stand-in camera took. */
        const val CAMERA_DIR = "image_picker_camera"

        /** The picked pictures handed to the app, under cacheDir. */
        const val RESULT_DIR = "image_picker"

        /** The camera's frame when the builder sets no maximum size. */
        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 960

        const val MAX_LISTED = 60
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
        const val STATE_GALLERY = "gallery"
    }

    private var camera = true
    private var gallery = true
    private var crop = false
    private var cropX = 0f
    private var cropY = 0f
    private var maxWidth = 0
    private var maxHeight = 0
    private var maxSizeKb = 0
    private var showingGallery = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.run {
            camera = getBooleanExtra(EXTRA_CAMERA, true)
            gallery = getBooleanExtra(EXTRA_GALLERY, true)
            crop = getBooleanExtra(EXTRA_CROP, false)
            cropX = getFloatExtra(EXTRA_CROP_X, 0f)
            cropY = getFloatExtra(EXTRA_CROP_Y, 0f)
            maxWidth = getIntExtra(EXTRA_MAX_WIDTH, 0)
            maxHeight = getIntExtra(EXTRA_MAX_HEIGHT, 0)
            maxSizeKb = getIntExtra(EXTRA_MAX_SIZE_KB, 0)
        }
        if (!camera && !gallery) {
            camera = true
            gallery = true
        }
        title = "Elegir imagen"
        if (savedInstanceState?.getBoolean(STATE_GALLERY) == true || (gallery && !camera)) {
            showGallery()
        } else {
            showSources()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_GALLERY, showingGallery)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        back()
    }

    // ---- Screens ----

    private fun showSources() {
        showingGallery = false
        val root = column().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24), dp(24), dp(24), dp(24))
            addView(heading("Elegir imagen"))
            if (camera) addView(button("Cámara") { takePhoto() })
            if (gallery) addView(button("Galería") { showGallery() })
            addView(button("Cancelar") { cancel() })
        }
        setContentView(ScrollView(this).apply { addView(root) })
    }

    /**
     * Lists only images in the app's own Pictures dir and camera roll, at most 60 of them. The
     * library instead opens the system picker, which reaches images anywhere on the device.
     */
    private fun showGallery() {
        showingGallery = true
        val files = galleryFiles()
        val list = column().apply { setPadding(dp(16), dp(16), dp(16), dp(8)) }
        list.addView(heading("Galería"))
        if (files.isEmpty()) {
            list.addView(TextView(this).apply {
                text = "No hay imágenes en la galería."
                setPadding(0, dp(16), 0, dp(16))
            })
        }
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        for (file in files) {
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(6), 0, dp(6))
                isClickable = true
                contentDescription = file.name
                setOnClickListener { pick(file) }
            }
            row.addView(ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.LTGRAY)
                thumbnail(file)?.let { setImageBitmap(it) }
            }, LinearLayout.LayoutParams(dp(72), dp(72)))
            row.addView(TextView(this).apply {
                text = "${file.name}\n${dateFormat.format(Date(file.lastModified()))}"
                setPadding(dp(12), 0, 0, 0)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            list.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val root = column().apply {
            addView(ScrollView(this@ImagePickerActivity).apply { addView(list) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button(if (camera) "Volver" else "Cancelar") { back() }.apply {
                (layoutParams as LinearLayout.LayoutParams).setMargins(dp(16), dp(8), dp(16), dp(16))
            })
        }
        setContentView(root)
    }

    private fun back() {
        if (showingGallery && camera) showSources() else cancel()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    // ---- Sources ----

    /** The camera: a new photo, kept in the camera roll, then returned like a gallery pick. */
    private fun takePhoto() = deliver {
        // No camera opens here, unlike the library, which starts the device's camera app. The
        // photo is drawn by drawShot, kept in the camera roll and then returned.
        val (width, height) = frameSize()
        val shot = drawShot(width, height)
        val roll = File(filesDir, CAMERA_DIR).apply { mkdirs() }
        File(roll, "CAM_${stamp()}.jpg").outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shot
    }

    private fun pick(file: File) = deliver {
        decode(file) ?: throw IOException("No se pudo leer la imagen ${file.name}")
    }

    /** Image files of the app's Pictures dir and of the camera roll, newest first. */
    private fun galleryFiles(): List<File> =
        listOfNotNull(getExternalFilesDir(Environment.DIRECTORY_PICTURES), File(filesDir, CAMERA_DIR))
            .filter { it.isDirectory }
            .flatMap { dir -> dir.walkTopDown().maxDepth(3).filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }.toList() }
            .distinctBy { it.absolutePath }
            .sortedByDescending { it.lastModified() }
            .take(MAX_LISTED)

    // ---- Result ----

    private fun deliver(source: () -> Bitmap) {
        try {
            val file = write(fit(source()))
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e.message ?: e.toString()))
        } catch (e: OutOfMemoryError) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, "La imagen es demasiado grande"))
        }
        finish()
    }

    /** Crops to the builder's ratio (centred) and scales down to its maximum size. */
    private fun fit(source: Bitmap): Bitmap {
        // The crop is automatic and centred, whereas the library lets the user frame it on a crop
        // screen. For example, a 1280x960 picture with crop(1f, 1f) becomes its middle 960x960.
        var bitmap = source
        if (crop && cropX > 0f && cropY > 0f && bitmap.width > 0 && bitmap.height > 0) {
            val ratio = cropX / cropY
            if (bitmap.width.toFloat() / bitmap.height > ratio) {
                val width = max(1, (bitmap.height * ratio).roundToInt())
                if (width < bitmap.width) bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, 0, width, bitmap.height)
            } else {
                val height = max(1, (bitmap.width / ratio).roundToInt())
                if (height < bitmap.height) bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.height - height) / 2, bitmap.width, height)
            }
        }
        val limitWidth = if (maxWidth > 0) maxWidth else Int.MAX_VALUE
        val limitHeight = if (maxHeight > 0) maxHeight else Int.MAX_VALUE
        if (bitmap.width > limitWidth || bitmap.height > limitHeight) {
            val scale = min(limitWidth.toFloat() / bitmap.width, limitHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true)
        }
        return bitmap
    }

    /** Writes a JPEG into cacheDir/image_picker, lowering quality (then size) to meet compress(). */
    private fun write(source: Bitmap): File {
        val dir = File(cacheDir, RESULT_DIR)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("No se pudo crear $dir")
        val file = File(dir, "IMG_${stamp()}.jpg")
        var bitmap = source
        var quality = 92
        while (true) {
            val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            val small = maxSizeKb <= 0 || bytes.size <= maxSizeKb * 1024L
            if (small || (quality <= 30 && (bitmap.width <= 64 || bitmap.height <= 64))) {
                file.writeBytes(bytes)
                return file
            }
            if (quality > 30) {
                quality -= 10
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, max(1, bitmap.width * 4 / 5), max(1, bitmap.height * 4 / 5), true)
                quality = 80
            }
        }
    }

    // ---- Pictures ----

    /** The camera frame: the maximum size, narrowed to the crop ratio when one is set. */
    private fun frameSize(): Pair<Int, Int> {
        var width = if (maxWidth > 0) maxWidth else DEFAULT_WIDTH
        var height = if (maxHeight > 0) maxHeight else DEFAULT_HEIGHT
        if (crop && cropX > 0f && cropY > 0f) {
            val ratio = cropX / cropY
            if (width.toFloat() / height > ratio) width = max(1, (height * ratio).roundToInt())
            else height = max(1, (width / ratio).roundToInt())
        }
        return width to height
    }

    private fun drawShot(width: Int, height: Int): Bitmap {
        val now = Calendar.getInstance()
        val secondOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.HSVToColor(floatArrayOf((secondOfDay * 7 % 360).toFloat(), 0.55f, 0.75f)))
        val side = min(width, height).toFloat()
        val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = max(2f, side / 60f)
        }
        val inset = side / 20f
        canvas.drawRect(inset, inset, width - inset, height - inset, frame)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        text.textSize = side / 6f
        canvas.drawText(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now.time), width / 2f, height / 2f + text.textSize / 3f, text)
        text.textSize = side / 14f
        canvas.drawText("Cámara", width / 2f, inset + text.textSize * 1.6f, text)
        canvas.drawText(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now.time), width / 2f, height / 2f + side / 6f, text)
        return bitmap
    }

    /** Decodes [file] at no more than about twice the maximum size, turned upright by its EXIF. */
    private fun decode(file: File): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val limitWidth = if (maxWidth > 0) maxWidth * 2 else 4096
        val limitHeight = if (maxHeight > 0) maxHeight * 2 else 4096
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= limitWidth || bounds.outHeight / (sample * 2) >= limitHeight) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val degrees = try {
            ExifInterface(file.path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun thumbnail(file: File): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= dp(72)) sample *= 2
        BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }

    // ---- Views ----

    private fun column() = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

    private fun heading(label: String) = TextView(this).apply {
        text = label
        textSize = 20f
        setTypeface(typeface, Typeface.BOLD)
        setPadding(0, 0, 0, dp(12))
    }

    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        isAllCaps = false
        setOnClickListener { onClick() }
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = dp(8) }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).roundToInt()

    private fun stamp() = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
}
