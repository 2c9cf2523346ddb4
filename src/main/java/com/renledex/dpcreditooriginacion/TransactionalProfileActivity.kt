/*
 * Loads, shows and saves a transactional profile form for one application. The form is built from
 * dropdowns backed by server catalogs, free-text boxes, date boxes and three collapsible sections.
 * onCreate builds the adapters and date pickers, then asks the view model for the saved profile.
 * When that profile arrives, its values are copied into the id fields and text boxes, and only
 * then are the fourteen catalogs requested. Each catalog observer fills its adapter, puts a
 * placeholder with id 0 first and turns the stored ids back into visible labels. Dropdown clicks
 * update the id fields, and the save button packs ids and texts into one request whose response
 * closes the screen.
 */
package com.renledex.dpcreditooriginacion

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CountryItem
import com.renledex.dpcreditooriginacion.Api.Item.CurrencyItem
import com.renledex.dpcreditooriginacion.Api.Item.DestinationResourceItem
import com.renledex.dpcreditooriginacion.Api.Item.EconomicActivityItem
import com.renledex.dpcreditooriginacion.Api.Item.FamilyPepItem
import com.renledex.dpcreditooriginacion.Api.Item.GenderItem
import com.renledex.dpcreditooriginacion.Api.Item.NationalityItem
import com.renledex.dpcreditooriginacion.Api.Item.OperationTypeItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Item.OriginResourceItem
import com.renledex.dpcreditooriginacion.Api.Item.PepDataItem
import com.renledex.dpcreditooriginacion.Api.Item.PersonItem
import com.renledex.dpcreditooriginacion.Api.Item.PositionItem
import com.renledex.dpcreditooriginacion.Api.Item.RelationshipItem
import com.renledex.dpcreditooriginacion.Api.Item.ResourceSourceItem
import com.renledex.dpcreditooriginacion.Api.Item.StateItem
import com.renledex.dpcreditooriginacion.Api.Item.TransactionalFrequencyItem
import com.renledex.dpcreditooriginacion.Api.Request.TransactionalProfileRequest
import com.renledex.dpcreditooriginacion.ViewModel.TransactionalProfileViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityTransactionalProfileBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The view model and binding classes are handed to AbstractActivity. viewModel, binding and token
 * are used throughout but are not declared in this class. binding is read right after
 * super.onCreate in onCreate, so it has to be ready by then.
 */
class TransactionalProfileActivity :
    AbstractActivity<TransactionalProfileViewModel, ActivityTransactionalProfileBinding>(
        TransactionalProfileViewModel::class.java,
        ActivityTransactionalProfileBinding::class.java
    ) {

    /**
     * One option adapter backs six dropdowns: person PEP, family PEP, cash, card, bank transfer
     * and check. Replacing its dataset in the option observer changes the list in all six at once.
     * Each of the six still keeps its own selected id in a separate field.
     */
    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    /**
     * Empty list given to the adapter when setUpSpinners builds it. The catalog observers later
     * give the adapter a freshly built list instead of adding to this one. The same applies to
     * each of the *Data lists below.
     */
    private var optionData = ArrayList<OptionItem>()

    private lateinit var resourceSourceAdapter: SpinnerAdapter<ResourceSourceItem>
    private var resourceSourceData = ArrayList<ResourceSourceItem>()

    private lateinit var operationTypeAdapter: SpinnerAdapter<OperationTypeItem>
    private var operationTypeData = ArrayList<OperationTypeItem>()

    private lateinit var transactionalFrequencyAdapter:
            SpinnerAdapter<TransactionalFrequencyItem>
    private var transactionalFrequencyData = ArrayList<TransactionalFrequencyItem>()

    private lateinit var originResourceAdapter: SpinnerAdapter<OriginResourceItem>
    private var originResourceData = ArrayList<OriginResourceItem>()

    private lateinit var destinationResourceAdapter: SpinnerAdapter<DestinationResourceItem>
    private var destinationResourceData = ArrayList<DestinationResourceItem>()

    private lateinit var economicActivityAdapter: SpinnerAdapter<EconomicActivityItem>
    private var economicActivityData = ArrayList<EconomicActivityItem>()

    private lateinit var currencyAdapter: SpinnerAdapter<CurrencyItem>
    private var currencyData = ArrayList<CurrencyItem>()

    /**
     * Shared by four fields: the PEP country, the family birth country, the family position
     * country and the resource country. Each field stores its pick in its own id field.
     */
    private lateinit var countryAdapter: SpinnerAdapter<CountryItem>
    private var countryData = ArrayList<CountryItem>()

    /**
     * Gender, state and nationality adapters each serve two fields. One is in the family PEP block
     * and the other, with the Source suffix, is in the resource source person block.
     */
    private lateinit var genderAdapter: SpinnerAdapter<GenderItem>
    private var genderData = ArrayList<GenderItem>()

    private lateinit var stateAdapter: SpinnerAdapter<StateItem>
    private var stateData = ArrayList<StateItem>()

    private lateinit var nationalityAdapter: SpinnerAdapter<NationalityItem>
    private var nationalityData = ArrayList<NationalityItem>()

    private lateinit var relationshipAdapter: SpinnerAdapter<RelationshipItem>
    private var relationshipData = ArrayList<RelationshipItem>()

    /**
     * Shared by the person PEP position and the family PEP position. Both fields read the
     * idPoliticallyExposedPosition of the tapped item.
     */
    private lateinit var positionAdapter: SpinnerAdapter<PositionItem>
    private var positionData = ArrayList<PositionItem>()

    /**
     * Each collapsible section has its own flag. true means the next click on that section's
     * header expands it. A header click flips only its own section's flag.
     */
    private var isOpenList = true
    private var isOpenListPepFamily = true
    private var isOpenListSource = true
    /**
     * Each id field holds the catalog id currently chosen for one dropdown. 0 is the starting
     * value and also the id of the placeholder row that the catalog observers insert at index 0,
     * so 0 means nothing chosen. Values come from the saved profile response or from item clicks.
     * The catalog observers turn them back into labels, and the save button sends them as they
     * stand.
     */
    private var idPersonPep = 0
    private var idFamilyPep = 0
    private var idResourceSource = 0
    private var idOperationType = 0
    private var idTransactionalFrequency = 0
    private var idOriginResource = 0
    private var idDestinationResource = 0
    private var idEconomicActivity = 0
    private var idCurrency = 0
    /**
     * idCashPayment also sets the visibility of the cash reason and amount boxes through
     * setCashPaymentsFields. Save copies those two values into the request only when idCashPayment
     * is 1.
     */
    private var idCashPayment = 0
    private var idCardPayment = 0
    private var idBankTransfer = 0
    private var idCheckPayment = 0
    /**
     * idPosition feeds pepData. idPositionPepFamily feeds familyPepData. Both are picked from the
     * same position catalog.
     */
    private var idPosition = 0
    private var idPepCountry = 0
    private var idFamilyCountry = 0
    private var idFamilyCountryPosition = 0
    private var idResourceCountry = 0
    /**
     * The unsuffixed idGender, idNationality and idState go into the family PEP block, together
     * with idFamilyCountry and idFamilyCountryPosition. The Source-suffixed ids and
     * idResourceCountry go into the resource source person.
     */
    private var idGender = 0
    private var idGenderSource = 0
    private var idNationality = 0
    private var idNationalitySource = 0
    private var idState = 0
    private var idStateSource = 0
    private var idRelationship = 0
    private var idPositionPepFamily = 0

    /**
     * Read from the launching Intent. It is 0 when the extra is missing, and that 0 is still used
     * for both the load request and the save body.
     */
    private var idApplication = 0

    /**
     * setUpSpinners runs before the profile request is sent. Catalogs are requested only after the
     * profile response arrives, so the lateinit adapters exist before any catalog observer writes
     * to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title =
            getString(R.string.transactional_profile)

        // The "idApplication" extra is the only input this screen takes from its Intent.
        idApplication = intent.getIntExtra("idApplication", 0)

        setUpSpinners()
        setUpCalendars()
        // Starts the load chain. The profile observer fills the id fields and then calls
        // getCatalogs, so the stored ids are already in place when the catalog observers match
        // them to labels.
        viewModel.transactionalProfile(token, idApplication)
    }

    /**
     * Wires six date boxes to pickers that write the chosen day as yyyy-MM-dd. All six share one
     * Calendar, which starts at today, so each picker opens on whatever day was last picked in any
     * of them. todayTimestamp is taken once, here, so the upper limit stays at the moment this
     * method ran even if the screen stays open for days.
     */
    private fun setUpCalendars() {
        val myCalendar: Calendar = Calendar.getInstance()
        val todayTimestamp = myCalendar.timeInMillis

        // A new set listener and dialog are built on every click. The set listener writes the
        // picked year, month and day into the shared calendar before formatting. Month is
        // zero-based in both DatePickerDialog and Calendar, so it passes through unchanged: month
        // index 2 formats as 03.
        binding.tietStartDate.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    // Locale.US keeps the digits in ASCII whatever the device locale, so the text
                    // always matches the fixed yyyy-MM-dd pattern.
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietStartDate.setText(sdf.format(myCalendar.time))
                }

            val startDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            // maxDate blocks future days. No minimum is set, so any past day can be chosen.
            startDatePickerDialog.datePicker.maxDate = todayTimestamp
            startDatePickerDialog.show()
        }

        // Same pattern for the PEP end date. Because the calendar is shared, this picker opens on
        // the start date if one was just picked.
        binding.tietEndDate.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietEndDate.setText(sdf.format(myCalendar.time))
                }

            val endDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            endDatePickerDialog.datePicker.maxDate = todayTimestamp
            endDatePickerDialog.show()
        }

        // Start date of the family PEP block, sent as familyPepData.startDate.
        binding.tietStartDatePepFamily.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietStartDatePepFamily.setText(sdf.format(myCalendar.time))
                }

            val startDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            startDatePickerDialog.datePicker.maxDate = todayTimestamp
            startDatePickerDialog.show()
        }

        // End date of the family PEP block, sent as familyPepData.endDate.
        binding.tietEndDatePepFamily.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietEndDatePepFamily.setText(sdf.format(myCalendar.time))
                }

            val endDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            endDatePickerDialog.datePicker.maxDate = todayTimestamp
            endDatePickerDialog.show()
        }

        // Birthdate of the family PEP person. The today cap also rules out a birthdate in the
        // future.
        binding.tietBirthdate.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietBirthdate.setText(sdf.format(myCalendar.time))
                }

            val birthDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            birthDatePickerDialog.datePicker.maxDate = todayTimestamp
            birthDatePickerDialog.show()
        }

        // Birthdate of the resource source person, sent inside the PersonItem built on save.
        binding.tietBirthdateSource.setOnClickListener {
            val datePicker =
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    val myFormat = "yyyy-MM-dd"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    binding.tietBirthdateSource.setText(sdf.format(myCalendar.time))
                }

            val birthDatePickerDialog =
                DatePickerDialog(
                    this,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )

            birthDatePickerDialog.datePicker.maxDate = todayTimestamp
            birthDatePickerDialog.show()
        }
    }

    /**
     * Fires the fourteen catalog requests back to back without waiting for any of them. Each
     * result comes back through its own observer, and each observer matches only its own ids, so
     * the code does not rely on any order among them. The profile observer calls this on every
     * emission, so each repeated profile response repeats all fourteen requests.
     */
    private fun getCatalogs() {
        viewModel.option(token)
        viewModel.resourceSource(token)
        viewModel.getOperationType(token)
        viewModel.getTransactionalFrequency(token)
        viewModel.originResource(token)
        viewModel.destinationResource(token)
        viewModel.economicActivity(token)
        viewModel.currency(token)
        viewModel.country(token)
        viewModel.gender(token)
        viewModel.relationship(token)
        viewModel.nationality(token)
        viewModel.state(token)
        viewModel.position(token)
    }

    /**
     * Builds one SpinnerAdapter per catalog over the empty lists above and attaches it to its
     * dropdown fields. The lambda gives the text shown for each item. Calling toString() on name
     * means a null name is shown as the text null rather than failing.
     */
    private fun setUpSpinners() {
        optionAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            optionData,
            { it.name.toString() }
        )

        // These six fields share one adapter, so they show the same list with the same placeholder
        // on top.
        binding.actvIsPersonPep.setAdapter(optionAdapter)
        binding.actvIsPepFamily.setAdapter(optionAdapter)
        binding.actvCashPayments.setAdapter(optionAdapter)
        binding.actvCardPayments.setAdapter(optionAdapter)
        binding.actvBankTransfer.setAdapter(optionAdapter)
        binding.actvCheckPayments.setAdapter(optionAdapter)

        resourceSourceAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            resourceSourceData,
            { it.name.toString() }
        )

        binding.actvResourceSource.setAdapter(resourceSourceAdapter)

        operationTypeAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            operationTypeData,
            { it.name.toString() }
        )

        binding.actvOperationType.setAdapter(operationTypeAdapter)

        transactionalFrequencyAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            transactionalFrequencyData,
            { it.name.toString() }
        )

        binding.actvTransactionalFrequency.setAdapter(transactionalFrequencyAdapter)

        originResourceAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            originResourceData,
            { it.name.toString() }
        )

        binding.actvOriginResource.setAdapter(originResourceAdapter)

        destinationResourceAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            destinationResourceData,
            { it.name.toString() }
        )

        binding.actvDestinationResource.setAdapter(destinationResourceAdapter)

        economicActivityAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            economicActivityData,
            { it.name.toString() }
        )

        binding.actvEconomicActivity.setAdapter(economicActivityAdapter)

        currencyAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            currencyData,
            { it.name.toString() }
        )

        binding.actvCurrency.setAdapter(currencyAdapter)

        countryAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            countryData,
            { it.name.toString() }
        )

        // The four country fields share one adapter and one list.
        binding.actvPepCountry.setAdapter(countryAdapter)
        binding.actvFamilyCountry.setAdapter(countryAdapter)
        binding.actvFamilyCountryPosition.setAdapter(countryAdapter)
        binding.actvResourceCountry.setAdapter(countryAdapter)

        genderAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            genderData,
            { it.name.toString() }
        )

        // Gender, nationality and state each attach one adapter to the family field and to its
        // Source counterpart.
        binding.actvGender.setAdapter(genderAdapter)
        binding.actvGenderSource.setAdapter(genderAdapter)

        nationalityAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            nationalityData,
            { it.name.toString() }
        )

        binding.actvNationality.setAdapter(nationalityAdapter)
        binding.actvNationalitySource.setAdapter(nationalityAdapter)

        stateAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            stateData,
            { it.name.toString() }
        )

        binding.actvState.setAdapter(stateAdapter)
        binding.actvStateSource.setAdapter(stateAdapter)

        relationshipAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            relationshipData,
            { it.name.toString() }
        )

        binding.actvRelationship.setAdapter(relationshipAdapter)

        positionAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            positionData,
            { it.name.toString() }
        )

        binding.actvPosition.setAdapter(positionAdapter)
        binding.actvPositionPepFamily.setAdapter(positionAdapter)
    }

    /**
     * Registers three section toggles, one item-click handler per dropdown and the save handler.
     * The handlers read the adapters only when they fire, so they rely on setUpSpinners having
     * built them first.
     */
    override fun setupListeners() {
        // Expanding shows the question field and, only when the stored answer is 1, the details
        // block. Collapsing hides both whatever the answer is, and the arrow icon is swapped each
        // way. Example: answer 2 is stored and the header is clicked while closed, so only
        // tilIsPersonPep appears.
        binding.clDesignPersonPep.setOnClickListener {
            if (isOpenList) {
                binding.ivDesignPersonPep.setImageResource(R.drawable.ic_down_arrow)
                binding.tilIsPersonPep.visibility = View.VISIBLE
                isOpenList = false
                if (idPersonPep == 1) {
                    binding.clIsPersonPep.visibility = View.VISIBLE
                }
            } else {
                binding.ivDesignPersonPep.setImageResource(R.drawable.ic_up_arrow)
                binding.tilIsPersonPep.visibility = View.GONE
                binding.clIsPersonPep.visibility = View.GONE
                isOpenList = true
            }
        }

        // Same toggle for the family PEP section. Its details block needs idFamilyPep equal to 1
        // to reappear on expand.
        binding.clDesignPepFamily.setOnClickListener {
            if (isOpenListPepFamily) {
                binding.ivDesignPepFamily.setImageResource(R.drawable.ic_down_arrow)
                binding.tilIsPepFamily.visibility = View.VISIBLE
                isOpenListPepFamily = false
                if (idFamilyPep == 1) {
                    binding.clIsPepFamily.visibility = View.VISIBLE
                }
            } else {
                binding.ivDesignPepFamily.setImageResource(R.drawable.ic_up_arrow)
                binding.tilIsPepFamily.visibility = View.GONE
                binding.clIsPepFamily.visibility = View.GONE
                isOpenListPepFamily = true
            }
        }

        // Same toggle, but the rule is inverted: the details block is shown for any source id
        // other than 1. That includes 0, when nothing has been chosen yet. Example: id 0 or 3
        // shows clResourceSource on expand, while id 1 keeps it hidden.
        binding.clDesignSource.setOnClickListener {
            if (isOpenListSource) {
                binding.ivDesignSource.setImageResource(R.drawable.ic_down_arrow)
                binding.tilResourceSource.visibility = View.VISIBLE
                isOpenListSource = false
                if (idResourceSource != 1) {
                    binding.clResourceSource.visibility = View.VISIBLE
                }
            } else {
                binding.ivDesignSource.setImageResource(R.drawable.ic_up_arrow)
                binding.tilResourceSource.visibility = View.GONE
                binding.clResourceSource.visibility = View.GONE
                isOpenListSource = true
            }
        }

        // A null item or a null id ends the handler. When only the id is null, the text still
        // changes but idPersonPep keeps its earlier value. Id 1 shows the details block and 2
        // hides it. Any other id, such as the placeholder's 0, leaves visibility as it was.
        binding.actvIsPersonPep.setOnItemClickListener { _, _, position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvIsPersonPep.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idPersonPep = optionItem.idOption
            when (idPersonPep) {
                1 -> {
                    binding.clIsPersonPep.visibility = View.VISIBLE
                }
                2 -> {
                    binding.clIsPersonPep.visibility = View.GONE
                }
            }
        }

        // Same handler shape for the family PEP answer, driving clIsPepFamily with the same 1
        // shows, 2 hides rule.
        binding.actvIsPepFamily.setOnItemClickListener { _, _, position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvIsPepFamily.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idFamilyPep = optionItem.idOption
            when (idFamilyPep) {
                1 -> {
                    binding.clIsPepFamily.visibility = View.VISIBLE
                }
                2 -> {
                    binding.clIsPepFamily.visibility = View.GONE
                }
            }
        }

        // Stores the cash answer and applies it at once to the reason and amount boxes through
        // setCashPaymentsFields. The same helper is used when the saved profile loads.
        binding.actvCashPayments.setOnItemClickListener { _, _,
                                                          position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvCashPayments.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idCashPayment = optionItem.idOption
            setCashPaymentsFields(idCashPayment)
        }

        // Card, bank transfer and check answers only store their id. Nothing on this screen
        // changes visibility from them, and save sends them as chosen.
        binding.actvCardPayments.setOnItemClickListener { _, _,
                                                          position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvCardPayments.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idCardPayment = optionItem.idOption
        }

        binding.actvBankTransfer.setOnItemClickListener { _, _,
                                                          position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvBankTransfer.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idBankTransfer = optionItem.idOption
        }

        binding.actvCheckPayments.setOnItemClickListener { _, _,
                                                           position, _ ->
            val optionItem = optionAdapter.getItem(position)

            if (optionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvCheckPayments.setText(optionItem.name)

            if (optionItem.idOption == null) {
                return@setOnItemClickListener
            }

            idCheckPayment = optionItem.idOption
        }

        // Id 1 hides the details block. Any other id, including the placeholder 0, shows it. This
        // is the same rule the section toggle applies when the section is reopened.
        binding.actvResourceSource.setOnItemClickListener { _, _, position, _ ->
            val resourceSourceItem = resourceSourceAdapter.getItem(position)

            if (resourceSourceItem == null) {
                return@setOnItemClickListener
            }

            binding.actvResourceSource.setText(resourceSourceItem.name)

            if (resourceSourceItem.idResourceSource == null) {
                return@setOnItemClickListener
            }

            idResourceSource = resourceSourceItem.idResourceSource

            if (idResourceSource == 1) {
                binding.clResourceSource.visibility = View.GONE
            } else {
                binding.clResourceSource.visibility = View.VISIBLE
            }
        }

        // This handler and the ones down to the position fields follow one shape. Each reads the
        // tapped item, shows its name, and stores its id unless that id is null. A null id changes
        // the text but keeps the old id.
        binding.actvOperationType.setOnItemClickListener { _, _, position, _ ->
            val operationTypeItem = operationTypeAdapter.getItem(position)

            if (operationTypeItem == null) {
                return@setOnItemClickListener
            }

            binding.actvOperationType.setText(operationTypeItem.name)

            if (operationTypeItem.idOperationType == null) {
                return@setOnItemClickListener
            }

            idOperationType = operationTypeItem.idOperationType
        }

        // Stores the frequency id only. On a later catalog load, its label is restored only for
        // ids above 0.
        binding.actvTransactionalFrequency.setOnItemClickListener { _, _, position, _ ->
            val transactionalFrequencyItem = transactionalFrequencyAdapter.getItem(position)

            if (transactionalFrequencyItem == null) {
                return@setOnItemClickListener
            }

            binding.actvTransactionalFrequency.setText(transactionalFrequencyItem.name)

            if (transactionalFrequencyItem.idTransactionalFrequency == null) {
                return@setOnItemClickListener
            }

            idTransactionalFrequency = transactionalFrequencyItem.idTransactionalFrequency
        }

        // Origin and destination use separate catalogs, adapters and id fields.
        binding.actvOriginResource.setOnItemClickListener { _, _, position, _ ->
            val originResourceItem = originResourceAdapter.getItem(position)

            if (originResourceItem == null) {
                return@setOnItemClickListener
            }

            binding.actvOriginResource.setText(originResourceItem.name)

            if (originResourceItem.idOriginResource == null) {
                return@setOnItemClickListener
            }

            idOriginResource = originResourceItem.idOriginResource
        }

        binding.actvDestinationResource.setOnItemClickListener { _, _, position, _ ->
            val destinationResourceItem = destinationResourceAdapter.getItem(position)

            if (destinationResourceItem == null) {
                return@setOnItemClickListener
            }

            binding.actvDestinationResource.setText(destinationResourceItem.name)

            if (destinationResourceItem.idDestinationResource == null) {
                return@setOnItemClickListener
            }

            idDestinationResource = destinationResourceItem.idDestinationResource
        }

        binding.actvEconomicActivity.setOnItemClickListener { _, _, position, _ ->
            val economicActivityItem = economicActivityAdapter.getItem(position)

            if (economicActivityItem == null) {
                return@setOnItemClickListener
            }

            binding.actvEconomicActivity.setText(economicActivityItem.name)

            if (economicActivityItem.idEconomicActivity == null) {
                return@setOnItemClickListener
            }

            idEconomicActivity = economicActivityItem.idEconomicActivity
        }

        binding.actvCurrency.setOnItemClickListener { _, _, position, _ ->
            val currencyItem = currencyAdapter.getItem(position)

            if (currencyItem == null) {
                return@setOnItemClickListener
            }

            binding.actvCurrency.setText(currencyItem.name)

            if (currencyItem.idCurrency == null) {
                return@setOnItemClickListener
            }

            idCurrency = currencyItem.idCurrency
        }

        // Four handlers over the one country adapter, each writing its own id field. Picking a
        // country in one field leaves the other three ids unchanged.
        binding.actvPepCountry.setOnItemClickListener { _, _, position, _ ->
            val countryItem = countryAdapter.getItem(position)

            if (countryItem == null) {
                return@setOnItemClickListener
            }

            binding.actvPepCountry.setText(countryItem.name)

            if (countryItem.idCountry == null) {
                return@setOnItemClickListener
            }

            idPepCountry = countryItem.idCountry
        }

        binding.actvFamilyCountry.setOnItemClickListener { _, _, position, _ ->
            val countryItem = countryAdapter.getItem(position)

            if (countryItem == null) {
                return@setOnItemClickListener
            }

            binding.actvFamilyCountry.setText(countryItem.name)

            if (countryItem.idCountry == null) {
                return@setOnItemClickListener
            }

            idFamilyCountry = countryItem.idCountry
        }

        binding.actvFamilyCountryPosition.setOnItemClickListener { _, _, position,
                                                                   _ ->
            val countryItem = countryAdapter.getItem(position)

            if (countryItem == null) {
                return@setOnItemClickListener
            }

            binding.actvFamilyCountryPosition.setText(countryItem.name)

            if (countryItem.idCountry == null) {
                return@setOnItemClickListener
            }

            idFamilyCountryPosition = countryItem.idCountry
        }

        binding.actvResourceCountry.setOnItemClickListener { _, _, position, _ ->
            val countryItem = countryAdapter.getItem(position)

            if (countryItem == null) {
                return@setOnItemClickListener
            }

            binding.actvResourceCountry.setText(countryItem.name)

            if (countryItem.idCountry == null) {
                return@setOnItemClickListener
            }

            idResourceCountry = countryItem.idCountry
        }

        // Family person gender. Its id goes into familyPepData on save.
        binding.actvGender.setOnItemClickListener { _, _, position, _ ->
            val genderItem = genderAdapter.getItem(position)

            if (genderItem == null) {
                return@setOnItemClickListener
            }

            binding.actvGender.setText(genderItem.name)

            if (genderItem.idGender == null) {
                return@setOnItemClickListener
            }

            idGender = genderItem.idGender
        }

        // Resource source person gender. Its id goes into the PersonItem on save.
        binding.actvGenderSource.setOnItemClickListener { _, _, position, _ ->
            val genderItem = genderAdapter.getItem(position)

            if (genderItem == null) {
                return@setOnItemClickListener
            }

            binding.actvGenderSource.setText(genderItem.name)

            if (genderItem.idGender == null) {
                return@setOnItemClickListener
            }

            idGenderSource = genderItem.idGender
        }

        // Nationality follows the same split: unsuffixed for the family block, Source for the
        // resource person.
        binding.actvNationality.setOnItemClickListener { _, _, position, _ ->
            val nationalityItem = nationalityAdapter.getItem(position)

            if (nationalityItem == null) {
                return@setOnItemClickListener
            }

            binding.actvNationality.setText(nationalityItem.name)

            if (nationalityItem.idNationality == null) {
                return@setOnItemClickListener
            }

            idNationality = nationalityItem.idNationality
        }

        binding.actvNationalitySource.setOnItemClickListener { _, _, position, _ ->
            val nationalityItem = nationalityAdapter.getItem(position)

            if (nationalityItem == null) {
                return@setOnItemClickListener
            }

            binding.actvNationalitySource.setText(nationalityItem.name)

            if (nationalityItem.idNationality == null) {
                return@setOnItemClickListener
            }

            idNationalitySource = nationalityItem.idNationality
        }

        // State follows the same split between the family block and the resource person.
        binding.actvState.setOnItemClickListener { _, _, position, _ ->
            val stateItem = stateAdapter.getItem(position)

            if (stateItem == null) {
                return@setOnItemClickListener
            }

            binding.actvState.setText(stateItem.name)

            if (stateItem.idState == null) {
                return@setOnItemClickListener
            }

            idState = stateItem.idState
        }

        binding.actvStateSource.setOnItemClickListener { _, _, position, _ ->
            val stateItem = stateAdapter.getItem(position)

            if (stateItem == null) {
                return@setOnItemClickListener
            }

            binding.actvStateSource.setText(stateItem.name)

            if (stateItem.idState == null) {
                return@setOnItemClickListener
            }

            idStateSource = stateItem.idState
        }

        // Relationship has a single field and is sent only in familyPepData.
        binding.actvRelationship.setOnItemClickListener { _, _, position, _ ->
            val relationshipItem = relationshipAdapter.getItem(position)

            if (relationshipItem == null) {
                return@setOnItemClickListener
            }

            binding.actvRelationship.setText(relationshipItem.name)

            if (relationshipItem.idRelationship == null) {
                return@setOnItemClickListener
            }

            idRelationship = relationshipItem.idRelationship
        }

        // Position items carry their id as idPoliticallyExposedPosition, and the handler stores
        // that into idPosition for pepData.
        binding.actvPosition.setOnItemClickListener { _, _, position, _ ->
            val positionItem = positionAdapter.getItem(position)

            if (positionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvPosition.setText(positionItem.name)

            if (positionItem.idPoliticallyExposedPosition == null) {
                return@setOnItemClickListener
            }

            idPosition = positionItem.idPoliticallyExposedPosition
        }

        // Same position catalog, stored separately for the family PEP block.
        binding.actvPositionPepFamily.setOnItemClickListener { _, _, position, _ ->
            val positionItem = positionAdapter.getItem(position)

            if (positionItem == null) {
                return@setOnItemClickListener
            }

            binding.actvPositionPepFamily.setText(positionItem.name)

            if (positionItem.idPoliticallyExposedPosition == null) {
                return@setOnItemClickListener
            }

            idPositionPepFamily = positionItem.idPoliticallyExposedPosition
        }

        // Builds the request only from the id fields and the current text boxes, taking every
        // value as it is. A dropdown that was never touched is sent with id 0. All three nested
        // blocks are built and attached whatever the answers to the PEP and family questions.
        binding.btnSave.setOnClickListener {
            // The PEP dates are the raw yyyy-MM-dd text from the date boxes, or an empty string if
            // no day was picked.
            val pepData =
                PepDataItem().apply {
                    idPoliticallyExposedPosition = idPosition
                    idCountry = idPepCountry
                    startDate = binding.tietStartDate.text.toString()
                    endDate = binding.tietEndDate.text.toString()
                }

            val familyPepData =
                FamilyPepItem().apply {
                    idPoliticallyExposedPosition = idPositionPepFamily
                    // The this@ qualifier is needed because FamilyPepItem, the apply receiver, has
                    // its own idGender, idNationality, idState and so on. Without it, the name
                    // would resolve to the receiver's own property and assign that property to
                    // itself.
                    idGender = this@TransactionalProfileActivity.idGender
                    idNationality =
                        this@TransactionalProfileActivity.idNationality
                    idCountryBirth = this@TransactionalProfileActivity.idFamilyCountry
                    idState = this@TransactionalProfileActivity.idState
                    idCountryPosition =
                        this@TransactionalProfileActivity.idFamilyCountryPosition
                    idRelationship = this@TransactionalProfileActivity.idRelationship
                    name = binding.tietName.text.toString()
                    middleName = binding.tietMiddleName.text.toString()
                    lastName = binding.tietLastName.text.toString()
                    secondLastName = binding.tietSecondLastName.text.toString()
                    birthdate = binding.tietBirthdate.text.toString()
                    rfc = binding.tietRfc.text.toString()
                    curp = binding.tietCurp.text.toString()
                    startDate = binding.tietStartDatePepFamily.text.toString()
                    endDate = binding.tietEndDatePepFamily.text.toString()
                }

            // This local has the same name as the resourceSourceData field but shadows it inside
            // this lambda. It is a new PersonItem filled from the Source-suffixed ids and boxes.
            val resourceSourceData =
                PersonItem().apply {
                    idGender = idGenderSource
                    idNationality = idNationalitySource
                    idCountry = idResourceCountry
                    idState = idStateSource
                    name = binding.tietNameSource.text.toString()
                    middleName = binding.tietMiddleNameSource.text.toString()
                    lastName = binding.tietLastNameSource.text.toString()
                    secondLastName = binding.tietSecondLastNameSource.text.toString()
                    birthdate = binding.tietBirthdateSource.text.toString()
                    rfc = binding.tietRfcSource.text.toString()
                    curp = binding.tietCurpSource.text.toString()
                }

            val body =
                TransactionalProfileRequest(
                    pepData = pepData,
                    familyPepData = familyPepData,
                    resourceSourceData = resourceSourceData
                ).apply {
                    // The same qualifier rule applies here, since the request object has its own
                    // idApplication, idResourceSource and the other id properties.
                    idApplication = this@TransactionalProfileActivity.idApplication
                    isPersonPep = this@TransactionalProfileActivity.idPersonPep
                    isPepFamily = this@TransactionalProfileActivity.idFamilyPep
                    idResourceSource = this@TransactionalProfileActivity.idResourceSource
                    idOperationType = this@TransactionalProfileActivity.idOperationType
                    idTransactionalFrequency =
                        this@TransactionalProfileActivity.idTransactionalFrequency
                    // toIntOrNull turns blank or non-integer text into null. For example, "1500"
                    // gives 1500, while "1500.50", "1,500", an empty box or a value beyond the Int
                    // range give null.
                    monthlyIncome =
                        binding.tietMonthlyIncome.text.toString().toIntOrNull()
                    maximumMonthlyAmount =
                        binding.tietMaximumMonthlyAmount.text.toString().toIntOrNull()
                    averageMonthlyOperations =
                        binding.tietAverageMonthlyOperations.text.toString().toIntOrNull()
                    idOriginResource = this@TransactionalProfileActivity.idOriginResource
                    idDestinationResource =
                        this@TransactionalProfileActivity.idDestinationResource
                    idEconomicActivity = this@TransactionalProfileActivity.idEconomicActivity
                    idCurrency = this@TransactionalProfileActivity.idCurrency
                    economicActivityDescription
                    economicActivityDescription =
                        binding.tietEconomicActivityDescription.text.toString()
                    cashPayments = idCashPayment
                    if (idCashPayment == 1) {
                        cashReason = binding.tietCashReason.text.toString()
                        cashEstimatedMonthlyAmount =
                            binding.tietCashEstimatedMonthlyAmount.text.toString().toDoubleOrNull()
                    }
                    cardPayments = idCardPayment
                    bankTransfer = idBankTransfer
                    checkPayments = idCheckPayment
                }

            // The outcome comes back through the createTransactionalProfileResponse observer
            // registered in setUpObservers.
            viewModel.createTransactionalProfile(token, body)
        }
    }

    /**
     * Registers one observer for the saved profile, fourteen for the catalogs and one for the save
     * result, then calls the base version. The profile observer has to fill the id fields before
     * any catalog is matched, and the code arranges this by requesting the catalogs from inside
     * that observer.
     */
    override fun setUpObservers() {
        // Every non-null value overwrites its field, and a null leaves the field as it was, which
        // is 0 on first load. Example: isPersonPep 1 and idCurrency null leave idPersonPep at 1
        // and idCurrency at 0. Dropdown text is not set here, because labels need the catalogs;
        // the catalog observers set it later from these ids.
        viewModel.transactionalProfileResponse.observe(this) { response ->
            if (response.result != null) {
                // Only the id is set here. The PEP details block appears when the section header
                // is expanded and finds 1 stored.
                if (response.result.isPersonPep != null) {
                    idPersonPep = response.result.isPersonPep
                }

                if (response.result.isPepFamily != null) {
                    idFamilyPep = response.result.isPepFamily
                }

                if (response.result.idResourceSource != null) {
                    idResourceSource = response.result.idResourceSource
                }

                if (response.result.idOperationType != null) {
                    idOperationType = response.result.idOperationType
                }

                if (response.result.idTransactionalFrequency != null) {
                    idTransactionalFrequency = response.result.idTransactionalFrequency
                }

                if (response.result.idOriginResource != null) {
                    idOriginResource = response.result.idOriginResource
                }

                if (response.result.idDestinationResource != null) {
                    idDestinationResource = response.result.idDestinationResource
                }

                if (response.result.idEconomicActivity != null) {
                    idEconomicActivity = response.result.idEconomicActivity
                }

                if (response.result.idCurrency != null) {
                    idCurrency = response.result.idCurrency
                }

                // Unlike the other answers, the cash answer is applied to visibility right away,
                // so the reason and amount boxes already match it before the user touches
                // anything.
                if (response.result.cashPayments != null) {
                    idCashPayment = response.result.cashPayments
                    setCashPaymentsFields(idCashPayment)
                }

                // The reason and amount texts are written whenever they are present, even when the
                // cash answer keeps their boxes hidden.
                if (response.result.cashReason != null) {
                    binding.tietCashReason.setText(response.result.cashReason)
                }

                if (response.result.cashEstimatedMonthlyAmount != null) {
                    binding.tietCashEstimatedMonthlyAmount.setText(response.result.cashEstimatedMonthlyAmount.toString())
                }

                if (response.result.cardPayments != null) {
                    idCardPayment = response.result.cardPayments
                }

                if (response.result.bankTransfer != null) {
                    idBankTransfer = response.result.bankTransfer
                }

                if (response.result.checkPayments != null) {
                    idCheckPayment = response.result.checkPayments
                }

                // Numbers are shown through toString(). Save reads these boxes back with
                // toIntOrNull, so an integer loaded here goes back out unchanged.
                if (response.result.monthlyIncome != null) {
                    binding.tietMonthlyIncome.setText(response.result.monthlyIncome.toString())
                }

                if (response.result.averageMonthlyOperations != null) {
                    binding.tietAverageMonthlyOperations.setText(response.result.averageMonthlyOperations.toString())
                }

                if (response.result.maximumMonthlyAmount != null) {
                    binding.tietMaximumMonthlyAmount.setText(response.result.maximumMonthlyAmount.toString())
                }

                // Only the two ids are null-checked. The dates are written as received.
                if (response.result.pepData != null) {
                    if (response.result.pepData.idPoliticallyExposedPosition != null) {
                        idPosition = response.result.pepData.idPoliticallyExposedPosition!!
                    }

                    if (response.result.pepData.idCountry != null) {
                        idPepCountry = response.result.pepData.idCountry!!
                    }

                    binding.tietStartDate.setText(response.result.pepData.startDate)
                    binding.tietEndDate.setText(response.result.pepData.endDate)
                }

                // The family ids are copied one by one so that a null id keeps the field's earlier
                // value instead of clearing it.
                if (response.result.familyPepData != null) {
                    if (response.result.familyPepData.idCountryBirth != null) {
                        idFamilyCountry =
                            response.result.familyPepData.idCountryBirth!!
                    }

                    if (response.result.familyPepData.idCountryPosition != null) {
                        idFamilyCountryPosition =
                            response.result.familyPepData.idCountryPosition!!
                    }

                    if (response.result.familyPepData.idGender != null) {
                        idGender = response.result.familyPepData.idGender!!
                    }

                    if (response.result.familyPepData.idNationality != null) {
                        idNationality =
                            response.result.familyPepData.idNationality!!
                    }

                    if (response.result.familyPepData.idPoliticallyExposedPosition != null) {
                        idPositionPepFamily =
                            response.result.familyPepData.idPoliticallyExposedPosition!!
                    }

                    if (response.result.familyPepData.idRelationship != null) {
                        idRelationship =
                            response.result.familyPepData.idRelationship!!
                    }

                    if (response.result.familyPepData.idState != null) {
                        idState = response.result.familyPepData.idState!!
                    }

                    binding.tietName.setText(response.result.familyPepData.name)

                    // Middle name is the only family text set behind a null check. The other
                    // family texts are passed straight to setText.
                    if (response.result.familyPepData.middleName != null) {
                        binding.tietMiddleName.setText(
                            response.result.familyPepData.middleName.toString()
                        )
                    }

                    binding.tietLastName.setText(response.result.familyPepData.lastName)
                    binding.tietSecondLastName.setText(response.result.familyPepData.secondLastName)
                    binding.tietBirthdate.setText(response.result.familyPepData.birthdate)
                    binding.tietCurp.setText(response.result.familyPepData.curp)
                    binding.tietRfc.setText(response.result.familyPepData.rfc)
                    binding.tietStartDatePepFamily.setText(response.result.familyPepData.startDate)
                    binding.tietEndDatePepFamily.setText(response.result.familyPepData.endDate)
                }

                if (response.result.resourceSourceData != null) {
                    if (response.result.resourceSourceData.idGender != null) {
                        idGenderSource = response.result.resourceSourceData.idGender!!
                    }

                    if (response.result.resourceSourceData.idCountry != null) {
                        idResourceCountry = response.result.resourceSourceData.idCountry!!
                    }

                    if (response.result.resourceSourceData.idNationality != null) {
                        idNationalitySource = response.result.resourceSourceData.idNationality!!
                    }

                    if (response.result.resourceSourceData.idState != null) {
                        idStateSource = response.result.resourceSourceData.idState!!
                    }

                    binding.tietNameSource.setText(response.result.resourceSourceData.name)

                    // Same guard for the resource person's middle name. The other texts in this
                    // block are written directly.
                    if (response.result.resourceSourceData.middleName != null) {
                        binding.tietMiddleNameSource.setText(
                            response.result.resourceSourceData.middleName.toString()
                        )
                    }

                    binding.tietLastNameSource.setText(response.result.resourceSourceData.lastName)
                    binding.tietSecondLastNameSource.setText(response.result.resourceSourceData.secondLastName)
                    binding.tietBirthdateSource.setText(response.result.resourceSourceData.birthdate)
                    binding.tietRfcSource.setText(response.result.resourceSourceData.rfc)
                    binding.tietCurpSource.setText(response.result.resourceSourceData.curp)
                }

                // Written for every non-null result, outside the nested blocks.
                binding.tietEconomicActivityDescription.setText(response.result.economicActivityDescription)

                // Three-way rule: true enables the box, false disables it, and null leaves its
                // current enabled state as it is.
                if (response.result.canEditMonthlyIncome == true) {
                    binding.tietMonthlyIncome.isEnabled = true
                } else if (response.result.canEditMonthlyIncome == false) {
                    binding.tietMonthlyIncome.isEnabled = false
                }

                // Same three-way rule for the economic activity description box.
                if (response.result.canEconomicActivityDescription == true) {
                    binding.tietEconomicActivityDescription.isEnabled = true
                } else if (response.result.canEconomicActivityDescription == false) {
                    binding.tietEconomicActivityDescription.isEnabled = false
                }
            }

            // Called outside the result check, so the catalogs load even when the profile result
            // is null, in which case all ids stay 0. It is also called again on every later
            // emission.
            getCatalogs()
        }

        // Copies the response into a new ArrayList, so inserting the placeholder does not touch
        // the response's own list. The OptionItem placeholder with id 0 goes at index 0, and the
        // new list is handed to the adapter. notifyDataSetInvalidated before and
        // notifyDataSetChanged after make all six fields sharing the adapter drop their old rows
        // and redraw.
        viewModel.optionResponse.observe(this) { response ->
            if (response.result != null) {
                optionAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    OptionItem(0, getString(R.string.select_option))
                )
                optionAdapter.dataset = dataSet
                optionAdapter.notifyDataSetChanged()
            }

            // All six option labels are restored only when at least one of the six option ids is
            // above 0. A field whose id is still 0 then shows the placeholder text.
            if (idPersonPep > 0 || idFamilyPep > 0 || idCashPayment > 0 ||
                idCardPayment > 0 || idBankTransfer > 0 || idCheckPayment > 0) {
                // With a null result, this loop runs over whatever list the adapter already holds.
                // The loop does not stop at a match, so if two items share an id, the later item's
                // name is the one shown.
                for (item in optionAdapter.dataset) {
                    if (item.idOption == null) {
                        continue
                    }

                    if (idPersonPep == item.idOption) {
                        binding.actvIsPersonPep.setText(item.name)
                    }

                    if (idFamilyPep == item.idOption) {
                        binding.actvIsPepFamily.setText(item.name)
                    }

                    if (idCashPayment == item.idOption) {
                        binding.actvCashPayments.setText(item.name)
                    }

                    if (idCardPayment == item.idOption) {
                        binding.actvCardPayments.setText(item.name)
                    }

                    if (idBankTransfer == item.idOption) {
                        binding.actvBankTransfer.setText(item.name)
                    }

                    if (idCheckPayment == item.idOption) {
                        binding.actvCheckPayments.setText(item.name)
                    }
                }
            }
        }

        // This catalog has no guard on the loop. An id of 0 matches the placeholder, so the field
        // shows the select-option text whenever no source is stored. Example: idResourceSource 0
        // shows the placeholder text, and idResourceSource 2 shows the name of item 2 if the list
        // has it.
        viewModel.resourceSourceResponse.observe(this) { response ->
            if (response.result != null) {
                resourceSourceAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    ResourceSourceItem(0, getString(R.string.select_option))
                )
                resourceSourceAdapter.dataset = dataSet
                resourceSourceAdapter.notifyDataSetChanged()
            }

            // An id that matches no item leaves the field's text unchanged.
            for (item in resourceSourceAdapter.dataset) {
                if (item.idResourceSource == null) {
                    continue
                }

                if (idResourceSource == item.idResourceSource) {
                    binding.actvResourceSource.setText(item.name)
                }
            }
        }

        viewModel.operationTypeResponse.observe(this) { response ->
            if (response.result != null) {
                operationTypeAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    OperationTypeItem(0, getString(R.string.select_option))
                )
                operationTypeAdapter.dataset = dataSet
                operationTypeAdapter.notifyDataSetChanged()
            }

            // Unlike most catalogs, the > 0 guard here stops an id of 0 from writing the
            // placeholder text, so the field keeps whatever text it already has.
            if (idOperationType > 0) {
                for (item in operationTypeAdapter.dataset) {
                    if (item.idOperationType == null) {
                        continue
                    }

                    if (idOperationType == item.idOperationType) {
                        binding.actvOperationType.setText(item.name)
                    }
                }
            }
        }

        viewModel.transactionalFrequencyResponse.observe(this) { response ->
            if (response.result != null) {
                transactionalFrequencyAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    TransactionalFrequencyItem(0, getString(R.string.select_option))
                )
                transactionalFrequencyAdapter.dataset = dataSet
                transactionalFrequencyAdapter.notifyDataSetChanged()
            }

            // The same > 0 guard applies to the frequency field.
            if (idTransactionalFrequency > 0) {
                for (item in transactionalFrequencyAdapter.dataset) {
                    if (item.idTransactionalFrequency == null) {
                        continue
                    }

                    if (idTransactionalFrequency == item.idTransactionalFrequency) {
                        binding.actvTransactionalFrequency.setText(item.name)
                    }
                }
            }
        }

        viewModel.originResourceResponse.observe(this) { response ->
            if (response.result != null) {
                originResourceAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    OriginResourceItem(0, getString(R.string.select_option))
                )
                originResourceAdapter.dataset = dataSet
                originResourceAdapter.notifyDataSetChanged()
            }

            // There is no guard here, so an origin id of 0 shows the placeholder text after every
            // catalog load.
            for (item in originResourceAdapter.dataset) {
                if (item.idOriginResource == null) {
                    continue
                }

                if (idOriginResource == item.idOriginResource) {
                    binding.actvOriginResource.setText(item.name)
                }
            }
        }

        viewModel.destinationResourceResponse.observe(this) { response ->
            if (response.result != null) {
                destinationResourceAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    DestinationResourceItem(0, getString(R.string.select_option))
                )
                destinationResourceAdapter.dataset = dataSet
                destinationResourceAdapter.notifyDataSetChanged()
            }

            // There is no guard for destination either. Each item with a non-null id is compared
            // against the stored id.
            for (item in destinationResourceAdapter.dataset) {
                if (item.idDestinationResource == null) {
                    continue
                }

                if (idDestinationResource == item.idDestinationResource) {
                    binding.actvDestinationResource.setText(item.name)
                }
            }
        }

        viewModel.economicActivityResponse.observe(this) { response ->
            if (response.result != null) {
                economicActivityAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    EconomicActivityItem(0, getString(R.string.select_option))
                )
                economicActivityAdapter.dataset = dataSet
                economicActivityAdapter.notifyDataSetChanged()
            }

            // With no guard, an economic activity id of 0 shows the placeholder text.
            for (item in economicActivityAdapter.dataset) {
                if (item.idEconomicActivity == null) {
                    continue
                }

                if (idEconomicActivity == item.idEconomicActivity) {
                    binding.actvEconomicActivity.setText(item.name)
                }
            }
        }

        viewModel.currencyResponse.observe(this) { response ->
            if (response.result != null) {
                currencyAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    CurrencyItem(0, getString(R.string.select_option))
                )
                currencyAdapter.dataset = dataSet
                currencyAdapter.notifyDataSetChanged()
            }

            // With no guard, a currency id of 0 shows the placeholder text.
            for (item in currencyAdapter.dataset) {
                if (item.idCurrency == null) {
                    continue
                }

                if (idCurrency == item.idCurrency) {
                    binding.actvCurrency.setText(item.name)
                }
            }
        }

        viewModel.countryResponse.observe(this) { response ->
            if (response.result != null) {
                countryAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    CountryItem(0, getString(R.string.select_option))
                )
                countryAdapter.dataset = dataSet
                countryAdapter.notifyDataSetChanged()
            }

            // One pass fills all four country fields. Each is compared independently, so several
            // fields can match the same item, and each field with id 0 gets the placeholder text.
            for (item in countryAdapter.dataset) {
                if (item.idCountry == null) {
                    continue
                }

                if (idPepCountry == item.idCountry) {
                    binding.actvPepCountry.setText(item.name)
                }

                if (idFamilyCountry == item.idCountry) {
                    binding.actvFamilyCountry.setText(item.name)
                }

                if (idResourceCountry == item.idCountry) {
                    binding.actvResourceCountry.setText(item.name)
                }

                if (idFamilyCountryPosition == item.idCountry) {
                    binding.actvFamilyCountryPosition.setText(item.name)
                }
            }
        }

        viewModel.genderResponse.observe(this) { response ->
            if (response.result != null) {
                genderAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    GenderItem(0, getString(R.string.select_option))
                )
                genderAdapter.dataset = dataSet
                genderAdapter.notifyDataSetChanged()
            }

            // One pass fills both gender fields from the shared list.
            for (item in genderAdapter.dataset) {
                if (item.idGender == null) {
                    continue
                }

                if (idGender == item.idGender) {
                    binding.actvGender.setText(item.name)
                }

                if (idGenderSource == item.idGender) {
                    binding.actvGenderSource.setText(item.name)
                }
            }
        }

        viewModel.nationalityResponse.observe(this) { response ->
            if (response.result != null) {
                nationalityAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    NationalityItem(0, getString(R.string.select_option))
                )
                nationalityAdapter.dataset = dataSet
                nationalityAdapter.notifyDataSetChanged()
            }

            // One pass fills both nationality fields.
            for (item in nationalityAdapter.dataset) {
                if (item.idNationality == null) {
                    continue
                }

                if (idNationality == item.idNationality) {
                    binding.actvNationality.setText(item.name)
                }

                if (idNationalitySource == item.idNationality) {
                    binding.actvNationalitySource.setText(item.name)
                }
            }
        }

        viewModel.stateResponse.observe(this) { response ->
            if (response.result != null) {
                stateAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    StateItem(0, getString(R.string.select_option))
                )
                stateAdapter.dataset = dataSet
                stateAdapter.notifyDataSetChanged()
            }

            // One pass fills both state fields.
            for (item in stateAdapter.dataset) {
                if (item.idState == null) {
                    continue
                }

                if (idState == item.idState) {
                    binding.actvState.setText(item.name)
                }

                if (idStateSource == item.idState) {
                    binding.actvStateSource.setText(item.name)
                }
            }
        }

        viewModel.relationshipResponse.observe(this) { response ->
            if (response.result != null) {
                relationshipAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    RelationshipItem(0, getString(R.string.select_option))
                )
                relationshipAdapter.dataset = dataSet
                relationshipAdapter.notifyDataSetChanged()
            }

            // Relationship has one field. An id of 0 shows the placeholder text.
            for (item in relationshipAdapter.dataset) {
                if (item.idRelationship == null) {
                    continue
                }

                if (idRelationship == item.idRelationship) {
                    binding.actvRelationship.setText(item.name)
                }
            }
        }

        viewModel.positionResponse.observe(this) { response ->
            if (response.result != null) {
                positionAdapter.notifyDataSetInvalidated()
                val dataSet = ArrayList(response.result)
                dataSet.add(
                    0,
                    PositionItem(0, getString(R.string.select_option))
                )
                positionAdapter.dataset = dataSet
                positionAdapter.notifyDataSetChanged()
            }

            // One pass fills both position fields, each by comparing idPoliticallyExposedPosition.
            for (item in positionAdapter.dataset) {
                if (item.idPoliticallyExposedPosition == null) {
                    continue
                }

                if (idPosition == item.idPoliticallyExposedPosition) {
                    binding.actvPosition.setText(item.name)
                }

                if (idPositionPepFamily == item.idPoliticallyExposedPosition) {
                    binding.actvPositionPepFamily.setText(item.name)
                }
            }
        }

        // Shows the result as a long toast and closes the screen on every emission, whatever the
        // result says. toString() turns a null result into the text null.
        viewModel.createTransactionalProfileResponse.observe(this) { response ->
            Toast.makeText(
                this,
                response.result.toString(),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }

        // The base version runs after this class has registered its own observers.
        super.setUpObservers()
    }

    /**
     * 1 shows both cash boxes, 2 hides both, and any other value, including 0, leaves them as they
     * are. It is called both from the cash item click and from the loaded profile, so both paths
     * follow the same rule.
     */
    private fun setCashPaymentsFields(id: Int) {
        when (id) {
            1 -> {
                binding.tilCashReason.visibility = View.VISIBLE
                binding.tilCashEstimatedMonthlyAmount.visibility = View.VISIBLE
            }
            2 -> {
                binding.tilCashReason.visibility = View.GONE
                binding.tilCashEstimatedMonthlyAmount.visibility = View.GONE
            }
        }
    }
}
