/*
 * Stand-in for com.github.dhaval2404:imagepicker (ImagePicker), which no registry serves: written
 * from how this app calls it, not from the library. The builder collects the options the app sets
 * and createIntent hands back an Intent that opens ImagePickerActivity (this package), a small
 * picker screen built in code whose "Cámara" draws a new photo and whose "Galería" lists the
 * app's own pictures. The result is RESULT_OK with data = a file Uri of a JPEG in the app's cache
 * dir (Uri.path is a readable file), RESULT_CANCELED, or RESULT_ERROR with a message that
 * getError reads. Only the members the app calls exist.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker private constructor() {

    companion object {
        /** The result code of a pick that failed; the message is read with [getError]. */
        const val RESULT_ERROR = 64

        /** Starts the options of a pick launched from [activity]. */
        @JvmStatic
        fun with(activity: Activity): Builder = Builder { activity }

        /** Starts the options of a pick launched from [fragment]; it must be attached by createIntent. */
        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder { fragment.requireActivity() }

        /** The message of a RESULT_ERROR result, or a generic one when [data] carries none. */
        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(ImagePickerActivity.EXTRA_ERROR) ?: "Error desconocido al elegir la imagen"
    }

    /** The options of one pick. Each setter returns the builder so the calls chain. */
    class Builder internal constructor(private val host: () -> Activity) {
        private var camera = true
        private var gallery = true
        private var crop = false
        private var cropX = 0f
        private var cropY = 0f
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSizeKb = 0

        /** Offers the camera alone. */
        fun cameraOnly(): Builder = apply { camera = true; gallery = false }

        /** Offers the gallery alone. */
        fun galleryOnly(): Builder = apply { camera = false; gallery = true }

        /** Free crop: with no crop screen here, the picture keeps its whole frame. */
        fun crop(): Builder = apply { crop = true; cropX = 0f; cropY = 0f }

        /** Crops the picture, centred, to the aspect ratio [x]:[y]. */
        fun crop(x: Float, y: Float): Builder = apply { crop = true; cropX = x; cropY = y }

        /** Re-encodes the JPEG at lower quality until it takes at most [maxSize] KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        /** Scales the picture down, keeping its ratio, to fit in [width] x [height] pixels. */
        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        /** Hands [onResult] the Intent that opens the picker; the caller launches it for a result. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val activity = host()
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera)
                .putExtra(ImagePickerActivity.EXTRA_GALLERY, gallery)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop)
                .putExtra(ImagePickerActivity.EXTRA_CROP_X, cropX)
                .putExtra(ImagePickerActivity.EXTRA_CROP_Y, cropY)
                .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb)
            onResult(intent)
        }
    }
}
