/*
 * Lists the user's applications and starts new ones. The adapter is filled from profilingResponse,
 * and tapping an item opens ProfilingActivity for that item's id. The bottom navigation opens
 * ApplicationFormActivity in three ways: with a CURP entered in a dialog, with a camera photo for
 * OCR, or empty for manual entry. The OCR path is indirect: imagePicker stores the photo's URI,
 * and onResume forwards it as "ocrPath" and clears it.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.renledex.dpcreditooriginacion.AbstractActivity.Companion.CAMERA_ONLY
import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentProfilingBinding

class ProfilingFragment :
    AbstractFragment<MainViewModel, FragmentProfilingBinding>(MainViewModel::class.java, FragmentProfilingBinding::class.java) {

    var adapter = ApplicationAdapter()

    /**
     * Registered as a property initializer, since the Activity Result API only accepts
     * registration before the fragment is started.
     */
    private val profilingResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {

            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefresh(binding.swipeRefresh)
        binding.rv.adapter = adapter

    }

    override fun onResume() {
        // Runs before super.onResume; clearing the URI right after starting the form keeps the
        // next resume from opening it again.
        getAbstractFileUri()?.let {
            val intent =
                Intent(
                    context,
                    ApplicationFormActivity::class.java
                ).also { intent ->
                    intent.putExtra("ocrPath", it.path)
                }
            startActivity(intent)
            setAbstractFileUri(null)
        }
        super.onResume()
    }

    override fun setUpListener() {

        binding.swipeRefresh.setOnRefreshListener {
        }

        binding.bnv.setOnItemSelectedListener {
            val intent =
                Intent(context, ApplicationFormActivity::class.java)

            // Returning true marks the tapped item as selected, while unknown ids return false and
            // leave the selection unchanged.
            when (it.itemId) {
                R.id.curp -> {
                    // The form is launched only from the dialog's callback and carries the entered
                    // value as "curp".
                    dialog?.curp {
                        startForProfileImageResult
                        intent.putExtra("curp", it)
                        profilingResult.launch(intent)
                    }
                    true
                }

                R.id.ocr -> {
                    // No form starts here; onResume picks up the captured image.
                    imagePicker(CAMERA_ONLY)
                    true
                }

                R.id.manual -> {
                    profilingResult.launch(intent)
                    true
                }

                else -> false
            }
        }

        adapter.setOnItemClickListener { item ->
            when (item) {
                is ApplicationItem -> {
                    // Items without an id do nothing when tapped.
                    item.idApplication?.let {
                        val intent = Intent(context, ProfilingActivity::class.java)
                        intent.putExtra("idApplication", it)
                        startActivity(intent)
                    }

                }


            }
        }
    }

    override fun setUpObservers() {
        // A response with a null result keeps the current list.
        viewModel.profilingResponse.observe(viewLifecycleOwner) { response ->
            response.result?.let { result ->
                adapter.dataList = result
            }
        }
        super.setUpObservers()
    }

}
