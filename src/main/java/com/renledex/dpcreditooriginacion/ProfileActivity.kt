/*
 * Shows the signed-in user's profile and lets them replace its photo. Fetching goes through the
 * view model with the inherited token. The information observer fills in the name, photo and
 * email, and the photo observer reports an upload and fetches again so the new picture appears. A
 * picked image arrives through abstractFileUri, which onResume encodes, uploads and then clears.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.ViewModel.ProfileViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ProfileActivity : AbstractActivity<ProfileViewModel, ActivityProfileBinding>
    (ProfileViewModel::class.java, ActivityProfileBinding::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title = getString(R.string.profile)

        // Fetches once at creation; later fetches come from pull-to-refresh and after each photo
        // upload.
        setUpServices()

    }

    private fun setUpServices() {

        viewModel.getInformation(token)
    }


    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            setUpServices()
        }
        // The photo and the add icon open the same picker, and its result is handled in onResume.
        binding.civPhoto.setOnClickListener {
            imagePicker()
        }

        binding.ivAdd.setOnClickListener {
            imagePicker()
        }
        binding.btnChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.informationResponse.observe(this) {
            it.result?.let { information ->

                binding.tvUsername.text = information.getFullName()
                // A null photo leaves whatever image the view already shows.
                information.photo?.let { photo ->
                    binding.civPhoto.glideUrl(photo)
                }
                binding.tvEmail.text = getString(R.string.field_email, information.email)
            }
        }
        viewModel.photoResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                // Refetching reloads the profile so the uploaded photo replaces the old one.
                setUpServices()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clearing the URI once the upload starts keeps later resumes from sending the same image
        // again; if the encoding is null, nothing is uploaded and the URI stays in place.
        abstractFileUri?.encoded()?.let {
            runBlocking {
                uploadPhoto(it)
                abstractFileUri = null
            }
        }
    }

    private fun uploadPhoto(imageEncode: String) {
        // The request is built and sent off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val request = PhotoRequest(image = imageEncode)
            viewModel.createPhoto(token, request)
        }
    }
}
