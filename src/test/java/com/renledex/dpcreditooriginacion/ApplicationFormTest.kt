/*
 * Tests the new-application form under Robolectric. Each test starts a session, builds
 * ApplicationFormActivity from an Intent, and drives it through small helpers that set text, pick
 * drop-down rows, type key by key, and press the zip code end icon. Work that finishes later is
 * awaited with waitFor before anything is read. Results are read from view text, TextInputLayout
 * errors, the message dialog, and the records in the store from StandIn.server. closeScreens runs
 * after each test.
 */
package com.renledex.dpcreditooriginacion

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The new-application form, its catalogs, prefills, zip code lookup, checks and save. */
@RunWith(RobolectricTestRunner::class)
class ApplicationFormTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * The same store the saves write to; applicationOf and the OCR test read it back to check what
     * a save or a lookup left there.
     */
    private val store = StandIn.server.store()
    private val carlos = "carlos.hernandez@example.com"

    /**
     * session runs before the activity is built, so its setup sees the session. creditCard chooses
     * between the card form (store drop-down) and the coupon form (branch and work team). extras
     * fills a fresh Intent, for example putExtra("curp", …) or putExtra("ocrPath", …).
     */
    private fun form(creditCard: Boolean = true, extras: Intent.() -> Unit = {}): ApplicationFormActivity {
        session(carlos, creditCard)
        return Robolectric.buildActivity(ApplicationFormActivity::class.java, Intent().apply(extras)).setup().get()
    }

    private fun ApplicationFormActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Null when the layout shows no error; otherwise compared against the app's string resources.
     */
    private fun ApplicationFormActivity.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    /** The labels a drop-down offers, once it offers [count] of them. */
    private fun ApplicationFormActivity.options(id: Int, count: Int): List<String> {
        // The wait needs the adapter count to equal count exactly, so a catalog of another size
        // keeps waitFor waiting rather than failing at once.
        val adapter = findViewById<AutoCompleteTextView>(id)!!.adapter
        waitFor { adapter.count == count }
        return (0 until count).map { adapter.getItem(it).toString() }
    }

    /** Picks [label] in a drop-down, as a tap on its row does. */
    private fun ApplicationFormActivity.pick(id: Int, label: String) {
        val field = findViewById<AutoCompleteTextView>(id)!!
        // Catalogs arrive later, so the label must be offered before its position is looked up;
        // first takes the earliest row with that label.
        waitFor { (0 until field.adapter.count).any { field.adapter.getItem(it).toString() == label } }
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == label }
        // false turns off filtering, so setting the label does not narrow the list or open the
        // drop-down.
        field.setText(label, false)
        // Calls the activity's listener directly, as a tap would, with a null parent, so the
        // listener may use only the view and position. Selections such as employee "Sí" react
        // through this call.
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
    }

    /** Types into a field key by key (the e-mail and phone fields undo a paste), then leaves it. */
    private fun ApplicationFormActivity.type(id: Int, text: String) {
        val field = findViewById<TextView>(id)!!
        // Focus first, then one append per character, because a whole value at once counts as a
        // paste, which the e-mail and phone fields undo.
        field.requestFocus()
        text.forEach { field.append(it.toString()) }
        // Moving focus to the name field makes the typed field lose focus, which is when e-mail
        // and phone get masked, for example "5512345678" to "******5678".
        findViewById<View>(R.id.tiet_name)!!.requestFocus()
    }

    private fun ApplicationFormActivity.lookUpZipcode(zipcode: String) {
        findViewById<TextView>(R.id.tiet_zipcode)!!.text = zipcode
        // The lookup starts from the end icon's click, not from typing, so the text is set
        // directly and then the icon is clicked.
        findViewById<TextInputLayout>(R.id.til_zipcode)!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
    }

    /** Fills in what a whole application needs, by hand. */
    private fun ApplicationFormActivity.fill(curp: String, birthdate: String, gender: String) {
        // Plain fields are set directly. The RFC is the first ten CURP characters plus "XY1", and
        // the birthdate uses the yyyy-MM-dd form the date picker writes.
        mapOf(R.id.tiet_name to "LAURA", R.id.tiet_last_name to "LOPEZ", R.id.tiet_second_last_name to "HERRERA",
            R.id.tiet_curp to curp, R.id.tiet_rfc to curp.take(10) + "XY1", R.id.tiet_birthdate to birthdate,
            R.id.tiet_street to "AV. JUAREZ", R.id.tiet_house_number to "10").forEach { (id, value) -> findViewById<TextView>(id)!!.text = value }
        pick(R.id.actv_gender, gender)
        pick(R.id.actv_state, "Guanajuato")
        listOf(R.id.tiet_phone_number, R.id.tiet_confirm_phone_number).forEach { type(it, "4771234567") }
        listOf(R.id.tiet_email, R.id.tiet_confirm_email).forEach { type(it, "laura.lopez@example.com") }
        // The neighbourhood list fills only after this lookup, and pick waits for "ROMA NORTE" to
        // appear.
        lookUpZipcode("6700")
        pick(R.id.actv_neighborhood, "ROMA NORTE")
    }

    /** The message dialog on screen (the progress dialog is none). */
    private fun shownDialog(): android.app.Dialog {
        var dialog: android.app.Dialog? = null
        // Takes the last showing dialog that has a tv_message view, which skips the progress
        // dialog; also copies the match out of the lambda.
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_message) != null }.also { dialog = it } != null }
        return dialog!!
    }

    private fun dialogMessage() = shownDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString()

    /**
     * Null when no record has this CURP, which is how a refused save is shown to have stored
     * nothing.
     */
    private fun applicationOf(curp: String) = store.table("application").values.lastOrNull { it["curp"] == curp }

    /**
     * Checks catalogs and visibility rules. The card form offers stores and hides the branch; the
     * coupon form hides the store and shows the work team, whose list depends on the branch
     * picked.
     */
    @Test
    fun theDropDownsOfTheCardAndOfTheCouponFormComeFromTheCatalogs() {
        val card = form(creditCard = true)
        assertEquals(listOf("Tienda Madero", "Tienda Insurgentes", "Tienda Chapultepec"), card.options(R.id.actv_store, 3))
        assertEquals(listOf("Masculino", "Femenino"), card.options(R.id.actv_gender, 2))
        assertEquals(33, card.options(R.id.actv_state, 33).size)
        assertEquals(listOf("Clásica", "Oro"), card.options(R.id.actv_product_type, 2))
        // The employee drop-down starts with the select_option placeholder row, so three rows mean
        // two real answers.
        assertEquals(listOf(card.getString(R.string.select_option), "Sí", "No"), card.options(R.id.actv_employee, 3))
        assertEquals(listOf("Mexicana", "México", "Soltero(a)"),
            listOf(R.id.actv_nationality to 5, R.id.actv_country to 5, R.id.actv_marital_status to 5).map { (id, n) -> card.options(id, n).first() })
        assertEquals(listOf("Entrega en sucursal", "No"), listOf(card.text(R.id.actv_delivery_method), card.text(R.id.actv_additional_card)))
        assertEquals(View.GONE, card.findViewById<View>(R.id.til_branch)!!.visibility)
        card.pick(R.id.actv_employee, "Sí")
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.til_employee_number)!!.visibility)

        val coupon = form(creditCard = false)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.til_store, R.id.til_work_team).map { coupon.findViewById<View>(it)!!.visibility })
        assertEquals(3, coupon.options(R.id.actv_how_found_out, 3).size)
        // The tax payer type is filled by the form itself, later, so it is waited for rather than
        // read at once.
        waitFor { coupon.text(R.id.actv_type_tax_payer) == "Persona física asalariada" }
        coupon.pick(R.id.actv_branch, "Sucursal Guadalajara")
        assertEquals(listOf("Equipo Americana"), coupon.options(R.id.actv_work_team, 1))
    }

    @Test
    fun openedWithACurpTheFormIsPrefilledFromTheRegistryAndByHandItIsEmpty() {
        val byCurp = form { putExtra("curp", "SADM790620HNLNZG09") }
        waitFor { byCurp.text(R.id.tiet_name) == "MIGUEL" }
        assertEquals(listOf("ANGEL", "SANCHEZ", "DIAZ", "1979-06-20", "SADM790620HNLNZG09"),
            listOf(R.id.tiet_middle_name, R.id.tiet_last_name, R.id.tiet_second_last_name, R.id.tiet_birthdate, R.id.tiet_curp).map { byCurp.text(it) })

        val byHand = form()
        // Waits for the gender catalog before checking that nothing was prefilled by hand.
        byHand.options(R.id.actv_gender, 2)
        assertEquals(listOf("", "", ""), listOf(R.id.tiet_name, R.id.tiet_curp, R.id.tiet_zipcode).map { byHand.text(it) })
    }

    @Test
    fun anUnknownOrMalformedCurpShowsTheServersMessage() {
        // An unknown CURP, one with a bad check digit and one with a bad format. Each message is a
        // title, a blank line, then the server's detail.
        for ((curp, message) in listOf("RACJ990101HDFMRN08" to "CURP no encontrada\n\nLa CURP RACJ990101HDFMRN08 no está en el registro de población",
            "GOMR870415HDFMRB02" to "CURP inválida\n\nEl dígito verificador de la CURP no es válido",
            "GBMR870415HDFMRB01" to "CURP inválida\n\nLa CURP no tiene el formato correcto")) {
            val form = form { putExtra("curp", curp) }
            assertEquals(message, dialogMessage())
            shownDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
            assertEquals("", form.text(R.id.tiet_name))
            // Waits for this form's catalogs before the next loop builds another form.
            form.options(R.id.actv_gender, 2)
        }
    }

    @Test
    fun openedWithAnInePhotoTheFormIsPrefilledFromTheOcrOfThatPhoto() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "ine.jpg")
        // A 150 by 95 solid-colour JPEG. The test does not assume which person the OCR returns; it
        // finds that person in people.json by the CURP the form received.
        photo.outputStream().use { Bitmap.createBitmap(150, 95, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 90, 160)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val form = form { putExtra("ocrPath", photo.path) }
        waitFor { form.text(R.id.tiet_curp).isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val person = (store.data("people.json") as List<Map<String, Any?>>).single { it["curp"] == form.text(R.id.tiet_curp) }
        val address = person["address"] as Map<*, *>
        assertEquals(listOf(person["name"], person["lastName"], person["rfc"], address["street"], address["zipcode"].toString()),
            listOf(R.id.tiet_name, R.id.tiet_last_name, R.id.tiet_rfc, R.id.tiet_street, R.id.tiet_zipcode).map { form.text(it) })
        // Gender and city are filled after the CURP, so they get their own wait.
        waitFor { form.text(R.id.actv_gender).isNotEmpty() && form.text(R.id.tiet_city) == address["city"] }
        // Position 10 of the CURP gives the sex: 'H' maps to Masculino, anything else to Femenino.
        assertEquals(if (form.text(R.id.tiet_curp)[10] == 'H') "Masculino" else "Femenino", form.text(R.id.actv_gender))
    }

    @Test
    fun aZipCodeFillsTheNeighbourhoodsCityAndStateAndAnUnknownOneGetsTheServersError() {
        val form = form()
        form.lookUpZipcode("64000")
        // Zip 64000 gives the placeholder row plus two neighbourhoods, along with the city, state
        // and settlement type.
        assertEquals(listOf(form.getString(R.string.select_option), "CENTRO", "BARRIO ANTIGUO"), form.options(R.id.actv_neighborhood, 3))
        assertEquals(listOf("MONTERREY", "NUEVO LEON", "COLONIA"), listOf(R.id.tiet_city, R.id.tiet_state_location, R.id.tiet_settlement).map { form.text(it) })

        form.lookUpZipcode("99999")
        assertEquals("Código postal no encontrado\n\nNo existe el código postal 99999", dialogMessage())
    }

    @Test
    fun theBirthDatePickerTheMaskedEmailAndPhoneAndThePasteGuard() {
        val form = form()
        form.findViewById<View>(R.id.iv_calendar)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
        // Months are zero-based here, so 3 is April, and the field reads 1987-04-15.
        picker.updateDate(1987, 3, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { form.text(R.id.tiet_birthdate) == "1987-04-15" }

        form.type(R.id.tiet_email, "roberto.gomez@example.com")
        form.type(R.id.tiet_phone_number, "5512345678")
        // Once focus leaves, the e-mail keeps its first three characters before the domain and the
        // phone keeps its last four digits.
        assertEquals(listOf("rob***@example.com", "******5678"), listOf(form.text(R.id.tiet_email), form.text(R.id.tiet_phone_number)))
        form.findViewById<View>(R.id.tiet_email)!!.requestFocus()
        // Focus back on the field shows the full address again.
        assertEquals("roberto.gomez@example.com", form.text(R.id.tiet_email))

        val clipboard = form.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("teléfono", "5512345678"))
        form.findViewById<TextView>(R.id.tiet_confirm_phone_number)!!.onTextContextMenuItem(android.R.id.paste)
        // Pasting into the confirm field leaves it empty.
        assertEquals("", form.text(R.id.tiet_confirm_phone_number))
    }

    @Test
    fun theFormsOwnChecksStopTheSaveWithTheirMessages() {
        // Each check runs in turn on the coupon form. A field is cleared before it is typed again,
        // because type appends.
        val form = form(creditCard = false)
        val save = form.findViewById<View>(R.id.btn_save)!!
        form.type(R.id.tiet_phone_number, "55123")
        save.performClick()
        assertEquals(form.getString(R.string.incomplete_phone_number), form.error(R.id.til_phone_number))
        form.findViewById<TextView>(R.id.tiet_phone_number)!!.text = ""
        listOf(R.id.tiet_phone_number to "5512345678", R.id.tiet_confirm_phone_number to "5512345679").forEach { (id, v) -> form.type(id, v) }
        save.performClick()
        assertEquals(form.getString(R.string.phone_dont_match), form.error(R.id.til_confirm_phone_number))
        form.findViewById<TextView>(R.id.tiet_confirm_phone_number)!!.text = ""
        form.type(R.id.tiet_confirm_phone_number, "5512345678")
        listOf(R.id.tiet_email to "ana@example.com", R.id.tiet_confirm_email to "ana@example.org").forEach { (id, v) -> form.type(id, v) }
        save.performClick()
        assertEquals(form.getString(R.string.email_dont_match), form.error(R.id.til_confirm_email))
        form.findViewById<TextView>(R.id.tiet_confirm_email)!!.text = ""
        form.type(R.id.tiet_confirm_email, "ana@example.com")
        save.performClick()
        assertEquals(form.getString(R.string.field_required), form.error(R.id.til_work_team))
        form.findViewById<TextView>(R.id.tiet_antiquity_months)!!.text = "12"
        save.performClick()
        // Twelve months is refused with antiquity_validation.
        assertEquals(form.getString(R.string.antiquity_validation), form.error(R.id.til_antiquity_months))
        assertTrue(save.isEnabled)
        // The save button stays enabled and no message dialog appears, so these checks stop the
        // save before any server reply.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_message) != null })
    }

    @Test
    fun saveStoresTheApplicationInProfilingShowsTheServersWarningsAndTheStageListsIt() {
        val form = form()
        // The CURP has 'M' at position 10 but the gender is Masculino, and the CURP is not in the
        // registry. Both give warnings, not a refusal.
        form.fill("LOHA930517MGTPRN03", "1993-05-17", "Masculino")
        // The default delivery method leaves the other one on offer.
        assertEquals(listOf("Entrega en domicilio", "Entrega en sucursal"), form.options(R.id.actv_delivery_method, 2))
        form.pick(R.id.actv_delivery_method, "Entrega en domicilio")
        assertTrue(form.supportFragmentManager.findFragmentById(R.id.address_map) is SupportMapFragment)
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        val message = dialogMessage()
        assertTrue(message, message.startsWith("Solicitud ") && " - El género no coincide con el de la CURP" in message
            && " - La CURP no está en el registro de población; se revisará en el proceso de CURP" in message)
        val stored = applicationOf("LOHA930517MGTPRN03")!!
        assertEquals(listOf("profiling", 1, "LAURA", "laura.lopez@example.com", "4771234567", 1),
            listOf(stored["_state"], stored["idCreditType"], stored["name"], stored["email"], stored["cellNumber"], stored["deliveryMethod"]))
        val address = stored["address"] as Map<*, *>
        assertEquals(listOf(6700, "ROMA NORTE", 19.390619972044625, -99.16313798863592),
            listOf(address["zipcode"], address["neighborhood"], address["latitude"], address["longitude"]))
        shownDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        // Accepting the saved message closes the form.
        assertTrue(form.isFinishing)

        val stage = Robolectric.buildActivity(StageActivity::class.java, Intent().putExtra("isFrom", PROFILING)).setup().get()
        val rv = stage.findViewById<RecyclerView>(R.id.rv)!!
        // The stage screen must list the new application, found by its CURP in the profiling
        // result.
        waitFor { (0 until rv.adapter!!.itemCount).any { (stage.viewModel.profilingResponse.value?.result?.get(it)?.curp) == "LOHA930517MGTPRN03" } }
    }

    @Test
    fun aCouponApplicationCarriesItsBranchWorkTeamAndHowTheApplicantFoundOut() {
        val form = form(creditCard = false)
        form.fill("NUEB000315MSLXXRA7", "2000-03-15", "Femenino")
        form.pick(R.id.actv_branch, "Sucursal Centro CDMX")
        form.pick(R.id.actv_work_team, "Equipo Roma")
        // Another branch asks again for a team, one of its own.
        form.pick(R.id.actv_branch, "Sucursal Monterrey")
        val save = form.findViewById<View>(R.id.btn_save)!!
        save.performClick()
        assertEquals(form.getString(R.string.field_required), form.error(R.id.til_work_team))
        form.pick(R.id.actv_work_team, "Equipo Barrio Antiguo")
        form.pick(R.id.actv_how_found_out, "Redes sociales")
        save.performClick()
        dialogMessage()
        val stored = applicationOf("NUEB000315MSLXXRA7")!!
        // The coupon ids are stored as numbers and idStore is left out, since the coupon form has
        // no store.
        assertEquals(listOf(2, 3, 4, 2, 2), listOf("idCreditType", "idBranch", "idWorkTeam", "idHowFoundOut", "typeTextPayer").map { stored[it] })
        assertNull(stored["idStore"])
    }

    @Test
    fun theServerRefusesAnIncompleteOrADuplicateApplicationWithItsMessages() {
        val incomplete = form()
        incomplete.fill("VACD850228HJCLSN05", "1985-02-28", "Masculino")
        incomplete.findViewById<TextView>(R.id.tiet_name)!!.text = ""
        incomplete.findViewById<View>(R.id.btn_save)!!.performClick()
        // With an empty name the server refuses the save, names the field, and nothing is stored.
        assertEquals("La solicitud no es válida\n\nEl campo name es obligatorio", dialogMessage())
        shownDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        assertTrue(incomplete.findViewById<View>(R.id.btn_save)!!.isEnabled)
        assertNull(applicationOf("VACD850228HJCLSN05"))

        val duplicate = form()
        duplicate.fill("PELJ850312HDFRPN05", "1985-03-12", "Masculino")
        duplicate.findViewById<View>(R.id.btn_save)!!.performClick()
        // This CURP already has an application in progress, so the save is refused and the form
        // stays open.
        assertEquals("La solicitud no es válida\n\nYa existe una solicitud en curso con la CURP PELJ850312HDFRPN05", dialogMessage())
        assertFalse(duplicate.isFinishing)
    }
}
