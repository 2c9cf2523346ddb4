/*
 * Provides the screen for creating or editing one personal reference tied to an application.
 * onCreate reads the application and reference ids from the intent. If a reference id is present,
 * it fetches the saved reference first, fills the fields and the selected ids, and only then loads
 * the gender, relationship and marital-status lists. Otherwise it loads those lists straight away.
 * Each list observer refills its adapter and shows the label matching the stored id. Save builds a
 * request from the fields and selected ids, calls update or create, then shows the reply, returns
 * RESULT_OK and finishes.
 */
package com.renledex.dpcreditooriginacion

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.AddressItem
import com.renledex.dpcreditooriginacion.Api.Item.GenderItem
import com.renledex.dpcreditooriginacion.Api.Item.MaritalStatusItem
import com.renledex.dpcreditooriginacion.Api.Item.PersonalReferenceInfoItem
import com.renledex.dpcreditooriginacion.Api.Item.RelationshipItem
import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem
import com.renledex.dpcreditooriginacion.Api.Request.PersonalReferenceRequest
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCoupon
import com.renledex.dpcreditooriginacion.ViewModel.PersonalReferenceFormViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityPersonalReferenceFormBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class PersonalReferenceFormActivity :
    AbstractActivity<PersonalReferenceFormViewModel, ActivityPersonalReferenceFormBinding>(
        PersonalReferenceFormViewModel::class.java,
        ActivityPersonalReferenceFormBinding::class.java
    ) {
    /**
     * Read from the intent extras, 0 when absent, and copied into every request sent on save.
     */
    private var idApplication: Int = 0
    /**
     * Chooses the mode: 0 means create; any other value means fetch the existing reference on
     * start and send an update on save.
     */
    private var idPersonalReference: Int = 0
    /**
     * Selected catalog ids. 0 means nothing chosen yet. They are set by dropdown clicks or by
     * setPersonalReference, and the list observers only look for a matching label when the id is
     * above 0.
     */
    private var idGender: Int = 0
    private var idRelationship: Int = 0
    private var idMaritalStatus: Int = 0
    /**
     * Backing lists handed to the adapters in setUpSpinners; the observers change their contents
     * only through the adapters.
     */
    private val genderData = ArrayList<GenderItem>()
    private lateinit var genderAdapter: ArrayAdapter<GenderItem>
    private val relationshipData = ArrayList<RelationshipItem>()
    private lateinit var relationshipAdapter: ArrayAdapter<RelationshipItem>
    private val maritalStatusData = ArrayList<MaritalStatusItem>()
    private lateinit var maritalStatusAdapter: ArrayAdapter<MaritalStatusItem>
    /**
     * Holds only the initial empty contents; the sepomex observer replaces the adapter's dataset
     * with a new list on each lookup.
     */
    private val sepomexData = ArrayList<SepomexItem>()
    private lateinit var sepomexAdapter: SpinnerAdapter<SepomexItem>
    /**
     * Assigned in setUpDatePicker, which must run before the calendar icon can be tapped.
     */
    private lateinit var btnDatePicker: ImageView
    private lateinit var tvDatePicker: TextInputEditText
    /**
     * The neighborhood actually sent on save, kept apart from the dropdown text so the placeholder
     * row is never sent.
     */
    private var neighborhood: String = ""

    /**
     * setUpSpinners must run before any list response arrives, because the observers use the
     * lateinit adapters. getExtras must run before the mode check below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title =
            getString(R.string.personal_references)
        getExtras()
        setRequiredFields()
        setUpDatePicker()
        setUpSpinners()
        // In edit mode the lists are requested only after the reference arrives, so the stored ids
        // are already set when the observers look for matching labels.
        if (idPersonalReference != 0) {
            getPersonalReference()
        } else {
            getServices()
        }
    }

    /**
     * One Calendar is shared by the listener and the click handler, so reopening the dialog starts
     * on the last picked date rather than today.
     */
    private fun setUpDatePicker() {
        tvDatePicker = findViewById<TextInputEditText>(R.id.tiet_birthdate)!!
        btnDatePicker = findViewById<ImageView>(R.id.iv_calendar)!!
        val myCalendar = Calendar.getInstance()
        // Captured once when the screen is built and used as the dialog's upper limit, which
        // blocks future birthdates.
        val today = myCalendar.timeInMillis

        val datePicker =
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                myCalendar.set(Calendar.YEAR, year)
                // DatePicker months are 0-based, the same as Calendar.MONTH, so the value is
                // stored unchanged.
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, day)
                updateFormat(myCalendar)
            }

        btnDatePicker.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this, datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = today
            datePickerDialog.show()
        }
    }

    private fun getServices() {
        viewModel.gender(token)
        viewModel.relationship(token)
        viewModel.maritalStatus(token)
    }

    private fun getPersonalReference() {
        viewModel.getPersonalReferenceInfo(token, idPersonalReference, idApplication)
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        idPersonalReference = intent.getIntExtra("idPersonalReference", 0)
    }

    /**
     * Example: year 1990, month 4, day 7 is written as 1990-05-07. Locale.US keeps the digits
     * ASCII whatever the device language is.
     */
    private fun updateFormat(myCalendar: Calendar) {
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        tvDatePicker.setText(sdf.format(myCalendar.time))
    }

    private fun setUpSpinners() {
        genderAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genderData)
        binding.actvGender.setAdapter(genderAdapter)

        maritalStatusAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, maritalStatusData)
        binding.actvMaritalStatus.setAdapter(maritalStatusAdapter)

        relationshipAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, relationshipData)
        binding.actvRelationship.setAdapter(relationshipAdapter)

        // The lambda gives each row its text from its neighborhood. A null neighborhood becomes
        // the text null.
        sepomexAdapter =
            SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, sepomexData) {
                it.neighborhood.toString()
            }
        binding.actvNeighborhood.setAdapter(sepomexAdapter)
    }

    override fun setupListeners() {
        binding.tlForm.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the first two tabs are handled; a null tab or any other position changes
                // nothing.
                when (tab?.position) {
                    0 -> onPersonalData()
                    1 -> onAddress()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        binding.actvGender.setOnItemClickListener { _, _, position, _ ->
            val item = genderAdapter.getItem(position)
            item?.let {
                // Passing false sets the label without filtering the dropdown down to that text.
                binding.actvGender.setText(item.name, false)
                // The stored id changes only when the picked item has a non-null id; otherwise the
                // previous id stays while the label changes.
                item.idGender?.let { id -> idGender = id }
            }
        }

        binding.actvRelationship.setOnItemClickListener { _, _, position, _ ->
            val item = relationshipAdapter.getItem(position)
            item?.let {
                binding.actvRelationship.setText(item.name, false)
                item.idRelationship?.let { id -> idRelationship = id }
            }
        }

        binding.actvMaritalStatus.setOnItemClickListener { _, _, position, _ ->
            val item = maritalStatusAdapter.getItem(position)
            item?.let {
                binding.actvMaritalStatus.setText(item.name, false)
                item.idMaritalStatus?.let { id -> idMaritalStatus = id }
            }
        }

        binding.actvNeighborhood.setOnItemClickListener { _, _, position, _ ->
            val item = sepomexAdapter.getItem(position)
            item?.let {
                binding.actvNeighborhood.setText(item.neighborhood)
                // Position 0 is the placeholder row added by the sepomex observer, so picking it
                // clears the value to be sent.
                item.neighborhood?.let { name -> neighborhood = if (position == 0) "" else name }
            }
        }

        binding.tilZipcode.setEndIconOnClickListener {
            setupZipcode()
        }

        binding.btnSave.setOnClickListener {
            createUpdatePersonalReference()
        }
    }

    /**
     * Blank input sends no lookup, which leaves the current neighborhood list unchanged.
     */
    private fun setupZipcode() {
        val zipcode = binding.tietZipcode.text.toString()
        if (zipcode.isNotBlank()) {
            viewModel.sepomex(token, zipcode.toInt())
        }
    }

    /**
     * The two tab handlers keep exactly one of the personal-data and address panes visible.
     */
    private fun onAddress() {
        binding.clAddress.visibility = View.VISIBLE
        binding.clPersonalData.visibility = View.GONE
    }

    private fun onPersonalData() {
        binding.clPersonalData.visibility = View.VISIBLE
        binding.clAddress.visibility = View.GONE
    }

    override fun setUpObservers() {
        viewModel.personalReferenceInfoResponse.observe(this) {
            // A null result is ignored and no lists are requested. The fields and ids are filled
            // before getServices, so the list observers can show the stored selections.
            it.result?.let { response ->
                setPersonalReference(response)
                getServices()
            }
        }

        viewModel.genderResponse.observe(this) {
            it.result?.let { response ->
                genderAdapter.apply {
                    // Clear and addAll replace the whole contents of the list shared with the
                    // adapter, so a repeated response never duplicates rows.
                    notifyDataSetInvalidated()
                    clear()
                    addAll(response)
                    notifyDataSetChanged()
                }
                // Scans the refilled rows for the stored id and shows that row's name. If nothing
                // matches, the field text stays as it was. The loop does not stop early, so with
                // duplicate ids the last match wins.
                if (idGender > 0) {
                    for (i in 0 until genderAdapter.count) {
                        val item = genderAdapter.getItem(i)
                        if (item != null) {
                            if (idGender == item.idGender) {
                                binding.actvGender.setText(item.name ?: "", false)
                            }
                        }
                    }
                }
            }
        }

        // Uses the same refill-and-reselect steps as gender, keyed on idRelationship.
        viewModel.relationshipResponse.observe(this) {
            it.result?.let { response ->
                relationshipAdapter.apply {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(response)
                    notifyDataSetChanged()
                }
                if (idRelationship > 0) {
                    for (i in 0 until relationshipAdapter.count) {
                        val item = relationshipAdapter.getItem(i)
                        if (item != null) {
                            if (idRelationship == item.idRelationship) {
                                binding.actvRelationship.setText(item.name ?: "", false)
                            }
                        }
                    }
                }
            }
        }

        // Uses the same refill-and-reselect steps as gender, keyed on idMaritalStatus.
        viewModel.maritalStatusResponse.observe(this) {
            it.result?.let { response ->
                maritalStatusAdapter.apply {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(response)
                    notifyDataSetChanged()
                }
                if (idMaritalStatus > 0) {
                    for (i in 0 until maritalStatusAdapter.count) {
                        val item = maritalStatusAdapter.getItem(i)
                        if (item != null) {
                            if (idMaritalStatus == item.idMaritalStatus) {
                                binding.actvMaritalStatus.setText(item.name ?: "", false)
                            }
                        }
                    }
                }
            }
        }

        viewModel.sepomexResponse.observe(this) {
            it.result?.let { response ->
                sepomexAdapter.apply {
                    notifyDataSetInvalidated()
                    // The response is copied so that inserting the placeholder does not change the
                    // list the view model delivered.
                    val list = ArrayList(response)
                    // Row 0 is a placeholder with id 0 whose neighborhood holds the "select
                    // option" label. Choosing it leaves neighborhood empty.
                    list.add(
                        0, SepomexItem(0, neighborhood = getString(R.string.select_option))
                    )
                    // Unlike the other adapters, this one gets a new list object instead of having
                    // its contents cleared and refilled.
                    dataset = list
                    notifyDataSetChanged()
                }
                // Show the placeholder text after each lookup. The neighborhood field stays empty
                // until a row is picked.
                neighborhood = ""
                // Example: a lookup returning 3 neighborhoods gives 4 rows, with the placeholder
                // at 0. In edit mode this also wipes the neighborhood loaded from the saved
                // reference.
                binding.actvNeighborhood.setText(R.string.select_option)
            }
        }

        // The toast shows the result through toString, so a null result is shown as null. This
        // code does not check for success before setting RESULT_OK and finishing.
        viewModel.createPersonalReferenceResponse.observe(this) {
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            setResult(RESULT_OK)
            finish()
        }

        // Behaves the same as the create response, for the update call.
        viewModel.updatePersonalReferenceResponse.observe(this) {
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            setResult(RESULT_OK)
            finish()
        }

        // Registered after this screen's observers.
        super.setUpObservers()
    }

    /**
     * Reads every field at the moment Save is tapped, with no checks here. Unchosen catalogs are
     * sent as 0, and the neighborhood comes from the field variable, not the dropdown text.
     */
    private fun createUpdatePersonalReference() {
        val personalReferenceRequest = PersonalReferenceRequest()
        val addressItem = AddressItem()
        personalReferenceRequest.idApplication = idApplication
        personalReferenceRequest.name = binding.tietName.text.toString()
        personalReferenceRequest.middleName = binding.tietMiddleName.text.toString()
        personalReferenceRequest.lastName = binding.tietLastName.text.toString()
        personalReferenceRequest.secondLastName = binding.tietSecondLastName.text.toString()
        personalReferenceRequest.idGender = idGender
        personalReferenceRequest.birthdate = binding.tietBirthdate.text.toString()
        personalReferenceRequest.idMaritalStatus = idMaritalStatus
        personalReferenceRequest.idRelationship = idRelationship
        personalReferenceRequest.phoneNumber = binding.tietPhoneNumber.text.toString()
        addressItem.street = binding.tietStreet.text.toString()
        addressItem.houseNumber = binding.tietHouseNumber.text.toString()
        addressItem.apartmentNumber = binding.tietApartmentNumber.text.toString()
        addressItem.zipcode = binding.tietZipcode.text.toString()
        addressItem.neighborhood = neighborhood
        personalReferenceRequest.address = addressItem
        personalReferenceRequest.curp = binding.tietCurp.text.toString()
        personalReferenceRequest.rfc = binding.tietRfc.text.toString()
        // Example: 12 becomes 12, while empty or non-numeric text becomes null.
        personalReferenceRequest.timeMeetPerson = binding.tietTimeMeetPerson.text.toString().toIntOrNull()

        // Uses the same mode test as onCreate, so an edited reference is updated rather than
        // created again.
        if (idPersonalReference != 0) {
            viewModel.updatePersonalReference(token, idPersonalReference, personalReferenceRequest)
        } else {
            viewModel.createPersonalReference(token, personalReferenceRequest)
        }
    }

    /**
     * Text fields are overwritten directly, but the three ids change only when the saved value is
     * non-null, so a null id keeps the current selection.
     */
    private fun setPersonalReference(personalReferenceInfo: PersonalReferenceInfoItem) {
        binding.tietName.setText(personalReferenceInfo.name)
        binding.tietMiddleName.setText(personalReferenceInfo.middleName)
        binding.tietLastName.setText(personalReferenceInfo.lastName)
        binding.tietSecondLastName.setText(personalReferenceInfo.secondLastName)
        personalReferenceInfo.idGender?.let { idGender = it }
        binding.tietBirthdate.setText(personalReferenceInfo.birthdate)
        personalReferenceInfo.idMaritalStatus?.let { idMaritalStatus = it }
        personalReferenceInfo.idRelationship?.let { idRelationship = it }
        binding.tietPhoneNumber.setText(personalReferenceInfo.phoneNumber)
        binding.tietStreet.setText(personalReferenceInfo.street)
        binding.tietHouseNumber.setText(personalReferenceInfo.houseNumber)
        // The apartment field is filled only when a value exists, leaving it untouched otherwise.
        personalReferenceInfo.apartmentNumber?.let {
            binding.tietApartmentNumber.setText(it.toString())
        }
        binding.tietZipcode.setText(personalReferenceInfo.zipcode)
        neighborhood = personalReferenceInfo.neighborhood.toString()
        binding.actvNeighborhood.setText(personalReferenceInfo.neighborhood)
        binding.tietCurp.setText(personalReferenceInfo.curp)
        binding.tietRfc.setText(personalReferenceInfo.rfc)
        binding.tietTimeMeetPerson.setText(personalReferenceInfo.timeMeetPerson.toString())
    }

    /**
     * For the coupon credit type, only the address hints change to their required labels; nothing
     * in this screen enforces them on save.
     */
    private fun setRequiredFields() {
        val creditType = creditType
        if (creditType == idCreditTypeCoupon) {
            binding.tilStreet.setHint(R.string.required_street)
            binding.tilHouseNumber.setHint(R.string.required_exterior)
            binding.tilZipcode.setHint(R.string.required_zipcode)
            binding.tilNeighborhood.setHint(R.string.required_neighborhood)
        }
    }

}
