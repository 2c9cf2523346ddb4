/*
 * Shows the user's name, profile photo and four application counts, and lets the user replace the
 * photo. Pull-to-refresh and a successful photo upload both call viewModel.information with the
 * token, and the informationResponse observer writes the result into the binding. Tapping the
 * photo or the add icon opens the camera-only picker. When the fragment resumes with a picked file
 * URI, the image is previewed, sent as a PhotoRequest on an IO coroutine, and the stored URI is
 * cleared.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.AbstractActivity.Companion.CAMERA_ONLY
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.Utils.glideUri
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainFragment : AbstractFragment<MainViewModel, FragmentMainBinding>(
    MainViewModel::class.java,
    FragmentMainBinding::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the refresh layout to the base class; the refresh listener itself is set in
        // setUpListener.
        setSwipeRefresh(binding.swipeRefresh)
    }

    override fun setUpListener() {
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                viewModel.information(getToken())
            }

            civPhoto.setOnClickListener {
                // Progress is raised before the picker opens, and the photo and the add icon both
                // go through this same path.
                viewModel.progressBar.postValue(true)
                imagePicker()
            }

            ivAdd.setOnClickListener {
                viewModel.progressBar.postValue(true)
                imagePicker()
            }
        }
    }



    private fun imagePicker() {
        imagePicker(CAMERA_ONLY)
    }

    override fun setUpObservers() {
        with(viewModel) {
            informationResponse.observe(viewLifecycleOwner) {
                // A response with a null result leaves the screen as it was.
                it.result?.let {
                    with(binding) {
                        tvUsername.setText(it.getFullName())

                        it.photo?.let {
                            civPhoto.glideUrl(it)
                        }

                        tvProcessingApplications.setText("${it.applicationProcessing}")

                        tvFinishedApplications.setText("${it.applicationFinished}")

                        tvCancelledApplications.setText("${it.applicationCancelled}")

                        tvRejectedApplications.setText("${it.applicationRejected}")
                    }
                }
            }

            photoResponse.observe(viewLifecycleOwner) {
                it.result?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()

                    // Reloading the information fetches the profile again, so the header reflects
                    // the upload.
                    viewModel.information(getToken())
                }
            }
        }


        super.setUpObservers()
    }

    override fun onResume() {
        super.onResume()

        // A picked image is shown right away, then uploaded and cleared
        getAbstractFileUri()?.let {
            val imageEncode = it.encoded()
            binding.civPhoto.glideUri(it)

            runBlocking {
                uploadPhoto(imageEncode)
                // Clearing the URI keeps the next onResume from uploading the same image again.
                setAbstractFileUri(null)
            }
        }
    }

    private fun uploadPhoto(imageEncode: String) {
        // Starts the request on a new IO coroutine and returns at once; the outcome arrives
        // through the photoResponse observer.
        CoroutineScope(Dispatchers.IO).launch {
            val request = PhotoRequest(imageEncode)
            viewModel.photo(getToken(), request)
        }
    }
}
