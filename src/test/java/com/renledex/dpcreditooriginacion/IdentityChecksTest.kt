/*
 * Runs each identity and contract check screen under Robolectric with the application id as the
 * idApplication extra. It asserts both the rows the screen lists and the status the store records:
 * 1 pending, 2 done, 3 failed, none after deletion. Every test seeds a fresh application with
 * newApplication(), a copy of seed application 1, after session() has run. Checks that need the
 * applicant's answer fetch the link from the store's outbox over HTTP, then pause and resume the
 * screen so it lists again. Photo steps go through ImagePickerActivity via takePhoto().
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.util.Base64

/** The applicant's identity checks, each screen started as the hubs start it. */
@RunWith(RobolectricTestRunner::class)
class IdentityChecksTest {
    /**
     * Each test's screens are handed to closeScreens(), even when the test fails.
     */
    @After
    fun tearDown() = closeScreens()

    /**
     * The store is read to assert statuses, table rows and sent messages.
     */
    private val store = StandIn.server.store()

    /**
     * session() runs before every test, ahead of any screen being built.
     */
    @Before
    fun logIn() {
        session()
    }

    @Test
    fun curpValidationsAreCreatedListedAndDeleted() {
        val id = newApplication("curp" to "GOMR870415HDFMRB01")
        val screen = open(ProcessCurpActivity::class.java, id).get()
        screen.v(R.id.btn_new_process).performClick()
        // The single row is taken once the adapter holds exactly one item.
        val row = waitForRows(screen, 1)[0]
        assertEquals("CURP válida", text(row, R.id.tv_status))
        assertEquals("GOMR870415HDFMRB01", text(row, R.id.tv_curp))
        assertEquals(2, store.processStatus(id, "P02"))
        // After a valid result the new-process button hides; after a failed one (status 3) it
        // stays visible, as the next test checks.
        assertEquals(View.GONE, screen.v(R.id.btn_new_process).visibility)

        row.v(R.id.btn_delete).performClick()
        // Delete asks for confirmation, and accept() presses btn_accept on that dialog.
        accept()
        waitForRows(screen, 0)
        // Deleting the row clears the P02 status rather than setting it to some value.
        assertNull(store.processStatus(id, "P02"))
        assertEquals(View.VISIBLE, screen.v(R.id.btn_new_process).visibility)
    }

    @Test
    fun aCurpWithAWrongCheckDigitIsRecordedAsFailed() {
        val id = newApplication("curp" to "PELJ850312HDFRPN07")
        val screen = open(ProcessCurpActivity::class.java, id).get()
        screen.v(R.id.btn_new_process).performClick()
        val row = waitForRows(screen, 1)[0]
        assertEquals("El dígito verificador de la CURP no es válido", text(row, R.id.tv_status))
        // A failed check is stored as 3 and leaves a new attempt possible.
        assertEquals(3, store.processStatus(id, "P02"))
        assertEquals(View.VISIBLE, screen.v(R.id.btn_new_process).visibility)
    }

    @Test
    fun aWellFormedCurpThatIsNotInThePopulationRegistryIsNotValidated() {
        val id = newApplication("curp" to "RACJ990101HDFMRN08")
        val screen = open(ProcessCurpActivity::class.java, id).get()
        screen.v(R.id.btn_new_process).performClick()
        assertEquals("La CURP no está en el registro de población", text(waitForRows(screen, 1)[0], R.id.tv_status))
        // A registry miss is recorded with the same status 3 as a bad check digit.
        assertEquals(3, store.processStatus(id, "P02"))
    }

    @Test
    fun pldSearchesAreCreatedListedAndDeleted() {
        // With no changes, the seed's applicant JUAN PEREZ LOPEZ is the one searched.
        val id = newApplication()
        val screen = open(ProcessPldActivity::class.java, id).get()
        screen.v(R.id.btn_new_process).performClick()
        val row = waitForRows(screen, 1)[0]
        assertEquals("JUAN PEREZ LOPEZ", text(row, R.id.tv_fullname))
        assertEquals("Sin coincidencias en listas", text(row, R.id.tv_status))
        assertEquals(2, store.processStatus(id, "P03"))

        row.v(R.id.btn_delete).performClick()
        accept()
        waitForRows(screen, 0)
        assertNull(store.processStatus(id, "P03"))
    }

    @Test
    fun aPldSearchFindsTheApplicantOnlyWhenNameAndBirthDateMatchTheListEntry() {
        // Both cases use the same listed identity; only the birth date varies.
        val listed = arrayOf("name" to "Roberto", "lastName" to "Méndez", "secondLastName" to "Ortiz", "curp" to "MEOR750418HDFNRB00")
        // 1975-04-18 matches the list entry and yields status 3; one day later, 1975-04-19, finds
        // nothing and yields 2.
        for ((birthdate, result, status) in listOf(
            Triple("1975-04-18", "Coincidencia en Lista de Personas Bloqueadas (UIF)", 3),
            Triple("1975-04-19", "Sin coincidencias en listas", 2))) {
            // The identity pairs are spread first and birthdate is added after them.
            val id = newApplication(*listed, "birthdate" to birthdate)
            val screen = open(ProcessPldActivity::class.java, id).get()
            screen.v(R.id.btn_new_process).performClick()
            assertEquals(result, text(waitForRows(screen, 1)[0], R.id.tv_status))
            assertEquals(status, store.processStatus(id, "P03"))
        }
    }

    @Test
    fun aCreditHistoryAuthorizationIsSentResentAnsweredByTheApplicantAndDeletedWhilePending() {
        val id = newApplication("idCreditType" to 2)
        val controller = open(ProcessCreditHistoryActivity::class.java, id)
        val screen = controller.get()
        screen.v(R.id.btn_new_process).performClick()
        var row = waitForRows(screen, 1)[0]
        // A new authorization starts pending at status 1 and is sent by SMS to the applicant's
        // phone.
        assertEquals("Pendiente de autorización", text(row, R.id.tv_result))
        assertEquals("5511223344", text(row, R.id.tv_phone))
        assertEquals(1, store.processStatus(id, "P01"))
        assertEquals("SMS", store.outbox().last().channel())
        // A pending authorization is deleted here, and deleting clears P01.
        row.v(R.id.btn_delete).performClick()
        accept()
        waitForRows(screen, 0)
        assertNull(store.processStatus(id, "P01"))

        screen.v(R.id.btn_new_process).performClick()
        row = waitForRows(screen, 1)[0]
        // The current list value is kept so the wait below can spot the reload by reference.
        val listed = screen.viewModel.processCreditHistoryResponse.value
        row.v(R.id.btn_resend).performClick()
        // Option 2 of the resend drop-down sends by EMAIL to the applicant's address, as the
        // outbox then shows.
        choose(R.id.actv_resend_options, 2)
        accept()
        // The reload that the resend's answer starts lands before the link is opened.
        waitFor { screen.viewModel.processCreditHistoryResponse.value !== listed }
        assertEquals("EMAIL", store.outbox().last().channel())
        assertEquals("juan.perez@example.com", store.outbox().last().recipient())

        // The answer text comes from the page behind the link in the latest message.
        assertEquals("Autorización registrada. Gracias.", applicantOpensTheLink())
        // Pausing and resuming makes the screen load its list again, picking up the answered
        // authorization.
        controller.pause().resume()
        waitFor { text(waitForRows(screen, 1)[0], R.id.tv_result) == "Consulta realizada" }
        row = waitForRows(screen, 1)[0]
        // The newest report in the table is compared with the score the row shows.
        val report = store.table("process-credit-history").values.last()
        assertEquals(report["score"], text(row, R.id.tv_score))
        assertEquals("Cupón", text(row, R.id.tv_business_type))
        // Once the authorization is answered, the resend button is hidden and P01 moves to 2.
        assertEquals(View.GONE, row.v(R.id.btn_resend).visibility)
        assertEquals(2, store.processStatus(id, "P01"))
    }

    @Test
    fun aContractSignatureIsRequestedCancelledResentSignedAndItsPdfShown() {
        val id = newApplication()
        val controller = open(ProcessSignActivity::class.java, id)
        val screen = controller.get()
        // Position 1 picks a contract; the request then lists as pending, with C01 at 1.
        requestSignature(screen, 1)
        var row = waitForRows(screen, 1)[0]
        assertEquals("Pendiente de firma", text(row, R.id.tv_status))
        assertEquals(1, store.processStatus(id, "C01"))
        row.v(R.id.btn_delete).performClick()
        accept()
        waitForRows(screen, 0)
        assertNull(store.processStatus(id, "C01"))

        requestSignature(screen, 1)
        row = waitForRows(screen, 1)[0]
        // The outbox size before resending, so exactly one new message is expected.
        val sent = store.outbox().size
        val listed = screen.viewModel.processSignResponse.value
        row.v(R.id.btn_resend).performClick()
        // Option 1 resends to the phone number.
        choose(R.id.actv_resend_options, 1)
        accept()
        waitFor { screen.viewModel.processSignResponse.value !== listed }
        assertEquals(sent + 1, store.outbox().size)
        assertEquals("5511223344", store.outbox().last().recipient())

        assertEquals("Contrato firmado. Gracias.", applicantOpensTheLink())
        controller.pause().resume()
        waitFor { text(waitForRows(screen, 1)[0], R.id.tv_status) == "Firmado" }
        assertEquals(2, store.processStatus(id, "C01"))
        // Tapping a signed row opens ProcessSignPdfActivity.
        waitForRows(screen, 1)[0].v(R.id.item).performClick()
        val pdfIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ProcessSignPdfActivity::class.java.name, pdfIntent.component!!.className)

        val pdfScreen = Robolectric.buildActivity(ProcessSignPdfActivity::class.java, pdfIntent).setup().get()
        // ISO_8859_1 maps each decoded byte to one character, so the binary PDF bytes survive as
        // text for startsWith and contains.
        val pdf = String(Base64.getDecoder().decode(pdfScreen.viewModel.signedDocumentResponse.awaitValue().result), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("Solicitante: JUAN PEREZ LOPEZ"))
    }

    @Test
    fun askingForASignatureWithoutPickingAContractShowsTheServersRefusal() {
        val id = newApplication()
        val screen = open(ProcessSignActivity::class.java, id).get()
        requestSignature(screen, null)
        // Waits for any dialog with a message field rather than for the error title, then checks
        // the message prefix.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString()
        // The message is passed as the assertion's text, so a different refusal shows in the
        // failure.
        assertTrue(message, message.startsWith("Contrato no válido"))
        // A refused request leaves C01 without a status.
        assertNull(store.processStatus(id, "C01"))
    }

    @Test
    fun anIneIsCapturedReviewedAndSentAndShowsInTheList() {
        val id = newApplication()
        val controller = open(ProcessIneActivity::class.java, id)
        val screen = controller.get()
        screen.v(R.id.btn_new_process).performClick()
        // The option dialog must be showing before choose() can find its drop-down.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.actv_option) != null }
        choose(R.id.actv_option, 1)
        // Each accept presses btn_accept on the dialog that is latest at that moment. Each
        // takePhoto answers the pick the screen has just launched.
        accept()
        accept()
        takePhoto(controller)
        accept()
        takePhoto(controller)
        // After the second photo the screen starts DocumentCaptureActivity.
        val captureIntent = shadowOf(screen).nextStartedActivity
        assertEquals(DocumentCaptureActivity::class.java.name, captureIntent.component!!.className)

        // visible() attaches the window, so clicks and visibility behave as on a shown screen.
        val captureController = Robolectric.buildActivity(DocumentCaptureActivity::class.java, captureIntent).setup().visible()
        val capture = captureController.get()
        assertEquals(View.VISIBLE, capture.v(R.id.cl_back).visibility)
        capture.v(R.id.btn_watch_image).performClick()
        assertEquals(ApplicationFilesViewActivity::class.java.name, shadowOf(capture).nextStartedActivity.component!!.className)
        // Try again launches a new pick, answered through the capture screen's own controller.
        capture.v(R.id.btn_try_again).performClick()
        takePhoto(captureController)
        // All three checks and a note are set before saving.
        for (box in listOf(R.id.cb_readable, R.id.cb_document_recent, R.id.cb_owner_data)) capture.findViewById<CheckBox>(box)!!.isChecked = true
        capture.findViewById<TextView>(R.id.tiet_notes)!!.text = "Credencial vigente"
        capture.v(R.id.btn_save).performClick()
        waitFor { capture.isFinishing }

        // Resuming makes the list load again with the saved document.
        controller.pause().resume()
        val row = waitForRows(screen, 1)[0]
        assertEquals("INE", text(row, R.id.tv_document_type))
        assertEquals("Identificación validada", text(row, R.id.tv_status))
        // Only the length of tv_cic is checked: 9 characters.
        assertEquals(9, text(row, R.id.tv_cic).length)
        assertEquals(2, store.processStatus(id, "P04"))
        // Only the first 12 characters of the stored electorKey are compared.
        assertEquals("PELOJU850312", store.table("process-ine").values.last()["electorKey"].toString().take(12))
    }

    // ---- helpers

    /** A new application of the seed advisor's, like seed 1 with the changes given. */
    private fun newApplication(vararg changes: Pair<String, Any?>): Int {
        // Copies seed application 1 without keys starting with _ (such as _state and _processes)
        // and without idApplication, so the new row gets its own id and no statuses; LinkedHashMap
        // keeps the field order.
        val item = LinkedHashMap(store.table("application")[1]!!.filterKeys { !it.startsWith("_") && it != "idApplication" })
        // Changes replace copied fields or add new ones; e.g. "curp" to a new value replaces seed
        // 1's CURP.
        item.putAll(changes)
        // Every new application belongs to Ana.
        return store.addApplication(store.userByEmail("ana.ramirez@example.com"), item)
    }

    private fun <A : Activity> open(screen: Class<A>, idApplication: Int): ActivityController<A> {
        // The intent names the screen class explicitly and carries idApplication the way the hub
        // screens pass it.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("idApplication", idApplication)
        // Returns the controller rather than the activity, so tests can pause and resume the
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().visible()
    }

    /** The stand-in camera takes a picture for the pick that the screen has just launched. */
    private fun takePhoto(controller: ActivityController<out Activity>) {
        // The request is the screen's latest started-for-result intent, so takePhoto must directly
        // follow the step that launched the pick.
        val request = shadowOf(controller.get()).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
        // The camera choice is found by its button text Cámara anywhere in the picker's view tree;
        // first throws if no button has that text.
        buttons(picker.window.decorView).first { it.text == "Cámara" }.performClick()
        // The screen is paused while the result is delivered and resumed after, in the order an
        // activity sees when another returns to it.
        controller.pause()
        shadowOf(controller.get()).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()
    }

    /**
     * Collects depth-first: a Button is returned as is, and a ViewGroup contributes its children's
     * buttons in child order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks the option at [position] of the latest dialog's drop-down. */
    private fun choose(id: Int, position: Int) {
        val field = ShadowDialog.getLatestDialog().findViewById<AutoCompleteTextView>(id)!!
        // Calls the listener directly with a null parent and view, using position as both the
        // position and the id.
        field.onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** New signature: the contract dialog, with the contract at [position] picked (or none). */
    private fun requestSignature(screen: Activity, position: Int?) {
        // The contract list must be loaded first, or the dialog's drop-down would have nothing at
        // position.
        waitFor { (screen as ProcessSignActivity).viewModel.contractResponse.value != null }
        screen.v(R.id.btn_new_process).performClick()
        // With null, no contract is picked and accept() sends the empty choice.
        position?.let { choose(R.id.actv_contract, it) }
        accept()
    }

    /** The applicant opens the link of the latest message sent to them. */
    private fun applicantOpensTheLink(): String {
        // The path is everything after the first "abre " in the message text, appended to the
        // server's local address and port.
        val link = store.outbox().last().text().substringAfter("abre ")
        val body = URL("http://127.0.0.1:" + StandIn.server.port() + link).readText()
        // The value is cut out as text rather than parsed as JSON: for a body containing
        // "result":"Contrato firmado. Gracias." it returns Contrato firmado. Gracias.
        return body.substringAfter("\"result\":\"").substringBefore("\"")
    }

    /** The list's rows, laid out, once it holds [count]. */
    private fun waitForRows(screen: Activity, count: Int): List<View> {
        val rv = screen.findViewById<RecyclerView>(R.id.rv)!!
        // Waits on the adapter count, which for 0 passes as soon as the list is empty.
        waitFor { rv.adapter!!.itemCount == count }
        // Idling the main looper runs posted work before the forced layout.
        shadowOf(Looper.getMainLooper()).idle()
        // An exact 1080 by 5000 measure and layout make the RecyclerView create child views for
        // its rows, which the tests read as the row views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Fails on !! if the view has no child with that id.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private fun Activity.v(id: Int) = findViewById<View>(id)!!

    private fun View.v(id: Int) = findViewById<View>(id)!!

    /**
     * Presses btn_accept on the most recent dialog, so each call must follow the step that opened
     * that dialog.
     */
    private fun accept() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
}
