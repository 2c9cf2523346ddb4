/*
 * Edits an applicant's employment data in a two-tab form: a job-details panel and a work-address
 * panel, switched by the TabLayout. On creation it asks the view model for the stored labor data.
 * When that arrives, the observer fills the fields and only then requests the business-activity
 * catalog, whose observer shows the name matching the stored activity id. The zip-code end icon
 * triggers a postal lookup that refills the neighborhood adapter and the city, state and
 * settlement fields. Save checks the fields in a fixed order, builds a LaborDataRequest from the
 * form, and closes the screen when the create response arrives.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.BusinessActivityItem
import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem
import com.renledex.dpcreditooriginacion.Api.Request.LaborDataRequest
import com.renledex.dpcreditooriginacion.Utils.TextValidator
import com.renledex.dpcreditooriginacion.ViewModel.LaborDataViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityLaborDataBinding

/**
 * Gets binding, viewModel and token from AbstractActivity, which is built with the view model and
 * binding classes, and overrides its setupListeners and setUpObservers hooks.
 */
class LaborDataActivity :
    AbstractActivity<LaborDataViewModel, ActivityLaborDataBinding>(
        LaborDataViewModel::class.java,
        ActivityLaborDataBinding::class.java
    ) {

    private lateinit var businessActivityAdapter: SpinnerAdapter<BusinessActivityItem>
    /**
     * Read from the intent in onCreate, where a missing extra gives 0; the same value is sent when
     * loading and when saving.
     */
    private var idApplication: Int = 0
    /**
     * 0 means no activity is chosen, and isValidFields rejects it. It is set by a dropdown click
     * or by commercialBusiness in the loaded data.
     */
    private var idBusinessActivity: Int = 0
    private lateinit var sepomexAdapter: SpinnerAdapter<SepomexItem>
    /**
     * Initial backing lists for the two adapters; the observers later give each adapter a new list
     * through its dataset property instead of filling these.
     */
    private var sepomexData = ArrayList<SepomexItem>()
    private var commercialBusinessData = ArrayList<BusinessActivityItem>()
    private var neighborhood = ""
    private var latLng = LatLng(19.390619972044625, -99.16313798863592)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title = getString(R.string.laboral_data)
        idApplication = intent.getIntExtra("idApplication", 0)

        // setUpSpinners creates the lateinit adapters that the click listeners and response
        // observers use, so it must run before any response reaches them.
        getServices()
        setUpSpinners()
        setUpValidator()
    }

    private fun getServices() {
        // The reply goes to the laborDataResponse observer, which fills the form and then calls
        // getCatalogs.
        viewModel.laborData(token, idApplication)
    }

    private fun getCatalogs() {
        // Called after the labor data is applied, so idBusinessActivity already holds the stored
        // id when the catalog observer looks for a match.
        viewModel.businessActivity(token)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. It switches to the tab
     * that holds that field, and the failing branch's value is whatever TextValidator's
     * setFieldError yields. Only the seniority branch returns false itself. Example: company
     * filled and antiquity empty selects tab 0 and marks antiquity.
     */
    private fun isValidFields(): Boolean {
        val binding = binding

        // Empty or non-numeric text becomes 0. Empty text is already caught by the earlier months
        // check, so in practice only non-numeric text reaches this default.
        val antiguedad = binding.tietMonthsSeniority.text?.toString()?.toIntOrNull() ?: 0

        return when {

            binding.tietCompany.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.VISIBLE
                binding.clFormAddress.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                with(TextValidator) { binding.tietCompany.setFieldError() }
            }

            binding.tietAntiquity.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.VISIBLE
                binding.clFormAddress.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                with(TextValidator) { binding.tietAntiquity.setFieldError() }
            }


            binding.tietMonthsSeniority.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.VISIBLE
                binding.clFormAddress.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                with(TextValidator) { binding.tietMonthsSeniority.setFieldError() }
            }

            binding.tietPhone.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.VISIBLE
                binding.clFormAddress.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                with(TextValidator) { binding.tietPhone.setFieldError() }
            }

            // Text typed without picking an item leaves idBusinessActivity at 0, so this branch
            // still fails. Picking the placeholder item, whose id is 0, also fails here.
            binding.actvBusinessActivity.text.isNullOrEmpty() || idBusinessActivity == 0 -> {
                binding.clLabordata.visibility = View.VISIBLE
                binding.clFormAddress.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                with(TextValidator) { binding.actvBusinessActivity.setFieldError() }
            }

            // Address fields on tab 1 are checked only after every job field on tab 0 passes.
            binding.tietStreet.text.isNullOrEmpty() -> {
                binding.clFormAddress.visibility = View.VISIBLE
                binding.clLabordata.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietStreet.setFieldError() }
            }

            binding.tietHouseNumber.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.GONE
                binding.clFormAddress.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietHouseNumber.setFieldError() }
            }

            binding.tietZipcode.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.GONE
                binding.clFormAddress.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietZipcode.setFieldError() }
            }

            binding.tietSettlement.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.GONE
                binding.clFormAddress.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietSettlement.setFieldError() }
            }

            binding.tietCity.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.GONE
                binding.clFormAddress.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietCity.setFieldError() }
            }

            binding.tietStateLocation.text.isNullOrEmpty() -> {
                binding.clLabordata.visibility = View.GONE
                binding.clFormAddress.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.tietStateLocation.setFieldError() }
            }

            // Compares against the placeholder text that the postal-code observer puts in the
            // field, so a lookup must be followed by choosing a real neighborhood. An empty field
            // does not match this check.
            binding.actvNeighborhood.text.toString() == getString(R.string.select_option) -> {

                binding.clFormAddress.visibility = View.VISIBLE
                binding.clLabordata.visibility = View.GONE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(1))
                with(TextValidator) { binding.actvNeighborhood.setFieldError() }
            }

            // Checked last, only once every field is filled. Example: 12 months fails and shows
            // the validation message on tab 0, while 11 passes.
            antiguedad > 11 -> {
                binding.tietMonthsSeniority.requestFocus()
                binding.tilMonthsSeniority.error =
                    getString(R.string.antiquity_validation)
                binding.clFormAddress.visibility = View.GONE
                binding.clLabordata.visibility = View.VISIBLE
                binding.tlForm.selectTab(binding.tlForm.getTabAt(0))
                false
            }

            else -> true
        }
    }

    /**
     * Each lambda picks the text shown for an item: the neighborhood for postal-code entries and
     * the name for business activities.
     */
    private fun setUpSpinners() {
        // Configuración del spinner de Colonia (Neighborhood)
        sepomexAdapter = SpinnerAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, sepomexData
        ) { it.neighborhood.toString() }
        binding.actvNeighborhood.setAdapter(sepomexAdapter)

        // Configuración del spinner de Actividad Comercial
        businessActivityAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            commercialBusinessData
        ) { it.name.toString() }
        binding.actvBusinessActivity.setAdapter(businessActivityAdapter)
    }

    override fun setupListeners() {
        val binding = binding

        // Refresh reloads the labor data and the catalog. The labor-data observer also calls
        // getCatalogs, so the catalog is requested again when that reply arrives.
        binding.swipeRefresh.setOnRefreshListener {
            getServices()
            getCatalogs()
        }

        binding.actvNeighborhood.setOnItemClickListener { _, _, position, _ ->
            val item = sepomexAdapter.getItem(position)
            item?.let {
                binding.actvNeighborhood.setText(it.neighborhood)
                it.neighborhood?.let { neighborhood -> this.neighborhood = neighborhood }
            }
        }


        // Copies the chosen name into the field and its id into idBusinessActivity. A null id
        // keeps the previous id.
        binding.actvBusinessActivity.setOnItemClickListener { _, _, position, _ ->
            val item = businessActivityAdapter.getItem(position)
            item?.let {
                binding.actvBusinessActivity.setText(it.name)
                it.idBusinessActivity?.let { id -> this.idBusinessActivity = id }
            }
        }

        // Save runs only when isValidFields returns true; any other result shows the
        // missing-fields toast.
        binding.btnSave.setOnClickListener {
            if (isValidFields()) {
                saveLaborData()
            } else {
                Toast.makeText(this, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()
            }
        }

        // Blank text sends nothing. Otherwise the text is parsed with toInt and the number is sent
        // to the postal-code lookup.
        binding.tilZipcode.setEndIconOnClickListener {
            val zipcode = binding.tietZipcode.text.toString()
            if (zipcode.isNotBlank()) {
                viewModel.sepomex(token, zipcode.toInt())
            }
        }

        // Position 0 shows the job panel. Any other position, or a null tab, shows the address
        // panel, which mirrors the panel switching in isValidFields.
        binding.tlForm.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding.clFormAddress.visibility = View.GONE
                        binding.clLabordata.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.clFormAddress.visibility = View.VISIBLE
                        binding.clLabordata.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Builds the request from the current form text, with the activity id taken from
     * idBusinessActivity instead of the dropdown text.
     */
    private fun saveLaborData() {
        val binding = binding

        var request = LaborDataRequest()
        request.idApplication = idApplication
        request.company = binding.tietCompany.text.toString()
        request.position = binding.tietPosition.text.toString()
        // Antiquity and salary use toIntOrNull, so empty or non-numeric text is sent as null.
        // Months of seniority is sent as raw text.
        request.antiquity = binding.tietAntiquity.text.toString().toIntOrNull()
        request.phone = binding.tietPhone.text.toString()
        request.salary = binding.tietSalary.text.toString().toIntOrNull()
        request.street = binding.tietStreet.text.toString()
        request.houseNumber = binding.tietHouseNumber.text.toString()
        request.apartmentNumber = binding.tietApartmentNumber.text.toString()
        request.zipcode = binding.tietZipcode.text.toString()
        // The neighborhood is taken from the field text, so it is whatever the dropdown or the
        // loaded data last put there.
        request.neighborhood = binding.actvNeighborhood.text.toString()
        request.settlement = binding.tietSettlement.text.toString()
        request.city = binding.tietCity.text.toString()
        request.state = binding.tietStateLocation.text.toString()
        request.monthsSeniority = binding.tietMonthsSeniority.text.toString()
        request.commercialBusiness = idBusinessActivity
        request.extension = binding.tietExtension.text.toString()
        // Clears the error flags on the two fields before sending.
        binding.actvNeighborhood.error = null
        binding.tilMonthsSeniority.error = null

        viewModel.createLaborData(token, request)
    }

    override fun setUpObservers() {
        viewModel.laborDataResponse.observe(this) {

            with(binding) {
                // When result is null no field changes, but the catalog request below still runs.
                it.result?.run {

                    // Company, antiquity and salary are written only when non-null. The other
                    // fields are set directly from the loaded values.
                    company?.let { binding.tietCompany.setText(it) }
                    binding.tietPosition.setText(position)
                    antiquity?.let { binding.tietAntiquity.setText(it.toString()) }
                    binding.tietPhone.setText(phone)
                    salary?.let { binding.tietSalary.setText(it.toString()) }
                    binding.tietStreet.setText(street)
                    binding.tietHouseNumber.setText(houseNumber)
                    binding.tietApartmentNumber.setText(apartmentNumber)
                    binding.tietZipcode.setText(zipcode)
                    binding.actvNeighborhood.setText(neighborhood)
                    binding.tietSettlement.setText(settlement)
                    binding.tietCity.setText(city)
                    binding.tietStateLocation.setText(state)
                    // Only the id is stored here; the dropdown text is filled when the catalog
                    // observer finds the matching item.
                    commercialBusiness?.let { idBusinessActivity = it }
                    binding.tietMonthsSeniority.setText(monthsSeniority)
                    binding.tietExtension.setText(extension)

                    // Habilitar o deshabilitar campos según los permisos
                    when {
                        // A null permission matches neither branch and leaves the field's enabled
                        // state as it was.
                        canEditSalary == true -> tietSalary.isEnabled = true
                        canEditSalary == false -> tietSalary.isEnabled = false
                    }

                    when {
                        canEditPosition == true -> tietPosition.isEnabled = true
                        canEditPosition == false -> tietPosition.isEnabled = false
                    }
                }
            }

            // Requesting the catalog only after idBusinessActivity is set from the loaded data
            // lets the catalog observer find the matching name.
            getCatalogs()
        }

        viewModel.sepomexResponse.observe(this) {
            with(binding) {
                with(it.result) {
                    if (this != null) {
                        sepomexAdapter.notifyDataSetInvalidated()
                        // Copies the results and inserts a placeholder entry with id 0 at index 0,
                        // so the dropdown always starts with the select-option item.
                        val mutableList = ArrayList(this)
                        mutableList.add(
                            0,
                            SepomexItem(
                                0,
                                null,
                                getString(R.string.select_option)
                            )
                        )
                        sepomexAdapter.dataset = mutableList
                        sepomexAdapter.notifyDataSetChanged()

                        // Reads from the lookup results, not mutableList, so the placeholder never
                        // supplies these values. An empty result sets them from a null first item.
                        binding.tietCity.setText(this.firstOrNull()?.city)
                        binding.tietStateLocation.setText(this.firstOrNull()?.state)
                        binding.tietSettlement.setText(this.firstOrNull()?.settlement)
                        // Resets the neighborhood to the placeholder text, which isValidFields
                        // rejects until a real neighborhood is picked.
                        binding.actvNeighborhood.setText(getString(R.string.select_option))
                    }
                }
            }
        }


        viewModel.businessActivityResponse.observe(this) {
            with(binding) {
                with(it.result) {
                    if (this != null) {
                        businessActivityAdapter.notifyDataSetInvalidated()
                        // The same pattern with a placeholder whose id is 0, the value that
                        // isValidFields treats as no selection.
                        val mutableList = ArrayList(this)
                        mutableList.add(
                            0,
                            BusinessActivityItem(
                                0,
                                getString(R.string.select_option)
                            )
                        )
                        businessActivityAdapter.dataset = mutableList
                        businessActivityAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Runs even when result is null, over whatever dataset the adapter already holds.
            // There is no break, so the last matching item sets the text. When idBusinessActivity
            // is 0, the placeholder matches and the field shows the select-option text.
            val catalogoBusinessActivity =
                businessActivityAdapter.dataset as ArrayList<BusinessActivityItem>
            for (item in catalogoBusinessActivity) {
                if (item.idBusinessActivity == this@LaborDataActivity.idBusinessActivity) {
                    binding.actvBusinessActivity.setText(item.name)
                }
            }
        }

        // Shows the result as text and closes the screen whatever the result contains.
        viewModel.createLaborDataResponse.observe(this) {
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            finish()
        }
        super.setUpObservers()
    }
}
