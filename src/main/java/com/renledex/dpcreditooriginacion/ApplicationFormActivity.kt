/*
 * Collects a credit application across three tabbed sections (personal data, general information
 * and address), fills dropdown catalogs from the view model, and submits an ApplicationRequest
 * built from view text and the ids picked in the dropdowns. On create, a "curp" extra starts a
 * CURP lookup and an "ocrPath" extra sends the photo for OCR. The catalogs are requested at once
 * only when there is no OCR path; otherwise they are requested after the OCR reply, or after a
 * failure. Email and phone fields keep the raw typed value in private fields and show a masked
 * copy when focus leaves, so validation and the request read those fields. Address text is
 * geocoded on a background thread to move one draggable map marker, and its position is saved with
 * the address.
 */
package com.renledex.dpcreditooriginacion

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.AddressItem
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Api.Item.BranchItem
import com.renledex.dpcreditooriginacion.Api.Item.CountryItem
import com.renledex.dpcreditooriginacion.Api.Item.DeliveryMethodItem
import com.renledex.dpcreditooriginacion.Api.Item.GenderItem
import com.renledex.dpcreditooriginacion.Api.Item.HowFoundOutItem
import com.renledex.dpcreditooriginacion.Api.Item.MaritalStatusItem
import com.renledex.dpcreditooriginacion.Api.Item.NationalityItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Item.ProductTypeItem
import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem
import com.renledex.dpcreditooriginacion.Api.Item.StateItem
import com.renledex.dpcreditooriginacion.Api.Item.StoreItem
import com.renledex.dpcreditooriginacion.Api.Item.TypeTaxPayerItem
import com.renledex.dpcreditooriginacion.Api.Item.WorkTeamItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationRequest
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationFormViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationFormBinding
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gets its view model and generated binding through AbstractActivity, and gets the map through
 * OnMapReadyCallback once getMapAsync delivers it.
 */
class ApplicationFormActivity :
    AbstractActivity<ApplicationFormViewModel, ActivityApplicationFormBinding>(
        ApplicationFormViewModel::class.java,
        ActivityApplicationFormBinding::class.java
    ), OnMapReadyCallback {

    /**
     * Set in onCreate by findViewById; being lateinit, it must not be read before that.
     */
    private lateinit var btnDatePicker: ImageView

    private lateinit var tvDatePicker: TextInputEditText

    /**
     * Each adapter is created once in setUpSpinners over the matching ...Data list declared next
     * to it, and the observers later clear and refill it.
     */
    private lateinit var howFoundOutAdapter: ArrayAdapter<HowFoundOutItem>
    private lateinit var countryAdapter: ArrayAdapter<CountryItem>
    private lateinit var deliveryMethodAdapter: ArrayAdapter<DeliveryMethodItem>
    private lateinit var productTypeAdapter: ArrayAdapter<ProductTypeItem>
    private val productTypeData: ArrayList<ProductTypeItem> = arrayListOf()

    private lateinit var storeAdapter: ArrayAdapter<StoreItem>
    private val storeData: ArrayList<StoreItem> = arrayListOf()

    /**
     * Shared by the employee and additional-card dropdowns, so both show the same option list,
     * including the hint row that the option observer puts at index 0.
     */
    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    private lateinit var typeTaxPayerAdapter: ArrayAdapter<TypeTaxPayerItem>
    /**
     * Replaced by setSepomexAdapter on every zip code lookup, so its contents only ever come from
     * the latest sepomex reply.
     */
    private lateinit var sepomexAdapter: SpinnerAdapter<SepomexItem>
    private val sepomexData: ArrayList<SepomexItem> = arrayListOf()

    private lateinit var genderAdapter: ArrayAdapter<GenderItem>
    private var genderData: ArrayList<GenderItem> = arrayListOf()

    private lateinit var nationalityAdapter: ArrayAdapter<NationalityItem>
    private val nationalityData: ArrayList<NationalityItem> = arrayListOf()

    private lateinit var maritalStatusAdapter: ArrayAdapter<MaritalStatusItem>
    private val maritalStatusData: ArrayList<MaritalStatusItem> = arrayListOf()

    private lateinit var stateAdapter: ArrayAdapter<StateItem>
    private var stateData: ArrayList<StateItem> = arrayListOf()

    private lateinit var branchAdapter: ArrayAdapter<BranchItem>
    private val branchData: ArrayList<BranchItem> = arrayListOf()

    private lateinit var workTeamAdapter: ArrayAdapter<WorkTeamItem>
    private val workTeamData: ArrayList<WorkTeamItem> = arrayListOf()

    private val countryData: ArrayList<CountryItem> = arrayListOf()

    private val deliveryMethodData: ArrayList<DeliveryMethodItem> = arrayListOf()

    private val optionData: ArrayList<OptionItem> = arrayListOf()

    private val typeTaxPayerData: ArrayList<TypeTaxPayerItem> = arrayListOf()

    private val howFoundOutData: ArrayList<HowFoundOutItem> = arrayListOf()

    /**
     * Raw email as typed, saved when the field loses focus; the field itself then shows a masked
     * copy. It stays null until the first focus loss, and it is what the save checks and the
     * request use.
     */
    private var emailText: String? = null
    private var confirmEmailText: String? = null

    /**
     * Raw phone digits, saved on focus loss for the same reason as emailText; the visible text may
     * be the masked form.
     */
    private var cellNumberText: String? = null
    private var confirmCellNumberText: String? = null

    /**
     * Null until onMapReady; setMarker uses safe calls, so marker updates made before the map
     * arrives do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Set by setupViewModels; the failure observer reads it so that an early failure loads the
     * catalogs only once.
     */
    private var listsRequested = false
    /**
     * Marker position. It is changed by marker drags, map taps and geocoding results, and saved as
     * the address latitude and longitude.
     */
    private var latLng: LatLng = LatLng(19.390619972044625, -99.16313798863592)

    /**
     * Ids chosen in the dropdowns. 0 means nothing has been picked, and the request carries
     * whatever value is here when it is built.
     */
    private var idCountryDomicile = 0
    private var idState = 0
    private var idBranch = 0
    private var idHowFoundOut = 0
    /**
     * Starts at 2, as do idAdditionalCard and idDeliveryMethod; when each list arrives, the
     * matching setDefaultValue method shows the name of the entry with that id.
     */
    private var idTypeTaxPayer = 2
    private var idGender = 0
    private var idEmployee = 0
    private var idProductType = 0
    private var idWorkTeam = 0
    private var idStore = 0
    private var idAdditionalCard = 2
    private var idDeliveryMethod = 2
    private var idCountry = 0
    private var idMaritalStatus = 0
    private var idNationality = 0

    /**
     * Neighborhood picked in the sepomex dropdown or set by OCR. Picking the hint row or pressing
     * the zip code end icon resets it to "". It goes into AddressItem and into the geocoder query.
     */
    var neighborhood: String = ""
    /**
     * Builds the adapters before anything is loaded, then wires focus masking, the zip error reset
     * and the date picker. It then starts a CURP lookup and/or OCR from the intent extras and
     * requests the map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefresh = binding.swipeRefresh
        binding.commonToolbar.topAppBar.title = getString(R.string.applications)
        setUpSpinners()
        onRestrictCopyAndPastes()
        setUpSetOnFocusHideText()
        zipCodeValidator()
        tvDatePicker = findViewById<TextInputEditText>(R.id.tiet_birthdate)!!
        btnDatePicker = findViewById<ImageView>(R.id.iv_calendar)!!

        // Shared by the listener and the dialog, so the dialog reopens on the last picked date.
        // today is captured once, when the activity is created.
        val myCalendar = Calendar.getInstance()
        val today = myCalendar.timeInMillis
        // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged; for
        // example, March arrives as 2.
        val datePicker =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateFormat(myCalendar)
            }
        btnDatePicker.setOnClickListener {
            val dialog = DatePickerDialog(
                this, datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Birthdates later than the moment the activity was created cannot be picked.
            dialog.datePicker.maxDate = today
            dialog.show()
        }

        val curp = intent.getStringExtra("curp")
        val ocrPath = intent.getStringExtra("ocrPath")

        // A non-blank CURP triggers a lookup, and the curpResponse observer fills the name,
        // birthdate and CURP fields from the reply.
        if (!curp.isNullOrBlank()) {
            CurpRequest(curp.toString()).also { viewModel.curp(token, it) }
        }
        // The image file is decoded, re-encoded as a JPEG at quality 100 and Base64-encoded with
        // the DEFAULT flag (which inserts line breaks) before being sent for OCR.
        if (ocrPath != null) {
            val bm = BitmapFactory.decodeFile(ocrPath)
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b = baos.toByteArray()
            val base64Photo: String = Base64.encodeToString(b, Base64.DEFAULT)
            PhotoRequest(image = base64Photo).also { viewModel.ocr(token, it) }
        }
        // With an OCR path, the catalogs are requested later: the OCR observer first sets idGender
        // and idState so the gender and state observers can show their names, and the failure
        // observer covers an OCR error.
        if (ocrPath == null) {
            setupViewModels()
        }

        (supportFragmentManager
            .findFragmentById(R.id.address_map) as SupportMapFragment).getMapAsync(this)

        // When isProductCreditCard is false, store, additional card and employee fields are
        // hidden, and branch, work team and city of birth are shown.
        if (!isProductCreditCard) {
            // Matches the non-credit-card branch of saveApplication, which sends branch, work team
            // and city of birth instead of store and additional card.
            binding.tilStore.visibility = View.GONE
            binding.tilBranch.visibility = View.VISIBLE
            binding.tilWorkTeam.visibility = View.VISIBLE
            binding.tilAdditionalCard.visibility = View.GONE
            binding.tilCityOfBirth.visibility = View.VISIBLE
            binding.tvEmployee.visibility = View.GONE
            binding.tilEmployee.visibility = View.GONE
            binding.tilEmployeeNumber.visibility = View.GONE
            binding.tilProductType.visibility = View.GONE
        }

    }

    /**
     * On focus gain, each field gets its raw stored value back, so the user edits real text and
     * not the mask. On focus loss, the raw text is stored first and only then replaced by the
     * masked copy, so the mask never reaches emailText or cellNumberText.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpSetOnFocusHideText() {
        binding.tietEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    emailText?.let { binding.tietEmail.setText(it) }
                } else {
                    // Stored trimmed, before masking. If the email is invalid, it is still stored
                    // and stays visible with an error.
                    emailText = binding.tietEmail.text?.trim().toString()
                    var hiddenEmail = emailText.toString()
                    if (emailValidator(hiddenEmail)) {

                        val split = hiddenEmail.split("@")
                        if (split[0].length > 3) {
                            val hideText = split[0].substring(0, 3)
                            hiddenEmail = "$hideText***@${split[1]}"
                        }

                        binding.tilEmail.error = null
                        binding.tietEmail.setText(hiddenEmail)
                    } else {
                        binding.tilEmail.error = getString(R.string.invalid_email)
                    }
                }
            }

        // Same masking as the email field, but kept in confirmEmailText so the two raw values can
        // be compared on save.
        binding.tietConfirmEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    confirmEmailText?.let { binding.tietConfirmEmail.setText(it) }
                } else {
                    confirmEmailText = binding.tietConfirmEmail.text?.trim().toString()
                    var hiddenEmail = confirmEmailText.toString()
                    if (emailValidator(hiddenEmail)) {

                        val split = hiddenEmail.split("@")
                        if (split[0].length > 3) {
                            val hideText = split[0].substring(0, 3)
                            hiddenEmail = "$hideText***@${split[1]}"
                        }

                        binding.tilConfirmEmail.error = null
                        binding.tietConfirmEmail.setText(hiddenEmail)
                    } else {
                        binding.tilConfirmEmail.error = getString(R.string.invalid_email)
                    }
                }
            }

        binding.tietPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    cellNumberText?.let { binding.tietPhoneNumber.setText(it) }
                } else {
                    // Stored as shown. Because focus gain restores the raw digits first, this
                    // normally captures the unmasked number.
                    cellNumberText = binding.tietPhoneNumber.text.toString()
                    // Only exactly 10 characters are masked; for example, "5512345678" is shown as
                    // "******5678". Any other length keeps the text and shows the incomplete
                    // error.
                    if (binding.tietPhoneNumber.text?.length == 10) {
                        binding.tietPhoneNumber.setText(
                            "******" + binding.tietPhoneNumber.text?.takeLast(
                                4
                            ).toString()
                        )
                        binding.tilPhoneNumber.error = null
                    } else {
                        binding.tilPhoneNumber.error =
                            getString(R.string.incomplete_phone_number)

                    }
                }
            }

        // Same as the phone field, kept in confirmCellNumberText for the match check on save.
        binding.tietConfirmPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    confirmCellNumberText?.let { binding.tietConfirmPhoneNumber.setText(it) }
                } else {
                    confirmCellNumberText = binding.tietConfirmPhoneNumber.text.toString()
                    if (binding.tietConfirmPhoneNumber.text?.length == 10) {
                        binding.tietConfirmPhoneNumber.setText(
                            "******" + binding.tietConfirmPhoneNumber.text?.takeLast(
                                4
                            ).toString()
                        )
                        binding.tilConfirmPhoneNumber.error = null
                    } else {
                        binding.tilConfirmPhoneNumber.error =
                            getString(R.string.incomplete_phone_number)
                    }

                }
            }
    }

    /**
     * Covers both email fields and both phone fields, the pairs that are compared for a match on
     * save.
     */
    private fun onRestrictCopyAndPastes() {
        onRestrictCopyAndPaste(binding.tietEmail)
        onRestrictCopyAndPaste(binding.tietConfirmEmail)
        onRestrictCopyAndPaste(binding.tietPhoneNumber)
        onRestrictCopyAndPaste(binding.tietConfirmPhoneNumber)
    }

    /**
     * Requests the 13 catalogs every form needs, each answered through its own observer. Work
     * teams are not included because they depend on the chosen branch. This also runs on swipe
     * refresh, after OCR and after an early failure.
     */
    private fun setupViewModels() {
        listsRequested = true
        viewModel.creditType(token)
        viewModel.branch(token)
        viewModel.gender(token)
        viewModel.state(token)
        viewModel.nationality(token)
        viewModel.country(token)
        viewModel.maritalStatus(token)
        viewModel.store(token)
        viewModel.deliveryMethod(token)
        viewModel.productType(token)
        viewModel.option(token)
        viewModel.typeTaxPayer(token)
        viewModel.howFoundOut(token)
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is; for example, 5 March 1990
     * becomes "1990-03-05", the text later sent as the birthdate.
     */
    @SuppressLint("SetTextI18n")
    private fun updateFormat(myCalendar: Calendar) {
        val myFormat = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        tvDatePicker.setText(dateFormat.format(myCalendar.time))
    }

    /**
     * Binds each dropdown to its adapter. Country of birth and country of domicile share one
     * adapter, and employee and additional card share optionAdapter; their click listeners write
     * to different ids.
     */
    private fun setUpSpinners() {
        storeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, storeData)
        binding.actvStore.setAdapter(storeAdapter)

        branchAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, branchData)
        binding.actvBranch.setAdapter(branchAdapter)

        genderAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genderData)
        binding.actvGender.setAdapter(genderAdapter)

        stateAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, stateData)
        binding.actvState.setAdapter(stateAdapter)

        nationalityAdapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                nationalityData
            )
        binding.actvNationality.setAdapter(nationalityAdapter)

        countryAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, countryData)
        binding.actvCountry.setAdapter(countryAdapter)

        // Shares countryAdapter with actvCountry, so a single countryResponse fills both
        // dropdowns, and the same position means the same country in each.
        binding.actvCountryDomicile.setAdapter(countryAdapter)

        maritalStatusAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, maritalStatusData)
        binding.actvMaritalStatus.setAdapter(maritalStatusAdapter)

        // The sepomex adapter is built by its own method because setupZipcode rebuilds it before
        // every lookup.
        setSepomexAdapter()

        productTypeAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, productTypeData)
        binding.actvProductType.setAdapter(productTypeAdapter)

        deliveryMethodAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, deliveryMethodData)
        binding.actvDeliveryMethod.setAdapter(deliveryMethodAdapter)

        // SpinnerAdapter takes a label function; each option is shown by its name.
        optionAdapter = SpinnerAdapter(
            context = this,
            resource = android.R.layout.simple_spinner_dropdown_item,
            dataset = optionData,
            setText = { option: OptionItem -> option.name.toString() }
        )

        binding.actvEmployee.setAdapter(optionAdapter)
        binding.actvAdditionalCard.setAdapter(optionAdapter)

        typeTaxPayerAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, typeTaxPayerData)
        binding.actvTypeTaxPayer.setAdapter(typeTaxPayerAdapter)

        howFoundOutAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, howFoundOutData)
        binding.actvHowFoundOut.setAdapter(howFoundOutAdapter)

        workTeamAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, workTeamData)
        binding.actvWorkTeam.setAdapter(workTeamAdapter)

    }

    /**
     * Tab positions are 0 for personal data, 1 for general information and 2 for address. Each
     * section method shows one container and selects its tab. Selecting the tab fires
     * onTabSelected, which calls the same method again; at that point the tab is already selected,
     * so TabLayout reports a reselect, which is ignored.
     */
    private fun onPersonalData() {
        binding.apply {
            clFormAddress.visibility = View.GONE
            clFormPersonalInformation.visibility = View.VISIBLE
            clGeneralInformation.visibility = View.GONE
            clGeneralInformationVale.visibility = View.GONE
            tlForm.selectTab(tlForm.getTabAt(0))
        }
    }

    private fun onAddress() {
        binding.apply {
            clFormAddress.visibility = View.VISIBLE
            clFormPersonalInformation.visibility = View.GONE
            clGeneralInformation.visibility = View.GONE
            clGeneralInformationVale.visibility = View.GONE
            tlForm.selectTab(tlForm.getTabAt(2))
        }
    }

    /**
     * Unlike the other two sections, this one leaves clGeneralInformationVale untouched for credit
     * card products and shows it for the others.
     */
    private fun onGeneralInformation() {
        binding.apply {
            clFormAddress.visibility = View.GONE
            clFormPersonalInformation.visibility = View.GONE
            clGeneralInformation.visibility = View.VISIBLE
            tlForm.selectTab(tlForm.getTabAt(1))
        }
        // The extra general-information section is shown only when isProductCreditCard is false.
        if (!isProductCreditCard) {
            binding.apply {
                tilAdditionalCard.visibility = View.GONE
                clGeneralInformationVale.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swipe refresh re-requests every catalog; the work team list is left as it is.
     */
    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            setupViewModels()
        }

        binding.tlForm.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Maps tab positions to sections; the order of the branches in the when does not
                // matter.
                when (tab?.position) {
                    0 -> {
                        onPersonalData()
                    }
                    2 -> {
                        onAddress()
                    }
                    1 -> {
                        onGeneralInformation()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Picking a branch resets idWorkTeam to 0 and requests that branch's teams. The work team
        // observer then clears the work team text, so the save check on idWorkTeam == 0 forces a
        // new pick.
        binding.actvBranch.setOnItemClickListener { _, _, position, _ ->
            val option: BranchItem? = branchAdapter.getItem(position)
            option?.let {
                binding.actvBranch.setText(it.name, false)
                option.idBranch?.let { id ->
                    idBranch = id
                    idWorkTeam = 0
                    setUpWorkTeam(idBranch)
                }
            }
        }

        // As in the other dropdown listeners, a null item or a null id leaves the stored id as it
        // was.
        binding.actvStore.setOnItemClickListener { _, _, position, _ ->
            val option: StoreItem? = storeAdapter.getItem(position)
            option?.let {
                option.idStore?.let { id ->
                    idStore = id

                }
            }
        }

        binding.actvGender.setOnItemClickListener { _, _, position, _ ->
            val option: GenderItem? = genderAdapter.getItem(position)
            option?.let {
                option.idGender?.let { id ->
                    idGender = id
                }
            }
        }

        binding.actvState.setOnItemClickListener { _, _, position, _ ->
            val option: StateItem? = stateAdapter.getItem(position)
            option?.let {
                option.idState?.let { id ->
                    idState = id
                }
            }
        }

        binding.actvNationality.setOnItemClickListener { _, _, position, _ ->
            val option: NationalityItem? = nationalityAdapter.getItem(position)
            option?.let {
                option.idNationality?.let { id ->
                    idNationality = id
                }
            }
        }

        // Country of birth and country of domicile read the same adapter but store into idCountry
        // and idCountryDomicile respectively.
        binding.actvCountry.setOnItemClickListener { _, _, position, _ ->
            val option: CountryItem? = countryAdapter.getItem(position)
            option?.let {
                option.idCountry?.let { id ->
                    idCountry = id
                }
            }
        }

        binding.actvCountryDomicile.setOnItemClickListener { _, _, position, _ ->
            val option: CountryItem? = countryAdapter.getItem(position)
            option?.let {
                option.idCountry?.let { id ->
                    idCountryDomicile = id

                }
            }
        }

        binding.actvMaritalStatus.setOnItemClickListener { _, _, position, _ ->
            val option: MaritalStatusItem? = maritalStatusAdapter.getItem(position)
            option?.let {
                option.idMaritalStatus?.let { id ->
                    idMaritalStatus = id
                }
            }
        }
        // Position 0 is the hint row that the sepomex observer inserts; picking it stores "" so no
        // neighborhood is sent. After any pick, the address is geocoded again so the marker
        // follows.
        binding.actvNeighborhood.setOnItemClickListener { _, _, position, _ ->
            val option: SepomexItem? = sepomexAdapter.getItem(position)
            option?.let { it ->
                binding.actvNeighborhood.setText(it.neighborhood)
                it.neighborhood?.let { neighborhood = if (position == 0) "" else it }
            }
            getLocaleFromAddress()
        }

        binding.actvProductType.setOnItemClickListener { _, _, position, _ ->
            val option: ProductTypeItem? = productTypeAdapter.getItem(position)
            option?.let {
                option.idProductType?.let { id ->
                    idProductType = id
                }
            }
        }

        binding.actvDeliveryMethod.setOnItemClickListener { _, _, position, _ ->
            val option: DeliveryMethodItem? = deliveryMethodAdapter.getItem(position)
            option?.let {
                option.idDeliveryMethod?.let { id ->
                    idDeliveryMethod = id
                }
            }
        }

        // idOption 1 shows the employee number and product type fields; 2 hides them and clears
        // their text. Any other id, such as the hint's 0, leaves them as they are.
        binding.actvEmployee.setOnItemClickListener { _, _, position, _ ->
            val option: OptionItem? = optionAdapter.getItem(position)
            option?.let { it ->
                binding.actvEmployee.setText(it.name)
                it.idOption?.let { id ->
                    idEmployee = id
                    when (idEmployee) {
                        1 -> {
                            binding.tilEmployeeNumber.visibility = View.VISIBLE
                            binding.tilProductType.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.tilEmployeeNumber.visibility = View.GONE
                            binding.tilProductType.visibility = View.GONE
                            binding.tietEmployeeNumber.text?.clear()
                            binding.actvProductType.text?.clear()
                        }
                    }
                }
            }
        }

        binding.actvAdditionalCard.setOnItemClickListener { _, _, position, _ ->
            val option: OptionItem? = optionAdapter.getItem(position)
            option?.let {
                option.idOption?.let { id ->
                    idAdditionalCard = id
                }
            }
        }

        binding.actvTypeTaxPayer.setOnItemClickListener { _, _, position, _ ->
            val option: TypeTaxPayerItem? = typeTaxPayerAdapter.getItem(position)
            option?.let {
                it.idTypeTaxPayer?.let { id ->
                    idTypeTaxPayer = id
                }
            }
        }

        binding.actvHowFoundOut.setOnItemClickListener { _, _, position, _ ->
            val option: HowFoundOutItem? = howFoundOutAdapter.getItem(position)
            option?.let {
                option.idHowFoundOut?.let { id ->
                    idHowFoundOut = id
                }
            }
        }

        // Clears the required-field error that the save button sets when no work team has been
        // picked.
        binding.actvWorkTeam.setOnItemClickListener { _, _, position, _ ->
            val teamItem: WorkTeamItem? = workTeamAdapter.getItem(position)
            teamItem?.let {
                it.idWorkTeam?.let { id ->
                    idWorkTeam = id
                    binding.tilWorkTeam.error = null
                    binding.tilWorkTeam.isErrorEnabled = false

                }
            }

        }

        // Runs the checks in order. The first one that fails focuses its field, sets an error and
        // switches to that field's tab; the application is saved only if every check passes.
        binding.btnSave.setOnClickListener {
            // Blank or non-numeric text counts as 0. For example, "12" fails the months > 11
            // check, while "11" or "" passes.
            val months: Int = binding.tietAntiquityMonths.text?.toString()?.toIntOrNull() ?: 0
            // Taking focus away from an email or phone field fires its focus-loss listener, which
            // stores the latest raw text that the checks below compare.
            binding.actvStore.requestFocus()
            if (months > 11) {
                binding.tietAntiquityMonths.requestFocus()
                binding.tilAntiquityMonths.error = getString(R.string.antiquity_validation)
                onGeneralInformation()

            } else if (binding.tietPhoneNumber.text!!.length < 10) {
                binding.tietPhoneNumber.requestFocus()
                binding.tilPhoneNumber.error = getString(R.string.incomplete_phone_number)
                onPersonalData()
            } else if (binding.tietConfirmPhoneNumber.text!!.length < 10) {
                binding.tietConfirmPhoneNumber.requestFocus()
                binding.tilConfirmPhoneNumber.error = getString(R.string.incomplete_phone_number)
                onPersonalData()
            } else if (cellNumberText != confirmCellNumberText) {
                binding.tietConfirmPhoneNumber.requestFocus()
                binding.tilConfirmPhoneNumber.error = getString(R.string.phone_dont_match)
                onPersonalData()
            } else if (!emailValidator(emailText.toString())) {
                binding.tietEmail.requestFocus()
                binding.tilEmail.error = getString(R.string.invalid_email)
                onPersonalData()
            } else if (!emailValidator(confirmEmailText.toString())) {
                binding.tietConfirmEmail.requestFocus()
                binding.tilConfirmEmail.error = getString(R.string.invalid_email)
                onPersonalData()
            } else if (emailText != confirmEmailText) {
                binding.tietConfirmEmail.requestFocus()
                binding.tilConfirmEmail.error = getString(R.string.email_dont_match)
                onPersonalData()
            } else if (!isProductCreditCard && idWorkTeam == 0) {
                binding.tilWorkTeam.requestFocus()
                binding.tilWorkTeam.error = getString(R.string.field_required)
                onPersonalData()
            } else {
                binding.tietEmail.error = null
                binding.tietPhoneNumber.error = null
                binding.tietConfirmEmail.error = null
                binding.tietConfirmPhoneNumber.error = null
                saveApplication()
            }
        }

        // The end icon clears the chosen neighborhood before looking up the typed zip code, since
        // the old choice may not belong to the new code.
        binding.tilZipcode.setEndIconOnClickListener {
            neighborhood = ""
            setupZipcode()
        }
    }

    private fun setUpWorkTeam(idBranch: Int) {
        viewModel.workTeam(token, idBranch)
    }

    /**
     * Shows the name of the list entry whose id equals idGender. The false argument skips the
     * dropdown's filtering, so setting the text does not open a filtered list.
     */
    @SuppressLint("SetTextI18n")
    private fun getGenderById(listOfGender: List<GenderItem>) {
        listOfGender.forEach {
            if (it.idGender == idGender) {
                binding.actvGender.setText(it.name, false)
            }
        }
    }

    /**
     * Same lookup for the state list against idState, which OCR sets from the birthplace.
     */
    @SuppressLint("SetTextI18n")
    private fun getState(listOfState: List<StateItem>) {
        listOfState.forEach {
            if (it.idState == idState) {
                binding.actvState.setText(it.name, false)
            }
        }
    }

    /**
     * Shows the delivery method matching idDeliveryMethod, which is the default 2 unless the user
     * has already picked one.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultValueDeliveryMethod(listOfDeliveryMethod: List<DeliveryMethodItem>) {
        listOfDeliveryMethod.forEach {
            if (it.idDeliveryMethod == idDeliveryMethod) {
                binding.actvDeliveryMethod.setText(it.name, false)
            }
        }
    }

    /**
     * Searches the option list without the hint row, so the default id 2 matches a real option.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultValueAdditionalCard(listOfOption: List<OptionItem>) {
        listOfOption.forEach {
            if (it.idOption == idAdditionalCard) {
                binding.actvAdditionalCard.setText(it.name)
            }
        }
    }


    /**
     * Shows the taxpayer type whose id equals idTypeTaxPayer, which starts at 2.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultValueTypeTaxPayer(listOfOption: List<TypeTaxPayerItem>) {
        listOfOption.forEach {
            if (it.idTypeTaxPayer == idTypeTaxPayer) {
                binding.actvTypeTaxPayer.setText(it.name, false)
            }
        }
    }

    /**
     * Each list observer refills its adapter only when the result is non-null, so a reply without
     * data leaves the old entries. Gender, state and the three defaulted lists also restore the
     * text for an id that was already set.
     */
    @SuppressLint("SetTextI18n")
    override fun setUpObservers() {

        viewModel.storeResponse.observe(this) {
            it.result?.let { data ->
                storeAdapter.run {
                    // The adapter is invalidated before clear() and notified after addAll(), so
                    // the dropdown redraws from the new list.
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.branchResponse.observe(this) {
            it.result?.let { data ->
                branchAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.genderResponse.observe(this) {
            it.result?.let { data ->
                genderAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                    // The id is non-zero before the list arrives mainly after OCR, which sets
                    // idGender before requesting the catalogs.
                    if (idGender != 0)
                        getGenderById(data)
                }
            }
        }

        viewModel.stateResponse.observe(this) {
            it.result?.let { data ->
                stateAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                    if (idState != 0) {
                        getState(data)
                    }
                }
            }
        }

        viewModel.nationalityResponse.observe(this) {
            it.result?.let { data ->
                nationalityAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()

                }
            }
        }

        viewModel.countryResponse.observe(this) {
            it.result?.let { data ->
                countryAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()

                }
            }
        }

        viewModel.maritalStatusResponse.observe(this) {
            it.result?.let { data ->
                maritalStatusAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }

        // The middle name is written only when the lookup has one, so a blank reply does not
        // overwrite what the user typed.
        viewModel.curpResponse.observe(this) {
            it.result?.let { data ->
                binding.tietName.setText(data.name.toString())
                if (!data.middleName?.toString().isNullOrBlank())
                    binding.tietMiddleName.setText(data.middleName.toString())
                binding.tietLastName.setText(data.lastName.toString())
                binding.tietSecondLastName.setText(data.secondLastName.toString())
                binding.tietBirthdate.setText(data.birthdate.toString())
                binding.tietCurp.setText(data.curp.toString())
            }
        }

        viewModel.bad.observe(this) {
            it.msn
            it.errors?.let { errors ->
                for (itemError in errors) {
                    itemError
                }
            }
            // Only a failure before the lists were requested (an unreadable INE photo) loads them;
            // reloading on every failure would repeat for good while one list keeps failing.
            if (!listsRequested) setupViewModels()
        }

        // Fills person and address fields from the OCR reply and turns the gender and birthplace
        // strings into ids. It then requests the catalogs so the gender and state names can be
        // shown, shows the photo thumbnail, and looks up the zip code.
        viewModel.ocrResponse.observe(this) { response ->
            response.result?.let { data ->
                data.person.also {
                    binding.tietName.setText(it?.name.toString())

                    if (!it?.middleName?.toString().isNullOrBlank())
                        binding.tietMiddleName.setText(it?.middleName.toString())

                    binding.tietLastName.setText(it?.lastName.toString())
                    binding.tietSecondLastName.setText(it?.secondLastName.toString())
                    binding.tietBirthdate.setText(it?.birthdate.toString())
                    binding.tietCurp.setText(it?.curp.toString())
                    binding.tietRfc.setText(it?.rfc.toString())
                }
                data.address.also {
                    binding.tietStreet.setText(it?.street)
                    binding.tietHouseNumber.setText(it?.houseNumber.toString())
                    binding.tietApartmentNumber.setText(it?.apartmentNumber.toString())
                    binding.tietZipcode.setText(it?.zipcode?.toString())
                    binding.tietSettlement.setText(it?.settlement.toString())
                    // The field keeps this neighborhood even after the zip lookup resets the
                    // dropdown text to the hint, until the user picks another row.
                    it?.neighborhood?.let {
                        this.binding.actvNeighborhood.setText(it)
                        this.neighborhood = it
                    }

                    binding.tietCity.setText(it?.city.toString())
                    binding.tietStateLocation.setText(it?.state.toString())
                }

                // A numeric string becomes the id, for example "2" gives 2; a non-numeric one,
                // such as "M", logs the exception and leaves 0.
                data.person?.gender?.let {
                    var getGenderId = 0
                    try {
                        getGenderId = it.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    idGender = getGenderId
                }

                // The birthplace is used as the state id; for example, "09" parses to 9, and
                // anything non-numeric gives 0.
                data.person?.birthplace?.let {
                    var idBirthPlace1 = 0
                    try {
                        idBirthPlace1 = it.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    idState = idBirthPlace1
                }

                // Must come after idGender and idState are set, because the gender and state
                // observers read them when their lists arrive.
                setupViewModels()

                // The thumbnail is Base64 image data; it is decoded to a bitmap and shown in the
                // photo view.
                data.thumb?.let { photo ->
                    val decodedString: ByteArray = Base64.decode(photo, Base64.DEFAULT)
                    val ocrPhoto = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    binding.cvPhoto.setImageBitmap(ocrPhoto)
                }
                // Uses the zip code OCR just wrote, rebuilding the neighborhood adapter and
                // requesting the matching neighborhoods.
                setupZipcode()
            }
        }

        // Puts a hint row at index 0 of a copy of the reply and assigns it as the adapter's
        // dataset. City, state and settlement are taken from the first entry; an empty reply sets
        // them to null. The address is geocoded even when the result is null.
        viewModel.sepomexResponse.observe(this) {
            it.result?.let { data ->
                sepomexAdapter.run {
                    notifyDataSetInvalidated()
                    val listWithHint = ArrayList(data)
                    listWithHint.add(
                        0,
                        SepomexItem(0, null, getString(R.string.select_option), null, null)
                    )
                    dataset = listWithHint
                    notifyDataSetChanged()
                }
                binding.tietCity.setText(data.firstOrNull()?.city)
                binding.tietStateLocation.setText(data.firstOrNull()?.state)
                binding.tietSettlement.setText(data.firstOrNull()?.settlement)
                binding.actvNeighborhood.setText(R.string.select_option)

            }
            getLocaleFromAddress()
        }

        viewModel.productTypeResponse.observe(this) {
            it.result?.let { data ->
                productTypeAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.deliveryMethodResponse.observe(this) {
            it.result?.let { data ->
                deliveryMethodAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                    setDefaultValueDeliveryMethod(data)
                }
            }
        }

        // Adds a hint row with id 0 in front of the options, then shows the default additional
        // card by searching the list without that row.
        viewModel.optionResponse.observe(this) {
            it.result?.let { data ->
                optionAdapter.run {
                    notifyDataSetInvalidated()
                    val listWithHit = ArrayList(data)
                    listWithHit.add(0, OptionItem(0, getString(R.string.select_option)))
                    dataset = listWithHit
                    notifyDataSetChanged()
                    setDefaultValueAdditionalCard(data)
                }
            }
        }

        viewModel.typeTaxPayerResponse.observe(this) {
            it.result?.let { data ->
                typeTaxPayerAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                    setDefaultValueTypeTaxPayer(data)
                }
            }
        }

        viewModel.howFoundOutResponse.observe(this) {
            it.result?.let { data ->
                howFoundOutAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
        }

        // The work team text is cleared and the field enabled on every reply, even one without
        // data, so a team from the previous branch never stays shown.
        viewModel.workTeamResponse.observe(this) {
            it.result?.let { data ->
                workTeamAdapter.run {
                    notifyDataSetInvalidated()
                    clear()
                    addAll(data)
                    notifyDataSetChanged()
                }
            }
            binding.actvWorkTeam.setText("")
            binding.tilWorkTeam.isEnabled = true
        }

        // A reply with a result shows its messages, and closing the dialog ends the activity.
        viewModel.applicationResponse.observe(this) {
            it?.result?.let { response ->
                setUpMessages(arrayMessages = response.messages, message = response.msn)
            }
        }
        super.setUpObservers()
    }

    /**
     * A non-empty list is appended to the main message as lines; for example, ["a", "b"] gives " -
     * a \n - b \n" and a warning dialog. Otherwise the message alone is shown in an okay dialog.
     * Both dialogs finish the activity in their callback.
     */
    private fun setUpMessages(arrayMessages: List<String?>?, message: String?) {
        if (!arrayMessages.isNullOrEmpty()) {
            val print = arrayMessages.fold("") { str, it -> "$str - $it \n" }
            dialog.dialogWarning("$message \n\n$print") {
                finish()
            }
        } else {
            dialog.dialogOkay(message.toString()) {
                finish()
            }
        }
    }

    /**
     * Places the marker at the current latLng, which may already hold a geocoded position. A drag
     * updates latLng on every move, and a tap moves the marker to the tapped point.
     */
    override fun onMapReady(googlemap: GoogleMap) {
        map = googlemap
        setMarker(latLng)
        map?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(p0: Marker) {
            }

            override fun onMarkerDrag(p0: Marker) {
                latLng = p0.position
            }

            override fun onMarkerDragEnd(p0: Marker) {
            }
        })
        map?.setOnMapClickListener {
            map?.clear()
            setMarker(it)
            latLng = it
        }
    }

    /**
     * Clearing the map first keeps a single marker on it. The camera centers on the point at zoom
     * 15.
     */
    private fun setMarker(latLng: LatLng) {
        map?.clear()
        val marker: Marker? = map?.addMarker(MarkerOptions().position(latLng))
        marker?.isDraggable = true
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
    }

    /**
     * Builds a free-text query in the order street, number, chosen neighborhood, settlement, "cp"
     * plus zip code, city and state. The local neighborhood holds the settlement text, so the
     * field is read with the this@ label.
     */
    private fun getLocaleFromAddress() {
        val street: String? = binding.tietStreet.text.toString()
        val number: String? = binding.tietHouseNumber.text.toString()
        val neighborhood: String? = binding.tietSettlement.text.toString()
        val cp: String? = binding.tietZipcode.text.toString()
        val town: String? = binding.tietCity.text.toString()
        val city: String? = binding.tietStateLocation.text.toString()

        // Created with the activity as context, so results follow the device locale.
        val coder = Geocoder(this)
        var mensage = ""
        mensage += "calle $street"

        if (number != null)
            mensage += " $number"
        if (this@ApplicationFormActivity.neighborhood != null)
            mensage += " ${this@ApplicationFormActivity.neighborhood}"
        if (neighborhood != null)
            mensage += " $neighborhood"
        if (cp != null)
            mensage += " cp $cp"
        if (town != null)
            mensage += " $town"
        if (city != null)
            mensage += " $city"

        // getFromLocationName can block on network I/O, so it runs on a new thread. The first
        // match is posted back with runOnUiThread because the map must be changed on the main
        // thread. With no match or an IOException, the marker stays where it was.
        Thread {
            try {
                val found: MutableList<Address>? = coder.getFromLocationName(mensage, 1)
                if (found != null && found.size > 0) {
                    val location = found[0]
                    runOnUiThread {
                        latLng = LatLng(location.latitude, location.longitude)
                        setMarker(latLng)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Builds a new adapter over sepomexData, discarding any dataset a previous reply assigned, and
     * binds it to the neighborhood dropdown.
     */
    private fun setSepomexAdapter() {
        sepomexAdapter = SpinnerAdapter(
            context = this,
            resource = android.R.layout.simple_spinner_dropdown_item,
            dataset = sepomexData,
            setText = { sepomex: SepomexItem -> sepomex.neighborhood.toString() }
        )
        binding.actvNeighborhood.setAdapter(sepomexAdapter)
    }

    /**
     * A blank zip code only resets the dropdown. Otherwise the text is parsed as an Int, so
     * leading zeros are dropped; for example, "06600" is sent as 6600.
     */
    private fun setupZipcode() {
        setSepomexAdapter()
        val zipCode: String = binding.tietZipcode.text.toString()
        if (zipCode.isNotBlank()) {
            viewModel.sepomex(token, zipCode.toInt())
        }
    }

    /**
     * Blank input is rejected before the platform email pattern is applied.
     */
    private fun emailValidator(email: String): Boolean {
        return email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Text fields are sent uppercased with the default locale, and names are also trimmed; for
     * example, " abc " becomes "ABC". Email and cell number come from the stored raw values, not
     * the masked view text.
     */
    private fun saveApplication() {
        binding.tilAntiquityMonths.error = null
        val applicationItem = ApplicationItem(
            idCreditType = creditType,
            phoneNumber = binding.tietHomePhone.text.toString().uppercase(Locale.getDefault()),
            extension = binding.tietExtension.text.toString().uppercase(Locale.getDefault()),
            isEmployee = idEmployee,
            employeeNumber = binding.tietEmployeeNumber.text.toString().uppercase(Locale.getDefault()),
            productType = idProductType,
            yearsSeniority = binding.tietAntiquityYears.text.toString().toIntOrNull(),
            monthsSeniority = binding.tietAntiquityMonths.text.toString().toIntOrNull(),
            deliveryMethod = idDeliveryMethod,
        ).also {
            it.name = binding.tietName.text.toString().trim().uppercase(Locale.getDefault())
            it.middleName = binding.tietMiddleName.text.toString().trim().uppercase(Locale.getDefault())
            it.lastName = binding.tietLastName.text.toString().trim().uppercase(Locale.getDefault())
            it.secondLastName = binding.tietSecondLastName.text.toString().trim().uppercase(Locale.getDefault())
            it.idGender = idGender
            it.birthdate = binding.tietBirthdate.text.toString().uppercase(Locale.getDefault())
            it.idState = idState
            it.email = emailText
            it.idNationality = idNationality
            it.idCountry = idCountry
            it.idMaritalStatus = idMaritalStatus
            it.rfc = binding.tietRfc.text.toString().uppercase(Locale.getDefault())
            it.curp = binding.tietCurp.text.toString().uppercase(Locale.getDefault())
            it.cellNumber = cellNumberText
        }
        // Product-specific fields: store and additional card when isProductCreditCard is true,
        // otherwise branch, work team, how-found-out, city of birth and taxpayer type.
        if (isProductCreditCard) {
            applicationItem.additionalCard = idAdditionalCard
            applicationItem.idStore = idStore
        } else {
            applicationItem.idWorkTeam = idWorkTeam
            applicationItem.idBranch = idBranch
            applicationItem.idHowFoundOut = idHowFoundOut
            applicationItem.cityBirth = binding.tietCityOfBirth.text.toString()
            applicationItem.typeTextPayer = idTypeTaxPayer
        }

        // State is sent as displayed, without uppercasing. Neighborhood comes from the field,
        // coordinates from the marker position, and the country from the domicile dropdown.
        val addressItem = AddressItem(
            street = binding.tietStreet.text.toString().uppercase(Locale.getDefault()),
            houseNumber = binding.tietHouseNumber.text.toString().uppercase(Locale.getDefault()),
            apartmentNumber = binding.tietApartmentNumber.text.toString().uppercase(Locale.getDefault()),
            zipcode = binding.tietZipcode.text.toString().uppercase(Locale.getDefault()),
            neighborhood = neighborhood,
            state = binding.tietStateLocation.text.toString(),
            settlement = binding.tietSettlement.text.toString().uppercase(Locale.getDefault()),
            city = binding.tietCity.text.toString().uppercase(Locale.getDefault()),
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            idCountry = idCountryDomicile
        )

        // The request is handed to the view model before disableSaveButton runs on the save
        // button.
        ApplicationRequest(applicationItem, addressItem).also { viewModel.createApplication(token, it) }
        binding.btnSave.disableSaveButton()
    }

    /**
     * Clears the zip code error as soon as the text changes. The TextWatcher from
     * doAfterTextChanged is returned, but onCreate does not use it.
     */
    private fun zipCodeValidator(): TextWatcher {
        return with(binding) {
            tietZipcode.doAfterTextChanged {
                tilZipcode.error = null
            }
        }
    }
}
