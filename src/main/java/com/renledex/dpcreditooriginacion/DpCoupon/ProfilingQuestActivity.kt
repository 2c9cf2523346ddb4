/*
 * Shows the profiling questionnaire for one application: it loads any saved answers, fills a
 * credit-experience dropdown from an option catalog and can send the answers back. The intent
 * gives the application id and a flag that decides between showing the send button and disabling
 * the inputs. Each questionnaire response fills the fields and only then requests the catalog, so
 * the saved option id is already set when the catalog observer looks up its name. A successful
 * save ends the screen.
 */
package com.renledex.dpcreditooriginacion.DpCoupon

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.AbstractActivity
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Request.ProfilingQuestRequest
import com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel.ProfilingQuestViewModel
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.Utils.isDisable
import com.renledex.dpcreditooriginacion.databinding.ActivityProfilingQuestBinding

class ProfilingQuestActivity : AbstractActivity<ProfilingQuestViewModel, ActivityProfilingQuestBinding>(
    ProfilingQuestViewModel::class.java, ActivityProfilingQuestBinding::class.java
) {
    private var idApplication = 0

    /**
     * Id of the chosen credit-experience option. 0 means nothing is chosen, which matches the
     * placeholder entry added to the catalog; 1 and 2 switch the extra fields.
     */
    private var idHasCreditExperience = 0

    private var canRegisterProfilingQuest = false

    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    private var optionData: ArrayList<OptionItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title =
            getString(R.string.profiling_questionnaire)
        // Falls back to 0 when the caller passed no id, and that value is still sent in both
        // requests.
        idApplication = intent.getIntExtra("idApplication", 0)

        canRegisterProfilingQuest = intent.getBooleanExtra("canRegisterProfilingQuest", false)

        setUpSpinners()

        getProfilingQuest()

        if (canRegisterProfilingQuest) binding.btnSend.visibility = View.VISIBLE
        else setUpDisableFields()
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            getProfilingQuest()
        }
        binding.actvHasCreditExperience.setOnItemClickListener { _, _, position, _ ->
            optionAdapter.getItem(position)?.apply {
                binding.actvHasCreditExperience.setText(name)
                // If the picked item has no id, the handler stops after showing its name, so the
                // previous id and field visibility stay as they were.
                idHasCreditExperience = idOption ?: return@setOnItemClickListener
                setUpShowFields()
            }
        }

        binding.btnSend.setOnClickListener {
            // Numeric fields become null when the text is blank or not a number, e.g. "12a" gives
            // null. The companies text is sent as typed, even when empty.
            val profilingQuestRequest = ProfilingQuestRequest(
                idApplication = idApplication,
                creditLimit = binding.tietCreditLimit.text.toString().toDoubleOrNull(),
                statementDueBalance = binding.tietStatementsDueBalance.text.toString().toIntOrNull(),
                hasCreditExperience = idHasCreditExperience,
                companiesGainedExperience = binding.tietCompaniesYouHaveExperience.text.toString(),
                yearsExperience = binding.tietExperienceTimeYears.text.toString().toIntOrNull(),
                monthsExperience = binding.tietExperienceTimeMonths.text.toString().toIntOrNull()
            )
            viewModel.createProfilingQuest(token, profilingQuestRequest)
        }
    }

    private fun getProfilingQuest() {
        viewModel.getProfilingQuest(token, idApplication)
    }

    private fun getCatalogs() {
        viewModel.option(token)
    }

    private fun setUpSpinners() {
        optionAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            optionData
        ) {
            it.name.toString()
        }
        binding.actvHasCreditExperience.setAdapter(optionAdapter)
    }

    override fun setUpObservers() {
        viewModel.getProfilingQuestResponse.observe(this) { profilingQuestResponse ->
            profilingQuestResponse.result?.apply {
                creditLimit?.let { binding.tietCreditLimit.setText(it.toString()) }
                statementDueBalance?.let { binding.tietStatementsDueBalance.setText(it.toString()) }
                hasCreditExperience?.let { idHasCreditExperience = it }
                yearsExperience?.let { binding.tietExperienceTimeYears.setText(it.toString()) }
                monthsExperience?.let { binding.tietExperienceTimeMonths.setText(it.toString()) }
                binding.tietCompaniesYouHaveExperience.setText(companiesGainedExperience ?: "")
            }
            // Runs after every questionnaire load, including a swipe refresh, so the catalog is
            // fetched again each time.
            getCatalogs()
        }

        viewModel.optionResponse.observe(this) { optionResponse ->
            optionResponse.result?.let { result ->
                optionAdapter.apply {
                    notifyDataSetInvalidated()
                    // Copies the server list and puts a placeholder with id 0 first, e.g. two
                    // options from the server give three entries, with the real ones at positions
                    // 1 and 2.
                    optionAdapter.dataset = ArrayList(result).apply {
                        add(0, OptionItem(idOption = 0, name = getString(R.string.select_option)))
                    }
                    notifyDataSetChanged()
                }
            }

            // Skipped for id 0, so the placeholder is never matched. If no entry has the saved id,
            // the dropdown text is left unchanged.
            if (idHasCreditExperience > 0) {
                for (item in optionAdapter.dataset) {
                    if (idHasCreditExperience == item.idOption) {
                        binding.actvHasCreditExperience.setText(item.name)
                        setUpShowFields()
                    }
                }
            }
        }

        viewModel.profilingQuestResponse.observe(this) { profilingQuestResponse ->
            profilingQuestResponse.result?.apply {
                // The result itself is the toast text, and the screen closes after a successful
                // save, telling the hub to reload the application.
                Toast.makeText(this@ProfilingQuestActivity, this, Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                finish()
            }
        }

        super.setUpObservers()
    }

    private fun setUpShowFields() {
        // Any id other than 1 or 2 leaves the current visibility of the extra fields untouched.
        when (idHasCreditExperience) {
            1 -> {
                binding.clFields.visibility = View.VISIBLE
            }

            2 -> {
                binding.clFields.visibility = View.GONE
            }
        }
    }

    /**
     * Called only when the intent flag is false, and it leaves the send button as it is.
     */
    private fun setUpDisableFields() {
        with(binding) {
            tilCreditLimit.isDisable()
            tilCompaniesYouHaveExperience.isDisable()
            tilExperienceTimeMonths.isDisable()
            tilExperienceTimeYears.isDisable()
            tilHasCreditExperience.isDisable()
            tilStatementsDueBalance.isDisable()
        }
    }
}
