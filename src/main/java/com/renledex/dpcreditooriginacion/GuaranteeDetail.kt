/*
 * Shows the detail of one guarantee, loading it through the view model by the guarantee id from
 * the launching intent, and opens the CURP, INE and file screens with both the application and
 * guarantee ids. The header switches between a process section (llcProcess) and an info section
 * (llcInfo). The back icon first leaves the info section and only then leaves the screen. The
 * observer copies the response into header and body text views, writing empty strings for null
 * fields, and colours two status circles from the numeric process statuses. Details reload on
 * create, on resume and on pull-to-refresh.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renledex.dpcreditooriginacion.ViewModel.GuaranteeDetailViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityGuaranteeDetailBinding
import android.widget.ImageView

class GuaranteeDetail : AbstractActivity<GuaranteeDetailViewModel, ActivityGuaranteeDetailBinding>
    (GuaranteeDetailViewModel::class.java, ActivityGuaranteeDetailBinding::class.java) {

    /**
     * Both ids default to 0 when the intent lacks the matching extra.
     */
    private var idApplication: Int =0
    private var idGuarantee: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getExtras has to run before getGuaranteeDetail; otherwise the request would use
        // idGuarantee 0.
        getExtras()
        getGuaranteeDetail()
    }

    private fun getGuaranteeDetail(){
        viewModel.guaranteeDetail(token, idGuarantee)

    }
    private fun getExtras(){
        idApplication = intent.getIntExtra("idApplication", 0)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
    }

    override fun setupListeners() {
        setUpNavBar()

        binding.swipeRefresh.setOnRefreshListener {
            getGuaranteeDetail()
        }

        binding.cvCurp.setOnClickListener {
            val intent = Intent(this, GuaranteeProcessCurpActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            intent.putExtra("idGuarantee", idGuarantee)
            startActivity(intent)
            // Called right after startActivity so the fade replaces the default transition of the
            // screen just opened.
            startAnimation()
        }

        binding.cvIne.setOnClickListener {
            val intent = Intent(this, GuaranteeProcessIneActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            intent.putExtra("idGuarantee", idGuarantee)
            startActivity(intent)
            startAnimation()
        }

        binding.btnGuaranteeFiles.setOnClickListener {
            val intent = Intent(this, ApplicationFileActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            intent.putExtra("idGuarantee", idGuarantee)
            // The same file screen also serves applications; this flag together with idGuarantee
            // sends it to guarantee files.
            intent.putExtra("isFromGuarantee", true)
            startActivity(intent)
            startAnimation()
        }
    }

    private fun setUpNavBar(){
        binding.apply {
            guaranteeHeader.ivBack.setOnClickListener {
                // Back is two-step. While info is visible, it restores the process section and the
                // detail icon. Only when info is already hidden does it leave the screen.
                if(llcInfo.visibility == View.VISIBLE){
                    guaranteeHeader.ivDetail.visibility = View.VISIBLE
                    llcInfo.visibility = View.GONE
                    llcProcess.visibility = View.VISIBLE
                }else{
                    onBackPressed()
                }
            }

            guaranteeHeader.ivDetail.setOnClickListener {
                // The detail icon stays hidden while the info section is shown, and back brings it
                // back.
                guaranteeHeader.ivDetail.visibility = View.GONE
                llcProcess.visibility = View.GONE
                llcInfo.visibility = View.VISIBLE
            }
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.guaranteeDetailResponse.observe(this, Observer { response ->
            var result = response.result
            result?.let {
                binding.apply {
                    guaranteeHeader.tvUsername.text = it.fullName
                    // Each nullable text field is shown as an empty string instead of the literal
                    // "null".
                    guaranteeHeader.tvRelationship.text = (it.relationship ?: "")
                    guaranteeHeader.tvId.text = it.idGuarantee.toString()
                    guaranteeHeader.tvCurp.text = (it.curp ?: "")
                    guaranteeHeader.tvParticularPhone.text = (it.housePhone ?: "")
                    guaranteeHeader.tvCellNumber.text = (it.cellNumber ?: "")
                    guaranteeHeader.tvEmail.text = (it.email ?: "")
                    tvGender.text = (it.gender ?: "")
                    tvBirthdate.text = (it.birthdate ?: "")
                    tvCountry.text = (it.country ?: "")
                    tvCivilStatus.text = (it.maritalStatus ?: "")
                    tvAddress.text = it.address.toString()

                    val processCurp = it.processCurp
                   // A null process skips onSetStatus, so that circle keeps its current image;
                   // onSetStatus handles only a null status inside a present process.
                   processCurp?.let {
                       val status = it.status
                       onSetStatus(status, binding.ivCircleCurp)
                   }

                    val processIne = it.processIne
                    processIne?.let {
                        val status = it.status
                        onSetStatus(status, binding.ivCircleIne)
                    }
                }
            }
        })
    }

    /**
     * Maps a status to a circle image. For example, 2 gives green, 1 or 4 gives yellow, 3 or 5
     * gives red, any other number such as 0 or 6 gives white, and null gives gray through the
     * elvis branch.
     */
    private fun onSetStatus(status: Int?, circle: ImageView){
        status?.let {
            if(status == 2){
                circle.setImageResource(R.drawable.ic_circle_green)
            }else if(status == 1 || status == 4) {
                circle.setImageResource(R.drawable.ic_circle_yellow)
            }else if(status == 3 || status == 5){
                circle.setImageResource(R.drawable.ic_circle_red)
            }else  {
                circle.setImageResource(R.drawable.ic_circle_white)
            }
        }?: run {
            circle.setImageResource(R.drawable.ic_circle_gray)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from the CURP, INE or file screens so the status circles show
        // any change made there.
        getGuaranteeDetail()
    }



    private fun startAnimation(){
        // Applies to the transition just started, so it only takes effect when called immediately
        // after startActivity, as each listener does.
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }
}
