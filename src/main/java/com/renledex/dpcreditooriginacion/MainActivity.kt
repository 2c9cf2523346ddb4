/*
 * Shows the home screen and drives it from the view model. onCreate requests the user's
 * information and asks Play for an immediate update, and a failed install starts that check again.
 * The information observer fills in the name, photo and request counts, and it stores the coupon
 * and credit-card credit type ids in shared top-level variables. The tiles then pass those ids to
 * StagesActivity through shared preferences, or to ApplicationsActivity as extras. In onResume, a
 * picked photo left in abstractFileUri is shown and uploaded, and a successful upload reloads the
 * information.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.Utils.glideUri
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCoupon
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCreditCard
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainActivity : AbstractActivity<MainViewModel, ActivityMainBinding>(
    MainViewModel::class.java,
    ActivityMainBinding::class.java
) {

    /**
     * Lazy, so the manager is built on first use in onCreate, when the activity can serve as its
     * context.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    // Checks again for an update when an install has failed
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.FAILED) {
            // A failed install restarts the availability check, which can open the immediate flow
            // again.
            checkUpdate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getServices()
        // Registered before the first check so that an install started by it is followed;
        // onDestroy removes it.
        appUpdateManager.registerListener(listener)
        checkUpdate()
    }

    private fun checkUpdate() {
        // The query is an asynchronous Task, and the flow starts only in its success callback, so
        // a failed query does nothing.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // UPDATE_CODE is the request code for the immediate update flow, started only when
                // an update exists and IMMEDIATE is allowed.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    UPDATE_CODE
                )
            }
        }
    }

    private fun getServices() {
        // The answer arrives through informationResponse, which setUpObservers handles.
        viewModel.information(token)
    }

    override fun setupListeners() {
        //To swipe refresh
        binding.swipeRefresh.setOnRefreshListener { getServices() }

        //To change profile photo
        binding.civPhoto.setOnClickListener {
            imagePicker()
        }

        binding.ivAdd.setOnClickListener {
            imagePicker()
        }

        //To create a new application (DP)
        binding.clOrigination.setOnClickListener {
            val dpIntent = Intent(this, StagesActivity::class.java)
            // The ids stay null until the information response sets them, so the card falls back
            // to 1 and the coupon to 2; IS_CREDIT_CARD is true only for the card.
            savePreferences(true, idCreditTypeCreditCard ?: 1)
            startActivity(dpIntent)
        }

        //To create a new application (Coupon)
        binding.clDpVale.setOnClickListener {
            val dpIntent = Intent(this, StagesActivity::class.java)
            savePreferences(false, idCreditTypeCoupon ?: 2)
            startActivity(dpIntent)
        }

        //To navigate to the list of applications to edit (Rejected)
        binding.clRejected.setOnClickListener {
            val appIntent = Intent(this, ApplicationsActivity::class.java)
            // comesFrom takes one of the constants REJECTED, CANCELLED or ACTIVATED; the other two
            // tiles differ only in that value.
            appIntent.putExtra("comesFrom", REJECTED)
            appIntent.putExtra("idCreditTypeCoupon", idCreditTypeCoupon)
            appIntent.putExtra("idCreditTypeCreditCard", idCreditTypeCreditCard)
            startActivity(appIntent)
        }

        //To navigate to the list of applications to edit (Cancelled)
        binding.clCancelled.setOnClickListener {
            val appIntent = Intent(this, ApplicationsActivity::class.java)
            appIntent.putExtra("comesFrom", CANCELLED)
            appIntent.putExtra("idCreditTypeCoupon", idCreditTypeCoupon)
            appIntent.putExtra("idCreditTypeCreditCard", idCreditTypeCreditCard)
            startActivity(appIntent)
        }

        //To navigate to the list of applications (Activated)
        binding.clActivated.setOnClickListener {
            val appIntent = Intent(this, ApplicationsActivity::class.java)
            appIntent.putExtra("comesFrom", ACTIVATED)
            appIntent.putExtra("idCreditTypeCoupon", idCreditTypeCoupon)
            appIntent.putExtra("idCreditTypeCreditCard", idCreditTypeCreditCard)
            startActivity(appIntent)
        }

        //To access settings dialog
        binding.civSettings.setOnClickListener {
            // The callbacks are, in order, profile, about and logout.
            dialog.settingsDialog({
                val profileIntent = Intent(this, ProfileActivity::class.java)
                startActivity(profileIntent)
            }, {
                val aboutIntent = Intent(this, AboutActivity::class.java)
                startActivity(aboutIntent)
            },
            {
                viewModel.logout(token)
            }
            )
        }

    }

    override fun setUpObservers() {
        viewModel.informationResponse.observe(this) { response ->
            response.result?.let {
                binding.tvUsername.text = it.getFullName()

                it.photo?.let { image ->
                    binding.civPhoto.glideUrl(image)
                }

                it.coupon?.let { coupon ->
                    binding.tvApplicationsDpCoupon.text = coupon.numberOfRequests.toString()
                    // Writes the shared variable that the tile click listeners read later.
                    idCreditTypeCoupon = coupon.idCreditType
                }

                it.creditCard?.let { creditCard ->
                    binding.tvTdcApplications.text = creditCard.numberOfRequests.toString()
                    idCreditTypeCreditCard = creditCard.idCreditType
                    // A null show flag keeps the current visibility of the origination tile.
                    creditCard.show?.let { show ->
                        binding.clOrigination.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }

                binding.tvCancelledApplications.text = it.applicationCancelled.toString()
                binding.tvRejectedApplications.text = it.applicationRejected.toString()
                binding.tvActivatedApplications.text = it.applicationFinished.toString()
            }
        }

        viewModel.photoResponse.observe(this) { response ->
            response.result?.let {
                // Reloading replaces the local preview with the photo URL from the information
                // response, if it has one.
                getServices()
            }
        }

        super.setUpObservers()
    }

    /**
     * Both values go into one editor; apply writes them in the background without blocking the
     * click.
     */
    private fun savePreferences(productType: Boolean, idTypeCredit: Int){
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putBoolean("IS_CREDIT_CARD", productType)
        prefsEditor.putInt("ID_CREDIT_TYPE", idTypeCredit)
        prefsEditor.apply()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so back does not finish the activity; only the
        // confirmation closes every activity in the task through finishAffinity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val message = getString(R.string.close_message)
            dialog.logoutDialog(R.string.close_app, message) {
                finishAffinity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Clearing abstractFileUri after the upload is launched stops later resumes from uploading
        // the same photo again.
        abstractFileUri?.let {
            val photo = it.encoded()
            binding.civPhoto.glideUri(it)
            // runBlocking waits only for uploadPhoto to return, which happens as soon as the IO
            // coroutine is launched, not when the upload ends.
            runBlocking {
                uploadPhoto(photo)
                abstractFileUri = null
            }
        }
        // Runs on every resume, including the first one right after onCreate has already requested
        // the information.
        getServices()
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(listener)
        super.onDestroy()
    }

    private fun uploadPhoto(image: String){
        // The request runs on the IO dispatcher, and its result comes back through photoResponse.
        CoroutineScope(Dispatchers.IO).launch {
            val photo = PhotoRequest(image)
            viewModel.photo(token, photo)
        }
    }
}
