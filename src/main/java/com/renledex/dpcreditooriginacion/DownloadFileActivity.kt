/*
 * Loads a CURP document image for one process, shows it, and saves it as a PNG in Downloads when
 * the button is pressed. onCreate reads the process id and asks the view model for the document.
 * The observer decodes the Base64 result into the image view and keeps the raw string in image.
 * The download listener does nothing until that string is set, and downloadFile writes it either
 * through MediaStore or straight to the public Downloads folder, depending on the Android version.
 */
package com.renledex.dpcreditooriginacion

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.renledex.dpcreditooriginacion.ViewModel.DownloadFileViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityDownloadFileBinding

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.runBlocking

import okio.ByteString.Companion.decodeBase64

class DownloadFileActivity : AbstractActivity<DownloadFileViewModel, ActivityDownloadFileBinding>(DownloadFileViewModel::class.java, ActivityDownloadFileBinding::class.java) {

    /**
     * Falls back to 0 when the launching intent carries no "idProcessCurp" extra.
     */
    private var idProcessCurp = 0
    /**
     * Holds the MediaStore row created by the most recent download on Android Q and later.
     */
    private var uri: Uri? = null
    var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.curp_validation)
        getExtras()
        getService()
    }

    private fun getExtras() {
        idProcessCurp = intent.getIntExtra("idProcessCurp", 0)
    }

    private fun getService() {
        viewModel.getGuaranteeDocumentCurp(token, idProcessCurp)
    }

    override fun setupListeners() {
        binding.btnDownload.setOnClickListener {
            // image stays null until the observer receives a result, so taps before the document
            // loads are ignored.
            if (image != null) {
                // Only the pre-Q path writes to the public folder and needs the permission; from Q
                // on MediaStore takes the file without it (and the system no longer grants it).
                val permissionStatus = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    downloadFile(image!!)
                } else {
                    // Only shows a message; no permission request is made from here.
                    Toast.makeText(this, getString(R.string.accept_permissions), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.guaranteeDocumentCurpResponse.observe(this) {
            if (it.result != null) {
                // indices.first is 0, so decodeByteArray reads the whole byte array as one bitmap.
                val imageBytes = Base64.decode(it.result, Base64.DEFAULT)
                val decodedImage =
                    BitmapFactory.decodeByteArray(imageBytes, imageBytes.indices.first, imageBytes.size)
                binding.ivViewImage.setImageBitmap(decodedImage)
                runBlocking {
                    // Setting image here is what enables the download button's path in
                    // setupListeners.
                    image = it.result
                }
            }
        }
        super.setUpObservers()
    }

    private fun downloadFile(base64: String) {
        // The stored string is decoded again with okio, whose decodeBase64 returns null for text
        // that is not valid Base64.
        val bytes = base64.decodeBase64()?.toByteArray()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage: the file goes through MediaStore into Downloads
            val values = ContentValues().apply {
                // The name is given without an extension; the PNG type comes from MIME_TYPE.
                put(MediaStore.MediaColumns.DISPLAY_NAME, "curp")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            runBlocking {
                // insert creates the Downloads entry, and openOutputStream then fills it; nothing
                // is written if either call returns null.
                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                uri?.let {
                    contentResolver.openOutputStream(it)?.use { outputStream ->
                        outputStream.write(bytes!!)
                        outputStream.flush()
                        Toast.makeText(this@DownloadFileActivity, getString(R.string.download_completed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            // A fixed name means every download on this path targets the same file.
            val fileName = "curp.png"
            val destinationFolder = File(downloadsFolder.toString(), fileName)
            try {
                // An existing curp.png is removed and recreated, so a new download replaces the
                // previous one.
                if (destinationFolder.exists()) {
                    destinationFolder.delete()
                    destinationFolder.createNewFile()
                }
                FileOutputStream(destinationFolder).use { outputStream ->
                    outputStream.write(bytes!!)
                    outputStream.flush()
                }
                Toast.makeText(this, getString(R.string.download_completed), Toast.LENGTH_SHORT).show()
            } catch (exception: java.lang.Exception) {
                // Any failure while writing, not only a missing permission, shows the
                // accept-permissions message.
                Toast.makeText(this, getString(R.string.accept_permissions), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
