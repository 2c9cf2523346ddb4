/*
 * Loads images into ImageViews with Glide, fitted to the view, and turns an image file into Base64
 * JPEG text, the two encoders doing the same work from a Uri path or a plain path string. Also
 * holds two nullable top-level ids and a helper that disables a text input layout.
 */
package com.renledex.dpcreditooriginacion.Utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream

/**
 * Process-wide mutable values, null until some code assigns them.
 */
var idCreditTypeCoupon: Int? = null
var idCreditTypeCreditCard: Int? = null

fun ImageView.glideUrl(string: String) {
    Glide
        .with(this)
        .load(string)
        .fitCenter()
        .into(this)
}

fun ImageView.glideUri(url: Uri) {
    Glide
        .with(this)
        .load(url.path)
        .fitCenter()
        .into(this)
}

fun Uri.encoded(): String {
    val bitmap = BitmapFactory.decodeFile(this.path)
    val outputStream = ByteArrayOutputStream()
    // Re-encodes at quality 100, so the output is JPEG whatever the source file's format.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    val imageBytes: ByteArray = outputStream.toByteArray()
    // Base64.DEFAULT wraps the output with line breaks.
    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}

fun String.encoded(): String {
    val bitmap = BitmapFactory.decodeFile(this)
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    val imageBytes: ByteArray = outputStream.toByteArray()
    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}

fun TextInputLayout.isDisable() {
    this.isEnabled = false
}
