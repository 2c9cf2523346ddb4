/*
 * Base activity that gives subclasses a view binding, an activity-scoped view model, shared
 * preferences and common dialogs. onCreate inflates the binding reflectively, wires an optional
 * toolbar, then runs permission requests, the subclass's setupListeners and setUpObservers in that
 * order. The observers turn the view model's progress, error, bad-request, unauthorized and logout
 * LiveData into a progress dialog, error dialogs or a session reset that returns to LoginActivity.
 * Image picking writes the chosen Uri into abstractFileUri through one activity-result launcher
 * that both picker methods share.
 */
package com.renledex.dpcreditooriginacion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.MasterKey
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.kotlinpermissions.KotlinPermissions
import com.renledex.dpcreditooriginacion.Utils.Dialog
import com.renledex.dpcreditooriginacion.ViewModel.AbstractViewModel

const val PREFERENCES_IDENTIFIER = "asbstracApp"
const val PREFERENCES_TOKEN ="TOKEN"
const val PREFERENCES_ID_CREDIT_TYPE = "ID_CREDIT_TYPE"
const val PREFERENCES_IS_CREDIT_CARD = "IS_CREDIT_CARD"
const val REMEMBER_ME = "REMEMBER_ME"

/**
 * T is resolved from c through ViewModelProvider; V must be a generated binding class with a
 * static inflate(LayoutInflater) method, because onCreate calls it by reflection.
 */
abstract class AbstractActivity<T : AbstractViewModel, V : ViewBinding>(c: Class<T>, private val viewBinding: Class<V>) :
    AppCompatActivity() {

    companion object {
        const val UPDATE_CODE = 200
        /**
         * Source selectors for imagePicker; any other value launches no picker.
         */
        const val CAMERA_ONLY = 1
        const val GALLERY_ONLY = 2
        const val CAMERA_AND_GALLERY = 3
    }

    private val mainKey by lazy {
        MasterKey.Builder(this, "com.renledex.dpcreditooriginacion")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }
    protected lateinit var binding: V
    /**
     * Uri of the last picked image; reset to null when a picker starts and set only when the
     * picker returns RESULT_OK.
     */
    protected var abstractFileUri: Uri? = null

    protected val sharedPreferences by lazy { getSharedPreferences("asbstracApp", MODE_PRIVATE) }

    /**
     * Created on first access through ViewModelProvider, which returns the same instance across
     * configuration changes of this activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(c) }

    val dialog: Dialog by lazy { Dialog(this) }

    private val progressbar by lazy { dialog.progressBarDialog() }

    lateinit var swipeRefresh: SwipeRefreshLayout

    protected val textValidator by lazy {}

    /**
     * Read once per activity instance, falling back to an empty string; clearing preferences later
     * does not reset this cached value.
     */
    val token by lazy { sharedPreferences.getString("TOKEN", "") ?: "" }

    protected val isProductCreditCard by lazy { sharedPreferences.getBoolean("IS_CREDIT_CARD", true) }

    /**
     * Falls back to 0 when the key is absent, while isProductCreditCard above falls back to true.
     */
    protected val creditType by lazy { sharedPreferences.getInt("ID_CREDIT_TYPE", 0) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calls the binding's static inflate(LayoutInflater) reflectively; the receiver passed to
        // invoke is ignored for a static method, and the cast to V is unchecked.
        binding = viewBinding.getMethod("inflate", LayoutInflater::class.java).invoke(
                viewBinding,
                layoutInflater
        ) as V

        setContentView(binding.root)

        // Layouts without a topAppBar view skip this block and get no support action bar and no
        // navigation handler.
        findViewById<MaterialToolbar>(R.id.topAppBar)?.also {
            setSupportActionBar(it)
            with(supportActionBar) {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.setHomeButtonEnabled(true)
            }

            // The navigation icon reports RESULT_OK to the caller before finishing with a fade
            // transition.
            it.setNavigationOnClickListener {
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
            }
        }

        setUpPermissions()
        setupListeners()
        setUpObservers()
    }

    protected open fun setUpObservers() {
        // btn_save is optional; when the layout lacks it, the error observers skip re-enabling it.
        val btnSave = findViewById<Button>(R.id.btn_save)

        viewModel.progressBar.observe(this) { action ->
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply { isRefreshing = false }

            // true shows the dialog; false makes takeUnless return null, so the elvis branch
            // dismisses it.
            action.takeUnless { !it }?.apply {
                progressbar.show()
            } ?: progressbar.dismiss()
        }

        viewModel.error.observe(this) { ex ->
            dialog.dialogError(ex.message)
            btnSave?.isEnabled = true
        }

        viewModel.bad.observe(this) { bad ->
            val msn = StringBuilder()
            // Joins the main message and each error with blank lines, e.g. msn "Invalid" and
            // errors ["a","b"] give "Invalid\n\na\n\nb"; a null msn leaves a leading blank line
            // before the first error.
            bad.msn?.apply { msn.append(this) }
            bad.errors?.apply { forEach { msn.append("\n\n$it") } }
            dialog.dialogError(msn.toString())
            btnSave?.isEnabled = true
        }

        viewModel.unauthorized.observe(this) {
            destroySession()
        }

        viewModel.logoutResponse.observe(this) {
            destroySession()
        }
    }

    /**
     * Clears every stored preference, including the token and REMEMBER_ME, then finishes this
     * activity and those below it with the same affinity before opening LoginActivity.
     */
    protected fun destroySession() {
        sharedPreferences.edit().apply {
            clear()
            apply()
        }
        finishAffinity()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun openOptionsMenu() {
        super.openOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    protected abstract fun setupListeners()

    /**
     * Filter array for setFilters that turns entered text into upper case.
     */
    protected open fun uppercaseText(): Array<InputFilter> {
        return arrayOf(InputFilter.AllCaps())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key is consumed here so that the fade transition follows onBackPressed.
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    protected fun setUpPermissions() {
        // Below API 33 storage and phone permissions are requested; from API 33 READ_MEDIA_IMAGES
        // and POST_NOTIFICATIONS take the place of storage access. Denials are ignored, so callers
        // must cope with missing permissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            KotlinPermissions.with(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE
                    )
                    .onDenied {
                    }
                    .onForeverDenied {
                    }
                    .ask()
        } else {
            KotlinPermissions.with(this)
                    .permissions(
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS
                    )
                    .onDenied {
                    }
                    .onForeverDenied {
                    }
                    .ask()
        }
    }

    protected fun imagePicker(selectPicker: Int = CAMERA_ONLY) {
        // Cleared first so that a cancelled or failed pick leaves null rather than the previous
        // image.
        abstractFileUri = null

        when (selectPicker) {
            CAMERA_ONLY -> {
                // Every mode caps the result at 1024x720, calls compress(512) and offers cropping;
                // the result arrives in startForProfileImageResult.
                ImagePicker.with(this)
                        .cameraOnly()
                        .maxResultSize(1024, 720)
                        .compress(512)
                        .crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                        }
            }
            GALLERY_ONLY -> {
                ImagePicker.with(this)
                        .galleryOnly()
                        .maxResultSize(1024, 720)
                        .compress(512)
                        .crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                        }
            }
            CAMERA_AND_GALLERY -> {
                ImagePicker.with(this)
                        .maxResultSize(1024, 720)
                        .compress(512)
                        .crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                        }
            }
        }
    }

    protected fun imagePickerCropped() {
        abstractFileUri = null
        // Uses the same launcher as imagePicker, but only the camera, with the crop locked to a
        // 15:9.5 aspect ratio.
        ImagePicker.with(this)
                .cameraOnly()
                .maxResultSize(1024, 720)
                .compress(512)
                .crop(15.0f, 9.5f)
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
    }

    /**
     * Registered while the activity is constructed, since the Activity Result API requires
     * registration before the activity is started.
     */
    private val startForProfileImageResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val resultCode = result.resultCode
                val data = result.data

                when (resultCode) {
                    // Stores the returned Uri; RESULT_CANCELED matches neither branch and leaves
                    // abstractFileUri null.
                    Activity.RESULT_OK -> {
                        //Image Uri will not be null for RESULT_OK
                        abstractFileUri = data?.data!!
                    }
                    ImagePicker.RESULT_ERROR -> {
                        Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                    }
                }
            }

    protected fun Button.disableSaveButton() {
        isEnabled = false
    }

    /*
     * Obesrvador Simplificado para el servicio profiling
     */
    protected fun profilingServiceError() {
        // Adds an observer alongside any registered in setUpObservers, so both run for each value;
        // this one's dialog callback goes back through onBackPressed.
        viewModel.bad.observe(this) { bad ->
            val msn = StringBuilder()
            bad.msn?.apply { msn.append(this) }
            bad.errors?.apply { forEach { msn.append("\n\n$it") } }

            dialog.dialogError(msn.toString()) {
                onBackPressed()
            }
        }
    }

    fun onRestrictCopyAndPaste(inputText: TextInputEditText) {
        // Returning true consumes long presses, so the default long-press handling does not run.
        inputText.setOnLongClickListener {
            true
        }

        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // An edit that adds more than one character net, e.g. a paste that replaces 0
                // characters with 5 (5 - 0 > 1), writes the pre-edit text back and puts the cursor
                // at its end; typing one character (1 - 0) passes.
                if (after - count > 1) {
                    inputText.setText(s)
                    inputText.setSelection(s.toString().length)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    protected open fun setUpValidator() {

    }

}
