/*
 * Collects a guarantor's personal and home-address data for one credit application and sends it to
 * the view model as a single request. On creation it reads the application id plus optional CURP
 * and photo extras, and fires CURP and OCR lookups whose responses prefill the name, birthdate,
 * CURP and RFC fields. It loads six catalogs into dropdowns, and picking an entry stores that
 * entry's id in a matching id field. A zip-code lookup fills city, state, settlement and a
 * neighborhood list, and the typed address is geocoded to move the draggable map marker. Saving
 * validates the fields, then reads those ids together with the neighborhood and latLng fields.
 */
package com.renledex.dpcreditooriginacion

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.AddressGuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.CountryItem
import com.renledex.dpcreditooriginacion.Api.Item.GenderItem
import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.MaritalStatusItem
import com.renledex.dpcreditooriginacion.Api.Item.NationalityItem
import com.renledex.dpcreditooriginacion.Api.Item.RelationshipItem
import com.renledex.dpcreditooriginacion.Api.Item.SepomexItem
import com.renledex.dpcreditooriginacion.Api.Item.StateItem
import com.renledex.dpcreditooriginacion.Api.Request.CurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeRequest
import com.renledex.dpcreditooriginacion.Api.Request.PhotoRequest
import com.renledex.dpcreditooriginacion.Utils.TextValidator
import com.renledex.dpcreditooriginacion.ViewModel.GuaranteeFormViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityGuaranteeFormBinding
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen tied to GuaranteeFormViewModel and ActivityGuaranteeFormBinding through AbstractActivity;
 * token, dialog, viewModel, binding and isProductCreditCard all come from that base class, and it
 * also acts as its own map-ready callback.
 */
class GuaranteeFormActivity :
    AbstractActivity<GuaranteeFormViewModel, ActivityGuaranteeFormBinding>(
        GuaranteeFormViewModel::class.java,
        ActivityGuaranteeFormBinding::class.java
    ),
    OnMapReadyCallback {
    /**
     * Dropdown adapters are created once in setUpSpinners; the observers later refill them in
     * place, so setUpSpinners must run before any catalog response is handled.
     */
    private lateinit var relationshipAdapter: ArrayAdapter<RelationshipItem>
    private lateinit var genderAdapter: ArrayAdapter<GenderItem>
    private lateinit var nationalityAdapter: ArrayAdapter<NationalityItem>
    private lateinit var countryAdapter: ArrayAdapter<CountryItem>
    private lateinit var stateAdapter: ArrayAdapter<StateItem>
    private lateinit var maritalStatusAdapter: ArrayAdapter<MaritalStatusItem>
    /**
     * Unlike the others, this adapter is rebuilt on every zip-code lookup by setSepomexAdapter,
     * and its dataset is replaced whole by the sepomex observer.
     */
    private lateinit var sepomexAdapter: SpinnerAdapter<SepomexItem>

    //Gmap
    private var map: GoogleMap? = null

    /**
     * Backing lists handed to the adapters; clear and addAll in the observers go through the
     * adapters, which work on these lists.
     */
    private val relationshipData = ArrayList<RelationshipItem>()
    private val genderData = ArrayList<GenderItem>()
    private val stateData = ArrayList<StateItem>()
    private val nationalityData = ArrayList<NationalityItem>()
    private val countryData = ArrayList<CountryItem>()
    private val maritalStatusData = ArrayList<MaritalStatusItem>()
    private val sepomexData = ArrayList<SepomexItem>()

    /**
     * Catalog ids chosen in the dropdowns; 0 means nothing has been picked yet, and isValidFields
     * treats 0 as missing for every id except idCountryDomicile.
     */
    private var idRelationship = 0
    private var idGender = 0
    private var idState = 0
    private var idNationality = 0
    private var idCountry = 0
    /**
     * Set from the same country adapter as idCountry, but only by the domicile dropdown; it
     * becomes the address's country in saveGuarantee.
     */
    private var idCountryDomicile = 0
    private var idMaritalStatus = 0

    /**
     * Comes from the launching intent and falls back to 0 when the extra is absent.
     */
    private var idApplication = 0

    /**
     * Neighborhood chosen from the zip-code list; it stays empty when the prompt row is picked and
     * is cleared whenever the zip code is edited. It is sent as typed, without uppercasing.
     */
    var neighborhood = ""
    /**
     * Default marker position until the user taps the map, drags the marker, or the geocoder finds
     * the typed address; saveGuarantee sends whatever value is current.
     */
    private var latLng = LatLng(19.3906199720446250, -99.1631379886359200)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.guarantees)
        // The extra is read before any request that could need it; only saveGuarantee uses it.
        idApplication = intent.getIntExtra("idApplication", 0)

        val curpPath: String? = intent.getStringExtra("curp")
        val ocrPath: String? = intent.getStringExtra("ocrPath")
        // Registers the zip-code TextWatcher; its returned watcher is not kept, because
        // registering it is the side effect that matters.
        zipCodeValidator()
        setUpCalendar()

        curpPath?.let {
            val curp = CurpRequest(it)
            // Asks the server to resolve the CURP; the curpResponse observer then overwrites the
            // name and birthdate fields.
            viewModel.curp(token, curp)
        }

        ocrPath?.let {
            // The photo at the given path is re-encoded as JPEG at quality 100 and sent as Base64
            // text; the ocrResponse observer fills the form and the photo view. If both CURP and
            // OCR answer, whichever arrives last sets the shared name fields.
            val bitmap = BitmapFactory.decodeFile(it)
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
            val photo = PhotoRequest(encoded)
            viewModel.ocr(token, photo)
        }

        // Catalog requests are fired before setUpSpinners creates the adapters; this order only
        // holds up if the responses are delivered after onCreate finishes.
        getCatalogs()
        setUpSpinners()
        setupOnlyNumbers()
        setUpValidator()
        setUpGoogleMap()
        setUpCreditTypeFields()
    }

    /**
     * Función para ocultar o mostrar campos específicos en función del tipo de crédito
     * Si el producto es TDC ocultará los campos correspondientes
     */
    private fun setUpCreditTypeFields() {
        // The house-phone field is only revealed, never hidden, here; for credit-card products it
        // keeps its layout visibility.
        if (!isProductCreditCard) {
            binding.tilHousePhoneGuarantee.visibility = View.VISIBLE
        }
    }

    private fun updateFormat(myCalendar: Calendar) {
        val myFormat = "yyyy-MM-dd"
        // Calendar months are zero-based while the pattern prints them one-based, so year 1990,
        // month 0, day 5 becomes 1990-01-05; Locale.US keeps the digits ASCII.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.tietBirthdate.setText(sdf.format(myCalendar.time))
    }

    private fun setUpGoogleMap() {
        // The cast fails at runtime if the layout has no SupportMapFragment with this id;
        // onMapReady is called once the map is available.
        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.address_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Método para mostrar el callendario y poder escoger la fecha de
     * nacimiento del aspirante
     */
    private fun setUpCalendar() {
        // One Calendar is shared between the listener and the click handler, so reopening the
        // picker starts on the last chosen date, or on today before any choice.
        val myCalendar = Calendar.getInstance()
        val listener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, day)
                updateFormat(myCalendar)
            }
        }
        binding.ivCalendar.setOnClickListener {
            DatePickerDialog(
                this@GuaranteeFormActivity, listener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Método para obtener todos los catálogos con los que se trabajarán en la vista
     */
    private fun getCatalogs() {
        viewModel.relationship(token)
        viewModel.gender(token)
        viewModel.state(token)
        viewModel.nationality(token)
        viewModel.country(token)
        viewModel.maritalStatus(token)
    }

    /**
     * Función para asignar los adaptadores con los que se llenará cada uno de los
     * campos con sus catálogos correspondientes
     */
    private fun setUpSpinners() {
        // Each catalog gets an ArrayAdapter over its own list, showing each item through its
        // toString.
        relationshipAdapter = ArrayAdapter(
                this@GuaranteeFormActivity,
                android.R.layout.simple_spinner_dropdown_item,
                relationshipData
        )
        binding.actvRelationship.setAdapter(relationshipAdapter)

        genderAdapter = ArrayAdapter(
                this@GuaranteeFormActivity,
                android.R.layout.simple_spinner_dropdown_item,
                genderData
        )
        binding.actvGender.setAdapter(genderAdapter)

        stateAdapter =
            ArrayAdapter(this@GuaranteeFormActivity, android.R.layout.simple_spinner_dropdown_item, stateData)
        binding.actvState.setAdapter(stateAdapter)

        nationalityAdapter =
                ArrayAdapter(
                        this@GuaranteeFormActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        nationalityData
                )
        binding.actvNationality.setAdapter(nationalityAdapter)

        countryAdapter =
                ArrayAdapter(
                        this@GuaranteeFormActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        countryData
                )
        // Both country dropdowns share one adapter and one list, so the single country response
        // fills both; only the click handlers tell them apart.
        binding.actvCountry.setAdapter(countryAdapter)
        binding.actvCountryDomicile.setAdapter(countryAdapter)

        maritalStatusAdapter =
                ArrayAdapter(
                        this@GuaranteeFormActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        maritalStatusData
                )
        binding.actvMaritalStatus.setAdapter(maritalStatusAdapter)

        setSepomexAdapter()
    }

    /**
     * Implementación de los eventos para todos los elementos de la vista
     */
    override fun setupListeners() {
        // Tab 0 shows the personal-information section and hides the address section; any other
        // position, or a null tab, shows the address section instead.
        binding.tlForm.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding.clFormAddress.visibility = View.GONE
                        binding.clFormPersonalInformation.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.clFormAddress.visibility = View.VISIBLE
                        binding.clFormPersonalInformation.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //Empty Function
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //Empty Function
            }
        })

        // Each dropdown handler stores only the id of the tapped item; typing text without picking
        // an item leaves the id unchanged, and a null id on the item is ignored.
        binding.actvRelationship.setOnItemClickListener { _, _, position, _ ->
            relationshipAdapter.getItem(position)?.let {
                it.idRelationship?.let { id -> idRelationship = id }
            }
        }

        binding.actvGender.setOnItemClickListener { _, _, position, _ ->
            genderAdapter.getItem(position)?.let {
                it.idGender?.let { id -> idGender = id }
            }
        }

        binding.actvState.setOnItemClickListener { _, _, position, _ ->
            stateAdapter.getItem(position)?.let {
                it.idState?.let { id -> idState = id }
            }
        }

        binding.actvNationality.setOnItemClickListener { _, _, position, _ ->
            nationalityAdapter.getItem(position)?.let {
                it.idNationality?.let { id -> idNationality = id }
            }
        }

        binding.actvCountry.setOnItemClickListener { _, _, position, _ ->
            countryAdapter.getItem(position)?.let {
                it.idCountry?.let { id -> idCountry = id }
            }
        }

        binding.actvCountryDomicile.setOnItemClickListener { _, _, position, _ ->
            countryAdapter.getItem(position)?.let {
                it.idCountry?.let { id -> idCountryDomicile = id }
            }
        }

        binding.actvMaritalStatus.setOnItemClickListener { _, _, position, _ ->
            maritalStatusAdapter.getItem(position)?.let {
                it.idMaritalStatus?.let { id -> idMaritalStatus = id }
            }
        }

        // Position 0 is the prompt row inserted by the sepomex observer, so choosing it stores an
        // empty neighborhood while still showing the row's text; any real row stores its
        // neighborhood name.
        binding.actvNeighborhood.setOnItemClickListener { _, _, position, _ ->
            sepomexAdapter.getItem(position)?.let {
                binding.actvNeighborhood.setText(it.neighborhood)
                it.neighborhood?.let { neighborhood ->
                    this.neighborhood = if (position == 0) "" else neighborhood
                }
            }

            // Runs after every pick, including the prompt row, so the marker follows the newly
            // completed address.
            getLocaleFromAddress()
        }

        // The end icon triggers the lookup; typing alone only clears the dependent fields through
        // the zip-code watcher.
        binding.tilZipcode.setEndIconOnClickListener {
            setUpZipcode()
        }

        binding.btnSave.setOnClickListener {
            when {
                // When validation fails, the toast is shown in addition to the error that
                // isValidFields placed on the first missing field.
                isValidFields() -> saveGuarantee()
                else -> Toast.makeText(this, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first one that is empty, or a dropdown whose
     * id is still 0; that field gets setFieldError, and its result is returned instead of true.
     * Only one field is flagged per attempt, so fixing one and saving again reveals the next.
     * Middle name, second last name, RFC, the phones other than the cell and the apartment number
     * are not checked.
     */
    private fun isValidFields(): Boolean {
        return when {
            binding.actvRelationship.text.isNullOrEmpty() || idRelationship == 0 -> {
                with(TextValidator) { binding.actvRelationship.setFieldError() }
            }
            binding.tietName.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietName.setFieldError() }
            }
            binding.tietLastName.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietLastName.setFieldError() }
            }
            binding.actvGender.text.isNullOrEmpty() || idGender == 0 -> {
                with(TextValidator) { binding.actvGender.setFieldError() }
            }
            binding.tietBirthdate.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietBirthdate.setFieldError() }
            }
            binding.tietCurp.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietCurp.setFieldError() }
            }
            binding.actvMaritalStatus.text.isNullOrEmpty() || idMaritalStatus == 0 -> {
                with(TextValidator) { binding.actvMaritalStatus.setFieldError() }
            }
            binding.tietEmail.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietEmail.setFieldError() }
            }
            binding.actvCountry.text.isNullOrEmpty() || idCountry == 0 -> {
                with(TextValidator) { binding.actvCountry.setFieldError() }
            }
            binding.actvNationality.text.isNullOrEmpty() || idNationality == 0 -> {
                with(TextValidator) { binding.actvNationality.setFieldError() }
            }
            binding.actvState.text.isNullOrEmpty() || idState == 0 -> {
                with(TextValidator) { binding.actvState.setFieldError() }
            }
            binding.tietPhoneNumber.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietPhoneNumber.setFieldError() }
            }
            binding.tietStreet.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietStreet.setFieldError() }
            }
            binding.tietHouseNumber.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietHouseNumber.setFieldError() }
            }
            binding.tietZipcode.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietZipcode.setFieldError() }
            }
            binding.tietSettlement.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietSettlement.setFieldError() }
            }
            binding.tietCity.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietCity.setFieldError() }
            }
            binding.tietStateLocation.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietStateLocation.setFieldError() }
            }
            binding.tietDomicileYears.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietDomicileYears.setFieldError() }
            }
            binding.tietDomicileMonths.text.isNullOrEmpty() -> {
                with(TextValidator) { binding.tietDomicileMonths.setFieldError() }
            }
            else -> true
        }
    }

    /**
     * Función para asignar el adaptador para el listener del código postal
     * con el cual se mostrará la colonia
     */
    private fun setSepomexAdapter() {
        // The lambda supplies each row's display text from the item's neighborhood; a fresh
        // adapter also re-attaches the dropdown, which the zip-code watcher detaches with
        // setAdapter(null).
        sepomexAdapter = SpinnerAdapter(
            this@GuaranteeFormActivity,
            android.R.layout.simple_spinner_dropdown_item,
            sepomexData
        ) {
            "${it.neighborhood}"
        }
        binding.actvNeighborhood.setAdapter(sepomexAdapter)
    }

    /**
     * Función para obtener los campos de ciudad, estado y colonia en base al
     * código postal
     */
    private fun setUpZipcode() {
        setSepomexAdapter()
        // An empty or blank zip code sends no request; the numeric input type set in
        // setupOnlyNumbers limits what the keyboard offers before toInt runs.
        val zipcode = binding.tietZipcode.text.toString()
        if (zipcode.isNotBlank()) {
            viewModel.sepomex(token, zipcode.toInt())
        }
    }

    /**
     * Apartado para ejecutar las instrucciones del observer cuando el api responsa una respuesta en Success o en Error
     */
    override fun setUpObservers() {
        // Every catalog observer follows one pattern: do nothing when result is null, otherwise
        // invalidate, replace the contents and notify, so a repeated response replaces the list
        // rather than appending to it.
        viewModel.relationshipResponse.observe(this) {
            it.result?.let { relationshipResponse ->
                relationshipAdapter.notifyDataSetInvalidated()
                relationshipAdapter.clear()
                relationshipAdapter.addAll(relationshipResponse)
                relationshipAdapter.notifyDataSetChanged()
            }
        }

        viewModel.genderResponse.observe(this) {
            it.result?.let { genderResponse ->
                genderAdapter.notifyDataSetInvalidated()
                genderAdapter.clear()
                genderAdapter.addAll(genderResponse)
                genderAdapter.notifyDataSetChanged()
            }
        }

        viewModel.stateResponse.observe(this) {
            it.result?.let { stateResponse ->
                stateAdapter.notifyDataSetInvalidated()
                stateAdapter.clear()
                stateAdapter.addAll(stateResponse)
                stateAdapter.notifyDataSetChanged()
            }
        }

        viewModel.nationalityResponse.observe(this) {
            it.result?.let { nationalityResponse ->
                nationalityAdapter.notifyDataSetInvalidated()
                nationalityAdapter.clear()
                nationalityAdapter.addAll(nationalityResponse)
                nationalityAdapter.notifyDataSetChanged()
            }
        }

        viewModel.countryResponse.observe(this) {
            it.result?.let { countryResponse ->
                countryAdapter.notifyDataSetInvalidated()
                countryAdapter.clear()
                countryAdapter.addAll(countryResponse)
                countryAdapter.notifyDataSetChanged()
            }
        }

        viewModel.maritalStatusResponse.observe(this) {
            it.result?.let { maritalStatusResponse ->
                maritalStatusAdapter.notifyDataSetInvalidated()
                maritalStatusAdapter.clear()
                maritalStatusAdapter.addAll(maritalStatusResponse)
                maritalStatusAdapter.notifyDataSetChanged()
            }
        }

        // The middle name is only overwritten when the response text is not blank, so a middle
        // name typed earlier survives an empty one; the other fields are always replaced.
        viewModel.curpResponse.observe(this) {
            it.result?.let { curpPerson ->
                binding.tietName.setText("${curpPerson.name}")
                if ("${curpPerson.middleName}".isNotBlank()) {
                    binding.tietMiddleName.setText("${curpPerson.middleName}")
                }
                binding.tietLastName.setText("${curpPerson.lastName}")
                binding.tietSecondLastName.setText("${curpPerson.secondLastName}")
                binding.tietBirthdate.setText("${curpPerson.birthdate}")
            }
        }

        viewModel.ocrResponse.observe(this) {
            it.result?.let { ocrResponse ->
                ocrResponse.person.let { ocr ->
                    binding.tietName.setText("${ocr?.name}")
                    if ("${ocr?.middleName}".isNotBlank()) {
                        binding.tietMiddleName.setText("${ocr?.middleName}")
                    }
                    binding.tietLastName.setText("${ocr?.lastName}")
                    binding.tietSecondLastName.setText("${ocr?.secondLastName}")
                    binding.tietBirthdate.setText("${ocr?.birthdate}")
                    binding.tietCurp.setText("${ocr?.curp}")
                    binding.tietRfc.setText("${ocr?.rfc}")
                }
                // The thumbnail arrives as Base64 and is decoded into a bitmap for the photo view;
                // with no thumb the view keeps its current image.
                ocrResponse.thumb?.let { thumbImage ->
                    val decodedString = Base64.decode(thumbImage, Base64.DEFAULT)
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    binding.cvPhoto.setImageBitmap(decodedByte)
                }
            }
        }

        viewModel.sepomexResponse.observe(this) {
            it.result?.let { sepomexResponse ->
                sepomexAdapter.notifyDataSetInvalidated()
                val items = ArrayList<SepomexItem>(sepomexResponse)
                // The placeholder goes into a copy of the response at position 0, so the first
                // dropdown row is the prompt and not a real neighborhood. Because it is added to
                // the copy, `firstOrNull()` below still reads the first server record.
                items.add(0, SepomexItem(0, null, getString(R.string.select_option)))
                sepomexAdapter.dataset = items
                sepomexAdapter.notifyDataSetChanged()

                // City, state and settlement come from the first record only, because the API
                // returns them per neighborhood row; with an empty response they are set to null
                // text.
                binding.tietCity.setText(sepomexResponse.firstOrNull()?.city)
                binding.tietStateLocation.setText(sepomexResponse.firstOrNull()?.state)
                binding.tietSettlement.setText(sepomexResponse.firstOrNull()?.settlement)
                // Shows the prompt so the dropdown looks unselected, matching the empty
                // neighborhood field left by the zip-code watcher.
                binding.actvNeighborhood.setText(R.string.select_option)
            }

            // Sits outside the result check, so geocoding runs even when the lookup returned no
            // result, using whatever address text is present.
            getLocaleFromAddress()
        }

        viewModel.createGuarantee.observe(this) {
            // Only a non-null result shows a dialog; handling of failed calls is left to
            // super.setUpObservers.
            it.result?.let { result ->
                setUpMessages(result.messages, result.msn)
            }
        }

        // The base class observers are added after this screen's own observers.
        super.setUpObservers()
    }

    /**
     * Configuración de mensajes extras a mostrar en caso de existir regreso del api
     */
    private fun setUpMessages(arrayMessages: List<String>?, message: String?) {
        // A missing or empty list shows a plain confirmation; otherwise each entry becomes its own
        // line, so messages a and b with text M give "M", a blank line, " - a " and " - b ". Both
        // dialogs close the screen when dismissed.
        if (arrayMessages.isNullOrEmpty()) {
            dialog.dialogOkay("$message") {
                finish()
            }
        } else {
            var errors = ""
            arrayMessages.forEach { item ->
                errors += " - $item \n"
            }
            dialog.dialogWarning("$message \n\n$errors") {
                finish()
            }
        }
    }

    /**
     * Configuración para el componente de google maps
     */
    private fun configMap() = with(map!!){
        setOnMarkerDragListener(object: GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragEnd(p0: Marker) {
                // Empty body
            }

            override fun onMarkerDragStart(p0: Marker) {
                // Empty body
            }

            override fun onMarkerDrag(p0: Marker) {
                // latLng tracks the marker during the drag itself, so the end-of-drag callback has
                // nothing left to do.
                latLng = p0.position
            }
        })


        setOnMapClickListener { latLng ->
            // Clean up all the Markers on the map...
            map?.clear()
            // ...and add a new one on the tapped position.
            setMarker(latLng)

            // The qualified name is needed because the lambda parameter shadows the field; without
            // it the field would keep the old position.
            this@GuaranteeFormActivity.latLng = latLng
        }
    }


    /**
     * Función que se activa cuando el mapa es inicializado, donde se colocan en primera instancia las coordenadas
     * y la configuración para agregar el marker y permitir moverlo y activar la funcionalidad
     * de colocar el marker dinámicamente
     */
    override fun onMapReady(googlemap: GoogleMap) {
        map = googlemap
        // Places the marker at the current latLng, which may already hold a geocoded position
        // found before the map was ready.
        setMarker(latLng)
        configMap()
    }

    /**
     * Agregar el marker
     */
    private fun setMarker(latLng: LatLng) {
        // Clearing first keeps exactly one marker on the map; before onMapReady every call here
        // does nothing because map is null.
        map?.clear()
        val marker = map?.addMarker(MarkerOptions().position(latLng))
        marker?.isDraggable = true
        // Zoom level 15 is applied each time the marker moves, so the camera always recenters on
        // the new point.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Búsqueda de la latitud y longitud desde los datos del formulario
     */
    private fun getLocaleFromAddress() {
        // Builds one search string from the address fields, for example street A, number 1, no
        // neighborhood, settlement B, zip 12345 and city C give "calle A 1  B cp 12345 C", with a
        // double space where the empty neighborhood sits.
        val street = binding.tietStreet.text.toString()
        val number = binding.tietHouseNumber.text.toString()
        val suburb = binding.tietSettlement.text.toString()
        val zipCode = binding.tietZipcode.text.toString()
        val city = binding.tietCity.text.toString()

        // Created on the UI thread but used only inside the worker thread below.
        val geocoder = Geocoder(this)
        val fullAddress = StringBuilder()
        fullAddress.append("calle ")
        fullAddress.append(street)

        if (number != null) {
            fullAddress.append(" ")
            fullAddress.append(number)
        }

        if (neighborhood != null) {
            fullAddress.append(" ")
            fullAddress.append(neighborhood)
        }

        if (suburb != null) {
            fullAddress.append(" ")
            fullAddress.append(suburb)
        }

        if (zipCode != null) {
            fullAddress.append(" cp ")
            fullAddress.append(zipCode)
        }

        if (city != null) {
            fullAddress.append(" ")
            fullAddress.append(city)
        }

        /**
         * Obtener los valores de latitud y longitud desde la información del formulario
         */
        Thread {
            try {
                // Asks for at most one match, and only the first match is used.
                val address =
                    geocoder.getFromLocationName(fullAddress.toString(), 1)

                if (address != null) {
                    if (address.size > 0) {
                        val direccion: Address = address[0]
                        // The position and the marker are updated back on the UI thread, because
                        // the map and latLng are also touched there by clicks and drags.
                        runOnUiThread {
                            latLng = LatLng(direccion.latitude, direccion.longitude)
                            setMarker(latLng)
                        }
                    }
                }
            } catch (e: IOException) {
                // A lookup failure leaves latLng and the marker where they were.
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Configuración para tener un input tipo numérico en los siguientes campos
     */
    private fun setupOnlyNumbers() {
        // Only these two fields are forced to digits; the domicile years and months are parsed
        // leniently in saveGuarantee instead.
        binding.tietPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tietZipcode.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Limpiar la colonia, asentamiento, ciudad y estado cuando cambia el código postal
     */
    private fun zipCodeValidator(): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty Body
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty Body
            }
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty edit to the zip code invalidates the earlier lookup, so it drops
                // the neighborhood adapter, the stored neighborhood and the derived city, state
                // and settlement until a new lookup runs. Emptying the field clears nothing.
                if (!s.isNullOrEmpty()) {
                    binding.actvNeighborhood.setAdapter(null)
                    neighborhood = ""
                    binding.actvNeighborhood.text?.clear()
                    binding.tietSettlement.text?.clear()
                    binding.tietCity.text?.clear()
                    binding.tietStateLocation.text?.clear()
                }
            }
        }.also {
            binding.tietZipcode.addTextChangedListener(it)
        }

    /**
     * Guardar Garantias
     */
    private fun saveGuarantee() {
        // Name parts are trimmed and uppercased with the default locale; birthdate, email, cell
        // number, RFC and CURP are uppercased but not trimmed, and the house, office and extension
        // phones are sent as typed.
        val guarantee = GuaranteeItem().apply {
            idApplication = this@GuaranteeFormActivity.idApplication
            idRelationship = this@GuaranteeFormActivity.idRelationship
            name = binding.tietName.text.toString().trim().uppercase(Locale.getDefault())
            middleName = binding.tietMiddleName.text.toString().trim().uppercase(Locale.getDefault())
            lastName = binding.tietLastName.text.toString().trim().uppercase(Locale.getDefault())
            secondLastName = binding.tietSecondLastName.text.toString().trim().uppercase(Locale.getDefault())
            idGender = this@GuaranteeFormActivity.idGender
            birthdate = binding.tietBirthdate.text.toString().uppercase(Locale.getDefault())
            idState = this@GuaranteeFormActivity.idState
            email = binding.tietEmail.text.toString().uppercase(Locale.getDefault())
            cellNumber = binding.tietPhoneNumber.text.toString().uppercase(Locale.getDefault())
            housePhone = binding.tietHousePhoneGuarantee.text.toString()
            officePhone = binding.tietOfficePhoneGuarantee.text.toString()
            extension = binding.tietExtension.text.toString()
            idNationality = this@GuaranteeFormActivity.idNationality
            idCountry = this@GuaranteeFormActivity.idCountry
            idMaritalStatus = this@GuaranteeFormActivity.idMaritalStatus
            rfc = binding.tietRfc.text.toString().uppercase(Locale.getDefault())
            curp = binding.tietCurp.text.toString().uppercase(Locale.getDefault())
        }

        // The address takes its coordinates from the current latLng and its country from the
        // domicile dropdown, not from the personal country field.
        val clientAddressGuarantee = AddressGuaranteeItem().apply {
            street = binding.tietStreet.text.toString().uppercase(Locale.getDefault())
            houseNumber = binding.tietHouseNumber.text.toString().uppercase(Locale.getDefault())
            apartmentNumber = binding.tietApartmentNumber.text.toString().uppercase(Locale.getDefault())
            zipcode = binding.tietZipcode.text.toString().uppercase(Locale.getDefault())
            neighborhood = this@GuaranteeFormActivity.neighborhood
            settlement = binding.tietSettlement.text.toString().uppercase(Locale.getDefault())
            city = binding.tietCity.text.toString().uppercase(Locale.getDefault())
            state = binding.tietStateLocation.text.toString().uppercase(Locale.getDefault())
            latitude = this@GuaranteeFormActivity.latLng.latitude
            longitude = this@GuaranteeFormActivity.latLng.longitude
            idCountry = this@GuaranteeFormActivity.idCountryDomicile
            // Seniority fields become null instead of failing when the text is not a valid
            // integer, for example an empty string.
            yearsSeniority = binding.tietDomicileYears.text.toString().toIntOrNull()
            monthsSeniority = binding.tietDomicileMonths.text.toString().toIntOrNull()
        }

        val guaranteeRequest =
            GuaranteeRequest(guarantee, clientAddressGuarantee)
        // The response comes back through the createGuarantee observer, which shows the result
        // dialog and then closes the screen.
        viewModel.createGuarantee(token, guaranteeRequest)
    }
}
