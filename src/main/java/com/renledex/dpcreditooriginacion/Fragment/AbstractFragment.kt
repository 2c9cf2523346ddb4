/*
 * Base fragment that inflates its ViewBinding by reflection, shares a view model scoped to the
 * host activity, and wires common observers and an image picker. Android calls onCreateView first,
 * which fills binding; onViewCreated then runs setUpListener before setUpObservers. The observers
 * stop the swipe refresh once progress turns false and show toasts for errors and bad responses.
 * imagePicker clears the stored Uri and launches ImagePicker through startForProfileImageResult,
 * whose callback stores the picked Uri for later reads via getAbstractFileUri.
 */
package com.renledex.dpcreditooriginacion.Fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.MasterKey
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import android.content.Intent
import com.github.dhaval2404.imagepicker.ImagePicker
import com.renledex.dpcreditooriginacion.AbstractActivity.Companion.CAMERA_AND_GALLERY
import com.renledex.dpcreditooriginacion.AbstractActivity.Companion.CAMERA_ONLY
import com.renledex.dpcreditooriginacion.AbstractActivity.Companion.GALLERY_ONLY
import com.renledex.dpcreditooriginacion.Utils.Dialog
import com.renledex.dpcreditooriginacion.ViewModel.AbstractViewModel

abstract class AbstractFragment<T: AbstractViewModel,V : ViewBinding>(
    viewModelClass: Class<T>,
    private val viewBinding: Class<V>
) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    /**
     * Supplied by subclasses; while null, the progress observer has nothing to stop.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null

    private val mainKey by lazy {
        MasterKey.Builder(requireContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Lazy, so the first access must happen while the fragment is attached to an activity.
     */
    protected val sharedPreferences by lazy {
        requireActivity().getSharedPreferences("asbstracApp", Context.MODE_PRIVATE)
    }


    val viewModel: T by lazy {
        // Scoped to the activity, so fragments of one activity asking for the same class get one
        // shared instance.
        ViewModelProvider(requireActivity())[viewModelClass]
    }

    protected val dialog by lazy {
        // Null if first read while detached, and lazy keeps that null for the fragment's lifetime.
        context?.let { Dialog(it) }
    }

    private var abstractFileUri: Uri? = null

    protected fun getSwipeRefresh(): SwipeRefreshLayout? {
        return swipeRefresh
    }

    protected fun setSwipeRefresh(swipeRefresh: SwipeRefreshLayout?) {
        this.swipeRefresh = swipeRefresh
    }

    protected fun getAbstractFileUri(): Uri? {
        return abstractFileUri
    }

    protected fun setAbstractFileUri(abstractFileUri: Uri?) {
        this.abstractFileUri = abstractFileUri
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean);
        // Boolean::class.java is the primitive boolean, which that signature needs. attachToRoot
        // is false because the fragment manager attaches the returned root itself.
        binding = viewBinding.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(viewBinding, layoutInflater, container, false) as V
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpListener()
        setUpObservers()
    }

    protected open fun setUpObservers(){
        viewModel.progressBar.observe(viewLifecycleOwner){
            // Only false clears the spinner; true is ignored.
            if(!it)
            swipeRefresh?.isRefreshing  = false
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
        }

        // Joins msn and each error with blank lines, e.g. msn "Fail" and errors ["a","b"] give
        // "Fail\n\na\n\nb"; with msn null the text starts with the two line breaks.
        viewModel.bad.observe(viewLifecycleOwner) { response ->
            val build = StringBuilder()
            response.msn?.let { build.append(it) }
            response.errors?.let {
                for (message in it) {
                    build.append("\n\n")
                    build.append(message)
                }
            }
            Toast.makeText(
                requireContext(),
                build.toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Reads the "TOKEN" entry; open so subclasses can take it from elsewhere.
     */
    open fun getToken(): String {
        return sharedPreferences.getString("TOKEN", "") ?: ""
    }

    /**
     * Registered in a property initializer because a launcher must be registered before the
     * fragment is created.
     */
    protected val startForProfileImageResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                abstractFileUri = data?.data!!
            }

            // ImagePicker.getError reads the message the picker put in the result intent.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    protected fun imagePicker(selectPicker: Int) {
        // Cleared first so a cancelled or failed pick leaves null instead of the previous image.
        abstractFileUri = null
        // CAMERA_ONLY crops 15:9.5, GALLERY_ONLY crops freely, and CAMERA_AND_GALLERY lets the user
        // choose. Any other value launches nothing.
        when (selectPicker) {
            CAMERA_ONLY -> {
                // Each branch caps output at 1024x720 and compresses to the 512 limit before
                // cropping.
                ImagePicker.with(this)
                    .cameraOnly()
                    .maxResultSize(1024, 720)
                    .compress(512)
                    .crop(15F, 9.5F)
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

    /**
     * Called from onViewCreated before the observers are attached.
     */
    protected abstract fun setUpListener()
}
