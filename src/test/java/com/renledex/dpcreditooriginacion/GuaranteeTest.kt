/*
 * Drives the guarantee screens under Robolectric against the store from StandIn.server. Each test
 * makes its own application in that store and seeds guarantors through ApiManager or through the
 * form. It then launches activities with the idApplication and idGuarantee extras and checks both
 * the views and the store's tables. The helpers at the end act as a user would: taps, dropdown
 * picks, swipes, camera results from the image picker, and answers to dialogs. logIn sets the
 * token before every test, and the direct API calls use it.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.renledex.dpcreditooriginacion.Api.ApiManager
import com.renledex.dpcreditooriginacion.Api.ApiResult
import com.renledex.dpcreditooriginacion.Api.Item.AddressGuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The guarantees of an application, the guarantor's form, detail, CURP and INE checks. */
@RunWith(RobolectricTestRunner::class)
class GuaranteeTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * Shared store that the tests seed and read back. Its guarantee and application tables and
     * processStatus show what the screens sent, and tests also change it directly, as with an
     * application's _state.
     */
    private val store = StandIn.server.store()
    /**
     * Set again before each test by logIn. guarantor() and the direct createGuaranteeProcessCurp
     * call pass it to ApiManager, and application() uses it to find the user the new application
     * belongs to.
     */
    private lateinit var token: String

    @Before
    fun logIn() {
        token = session()
    }

    @Test
    fun theListOpensTheFormAndTheDetailAndASwipeLeftDeletesAfterTheConfirmation() {
        val idApplication = application()
        val luisa = guarantor(idApplication)
        // A second guarantor with another CURP, birthdate, gender, state and name, so the two rows
        // can be told apart. Only the first id is kept, for the detail extra and the delete check.
        guarantor(idApplication, "SAHP750612HNLLRD00", "1975-06-12", 1, 19, "PEDRO")
        val list = open(GuaranteeActivity::class.java, idApplication).get()
        val rv = list.v<RecyclerView>(R.id.rv)
        // The adapter count alone isn't enough, because getChildAt needs the rows to be laid out
        // as well.
        waitFor { rv.adapter!!.itemCount == 2 && rv.childCount > 0 }
        assertEquals("LUISA RAMOS MARTINEZ", rv.getChildAt(0).v<TextView>(R.id.tv_name).text)

        // opens() taps the view and returns the first started intent that has a component. This
        // checks both the target class and that idApplication is passed on.
        val form = opens(list, list.v(R.id.btn_new))
        assertEquals(GuaranteeFormActivity::class.java.name, form.component!!.className)
        assertEquals(idApplication, form.getIntExtra("idApplication", 0))
        val detail = opens(list, rv.getChildAt(0))
        assertEquals(GuaranteeDetail::class.java.name, detail.component!!.className)
        assertEquals(luisa, detail.getIntExtra("idGuarantee", 0))

        // The swipe only asks for confirmation. The guarantee stays in the store until the dialog
        // is accepted.
        swipeLeft(rv, 0)
        assertEquals(list.getString(R.string.delete_guarantee), message())
        accept()
        waitFor { rv.adapter!!.itemCount == 1 }
        // The row is gone from the store by its id, and the row that remains on screen is the
        // second guarantor.
        assertNull(store.table("guarantee")[luisa])
        assertEquals("PEDRO RAMOS MARTINEZ", rv.getChildAt(0).v<TextView>(R.id.tv_name).text)
    }

    @Test
    fun theFormRegistersTheGuarantorWithItsCatalogsZipCodeAndTheMapsDefaultPosition() {
        val idApplication = application()
        val form = open(GuaranteeFormActivity::class.java, idApplication).get()
        // The form is filled with mixed-case text and dropdown picks.
        fillForm(form)
        form.v<View>(R.id.btn_save).performClick()
        assertEquals("Aval registrado correctamente", message())
        accept()
        assertTrue(form.isFinishing)

        // last picks the newest guarantee of this application. The application is new to this
        // test, so that row is the one the form saved.
        val saved = store.table("guarantee").values.last { it["idApplication"] == idApplication }
        // Text typed in mixed case is stored upper-case. Picks arrive as catalog ids, such as
        // Hermano(a) as idRelationship 3 and Ciudad de México as idState 9, and the typed years
        // and months are stored as the numbers 5 and 2.
        assertEquals(listOf("LUISA", "RAMOS", "RAML800501MDFMRS07", "1980-05-01", 3, 2, 2, 9, 5, 2),
            listOf("name", "lastName", "curp", "birthdate", "idRelationship", "idGender", "idMaritalStatus", "idState", "yearsDomicile", "monthsDomicile").map { saved[it] })
        val address = saved["address"] as Map<*, *>
        // The city comes from the zip code lookup, not from typing. The coordinates are the map's
        // default position, because the test never moves the map.
        assertEquals(listOf("REFORMA", "CENTRO", "CIUDAD DE MEXICO", 19.390619972044625, -99.16313798863592),
            listOf("street", "neighborhood", "city", "latitude", "longitude").map { address[it] })
        // Registering the guarantor also sets the application's C05 process to status 2.
        assertEquals(2, store.processStatus(idApplication, "C05"))
    }

    @Test
    fun theDetailShowsNamesAndCheckStatusesAndOpensTheChecksAndTheFiles() {
        val idApplication = application()
        val id = guarantor(idApplication)
        // Only a CURP process is created before the detail opens, so the CURP circle is expected
        // green and the INE circle gray.
        runBlocking { ApiManager().createGuaranteeProcessCurp(token, GuaranteeProcessRequest(idApplication, id)) }
        val detail = open(GuaranteeDetail::class.java, idApplication, id).get()
        // A filled tv_gender marks that the detail data has arrived, and the other fields are read
        // only after that.
        waitFor { detail.v<TextView>(R.id.tv_gender).text.isNotEmpty() }
        assertEquals("LUISA RAMOS MARTINEZ", detail.v<TextView>(R.id.tv_username).text)
        assertEquals("Hermano(a)", detail.v<TextView>(R.id.tv_relationship).text)
        // The address line joins street, house number, neighborhood, settlement, zip code, city
        // and state from the AddressGuaranteeItem built in guarantor().
        assertEquals(listOf("Femenino", "Casado(a)", "México", "REFORMA 10 CENTRO COLONIA, CP 06000, CIUDAD DE MEXICO, CIUDAD DE MEXICO"),
            listOf(R.id.tv_gender, R.id.tv_civil_status, R.id.tv_country, R.id.tv_address).map { detail.v<TextView>(it).text.toString() })
        // circle() reads the resource id the drawable was created from, so the check is on which
        // icon was set, not on its pixels.
        assertEquals(listOf(R.drawable.ic_circle_green, R.drawable.ic_circle_gray), listOf(R.id.iv_circle_curp, R.id.iv_circle_ine).map { circle(detail, it) })

        // The CURP card, the INE card and the files button are tapped in that order, and the list
        // of intents keeps that order.
        val started = listOf(R.id.cv_curp, R.id.cv_ine, R.id.btn_guarantee_files).map { opens(detail, detail.v(it)) }
        assertEquals(listOf(GuaranteeProcessCurpActivity::class.java.name, GuaranteeProcessIneActivity::class.java.name, ApplicationFileActivity::class.java.name),
            started.map { it.component!!.className })
        assertTrue(started.all { it.getIntExtra("idGuarantee", 0) == id && it.getIntExtra("idApplication", 0) == idApplication })
        // Only the files screen, at index 2, is checked for isFromGuarantee.
        assertTrue(started[2].getBooleanExtra("isFromGuarantee", false))
    }

    @Test
    fun aCurpCheckThatFailsTakesAPictureOfTheDocumentWhichDownloadFileShowsAndSaves() {
        val idApplication = application()
        // The CURP says a man born in Nuevo León: the check finds the registered data disagree.
        val id = guarantor(idApplication, curp = "SAHP750612HNLLRD00")
        val controller = open(GuaranteeProcessCurpActivity::class.java, idApplication, id)
        val screen = controller.get()
        val rv = screen.v<RecyclerView>(R.id.rv)
        // A rejected check leaves one row with its upload icon visible.
        screen.v<View>(R.id.btn_new_process).performClick()
        waitFor { rv.childCount == 1 }
        val row = rv.getChildAt(0)
        assertEquals("Rechazada", row.v<TextView>(R.id.tv_status).text)
        assertEquals(View.VISIBLE, row.v<View>(R.id.iv_upload).visibility)

        // Tapping the rejected row starts the picker for a result. takePhoto returns a photo, and
        // after the pause/resume cycle the row's status is expected to change.
        row.performClick()
        takePhoto(screen)
        controller.pause().resume()
        waitFor { rv.getChildAt(0)?.v<TextView>(R.id.tv_status)?.text.toString() == "En revisión" }
        assertEquals(View.VISIBLE, rv.getChildAt(0).v<View>(R.id.iv_preview).visibility)
        // Once the document is under review, the button for a new check is no longer shown.
        assertFalse(screen.v<View>(R.id.btn_new_process).isShown)

        val view = opens(screen, rv.getChildAt(0))
        assertEquals(DownloadFileActivity::class.java.name, view.component!!.className)
        // The intent the row tap started is used to build the viewer itself.
        val download = Robolectric.buildActivity(DownloadFileActivity::class.java, view).setup().visible().get()
        waitFor { download.v<android.widget.ImageView>(R.id.iv_view_image).drawable != null }
        download.v<View>(R.id.btn_download).performClick()
        assertEquals(download.getString(R.string.download_completed), ShadowToast.getTextOfLatestToast())
        // insertStatements records the MediaStore insert the download made: an image named curp,
        // as PNG, in Download.
        val saved = shadowOf(download.contentResolver).insertStatements.last().contentValues
        assertEquals(listOf("curp", "image/png", "Download"), listOf(MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH).map { saved.getAsString(it) })
    }

    @Test
    fun theIneCheckCapturesFrontAndBackAndDocumentCaptureSendsItOnTheGuaranteePath() {
        val idApplication = application()
        val id = guarantor(idApplication)
        val controller = open(GuaranteeProcessIneActivity::class.java, idApplication, id)
        val screen = controller.get()
        // The new-check button is tapped only once it is visible.
        waitFor { screen.v<View>(R.id.btn_new_process).visibility == View.VISIBLE }
        screen.v<View>(R.id.btn_new_process).performClick()
        // Each accept answers a dialog before a photo, first for the front of the INE and then for
        // the back.
        accept()
        takePhoto(screen)
        controller.pause().resume()
        accept()
        takePhoto(screen)
        controller.pause().resume()
        // After the second photo, the screen starts DocumentCaptureActivity instead of another
        // picker.
        val capture = shadowOf(screen).nextStartedActivity
        assertEquals(DocumentCaptureActivity::class.java.name, capture.component!!.className)

        val review = Robolectric.buildActivity(DocumentCaptureActivity::class.java, capture).setup().visible().get()
        // All three review checkboxes are ticked before saving.
        for (check in listOf(R.id.cb_readable, R.id.cb_document_recent, R.id.cb_owner_data)) review.v<View>(check).performClick()
        review.v<View>(R.id.btn_save).performClick()
        waitFor { review.isFinishing }
        assertEquals("Validación de INE registrada", ShadowToast.getTextOfLatestToast())

        // After resuming, the INE screen holds one validated row and hides the new-check button.
        controller.pause().resume()
        val rv = screen.v<RecyclerView>(R.id.rv)
        waitFor { rv.childCount == 1 }
        assertEquals("Identificación validada", rv.getChildAt(0).v<TextView>(R.id.tv_status).text)
        assertFalse(screen.v<View>(R.id.btn_new_process).isShown)
    }

    @Test
    fun theFormsOwnChecksAndTheServersCurpRuleStopABadGuarantor() {
        val idApplication = application()
        val form = open(GuaranteeFormActivity::class.java, idApplication).get()
        // An empty form fails before any request: a toast appears and the relationship field shows
        // a required error, with no dialog.
        form.v<View>(R.id.btn_save).performClick()
        assertEquals("Faltan campos por llenar", ShadowToast.getTextOfLatestToast())
        assertEquals(form.getString(R.string.field_required), form.v<TextInputLayout>(R.id.til_relationship).error)

        // This CURP differs from the valid default only in its last character, so the form's own
        // checks pass and the server refuses it.
        fillForm(form, curp = "RAML800501MDFMRS08")
        form.v<View>(R.id.btn_save).performClick()
        assertEquals("No fue posible registrar el aval\n\nEl dígito verificador de la CURP no es válido", message())
        assertFalse(form.isFinishing)
        // Nothing is stored: no guarantee row and no C05 status for this application.
        assertTrue(store.table("guarantee").values.none { it["idApplication"] == idApplication })
        assertNull(store.processStatus(idApplication, "C05"))
    }

    @Test
    fun dataThatDisagreeWithTheCurpAreRegisteredWithTheServersObservations() {
        val idApplication = application()
        val form = open(GuaranteeFormActivity::class.java, idApplication).get()
        // A man born on 3 February 2001 in Jalisco, by his CURP.
        fillForm(form, curp = "GOPE010203HJCMRDA7")
        form.v<View>(R.id.btn_save).performClick()
        // The server still registers the guarantor but lists each field that disagrees with the
        // CURP. The spaces and line breaks are part of the expected text.
        assertEquals("Aval registrado con observaciones \n\n - La fecha de nacimiento no coincide con la CURP \n" +
            " - El género no coincide con la CURP \n - La entidad de nacimiento no coincide con la CURP \n", message())
        accept()
        assertTrue(form.isFinishing)
        assertEquals(1, store.table("guarantee").values.count { it["idApplication"] == idApplication })
    }

    @Test
    fun aDeleteThatTheServerRefusesShowsItsMessageAndKeepsTheGuarantee() {
        val idApplication = application()
        val id = guarantor(idApplication)
        // Marking the application activated in the store makes the server refuse the delete.
        store.table("application")[idApplication]!!["_state"] = "activated"
        val list = open(GuaranteeActivity::class.java, idApplication).get()
        val rv = list.v<RecyclerView>(R.id.rv)
        waitFor { rv.childCount == 1 }
        swipeLeft(rv, 0)
        accept()
        // Waits for the error title first, because the confirmation dialog also has a message and
        // could still be the latest dialog.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == list.getString(R.string.error_dialog) }
        assertTrue(message().startsWith("La solicitud ya no admite cambios"))
        // The guarantee is kept both in the store and in the list.
        assertNotNull(store.table("guarantee")[id])
        assertEquals(1, rv.adapter!!.itemCount)
    }

    // ---- helpers

    /** A new application of the session's advisor, so that tests that change one don't meet. */
    private fun application(): Int = store.addApplication(store.userForToken(token),
        mutableMapOf<String, Any>("name" to "JUAN", "lastName" to "PEREZ", "curp" to "PELJ850312HDFRPN05"))

    /** Registers a guarantor through the app's API layer, as the form sends it; returns its id. */
    private fun guarantor(idApplication: Int, curp: String = "RAML800501MDFMRS07", birthdate: String = "1980-05-01",
                          idGender: Int = 2, idState: Int = 9, name: String = "LUISA"): Int {
        // idRelationship 3 and the default idGender 2 and idState 9 are the same ids the form
        // stores for its picks in fillForm.
        val guarantee = GuaranteeItem(idApplication = idApplication, idRelationship = 3).apply {
            this.name = name; lastName = "RAMOS"; secondLastName = "MARTINEZ"; this.birthdate = birthdate; this.curp = curp
            this.idGender = idGender; this.idState = idState; idNationality = 1; idCountry = 1; idMaritalStatus = 2
            email = "AVAL@EXAMPLE.COM"; cellNumber = "5512345678"
        }
        val address = AddressGuaranteeItem(5, 2).apply {
            street = "REFORMA"; houseNumber = "10"; zipcode = "06000"; neighborhood = "CENTRO"; settlement = "COLONIA"
            city = "CIUDAD DE MEXICO"; state = "CIUDAD DE MEXICO"
        }
        // check throws IllegalStateException unless the result is SUCCESS, so a seeding failure
        // stops the test at this line.
        check(runBlocking { ApiManager().createGuarantee(token, GuaranteeRequest(guarantee, address)) } is ApiResult.SUCCESS)
        // The id is read back from the store by CURP. last picks the newest row if two guarantors
        // share a CURP.
        return store.table("guarantee").values.last { it["curp"] == curp }["idGuarantee"] as Int
    }

    /**
     * idApplication is always put on the intent, idGuarantee only when given. setup() takes the
     * activity through resume, and visible() attaches its window so views can be clicked and
     * measured.
     */
    private fun <A : Activity> open(screen: Class<A>, idApplication: Int, idGuarantee: Int? = null): ActivityController<A> {
        val intent = Intent().putExtra("idApplication", idApplication)
        idGuarantee?.let { intent.putExtra("idGuarantee", it) }
        return Robolectric.buildActivity(screen, intent).setup().visible()
    }

    /**
     * Fills the personal tab first and then the address tab, as a user would. The curp parameter
     * lets a test swap in a bad or mismatching CURP while every other field stays valid.
     */
    private fun fillForm(form: Activity, curp: String = "RAML800501MDFMRS07") {
        pick(form, R.id.actv_relationship, "Hermano(a)")
        type(form, R.id.tiet_name, "Luisa")
        type(form, R.id.tiet_last_name, "Ramos")
        type(form, R.id.tiet_second_last_name, "Martinez")
        pick(form, R.id.actv_gender, "Femenino")
        form.v<View>(R.id.iv_calendar).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 4 is the fifth month. The birthdate asserted
            // after saving must agree with it.
            updateDate(1980, 4, 1)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        type(form, R.id.tiet_curp, curp)
        pick(form, R.id.actv_marital_status, "Casado(a)")
        type(form, R.id.tiet_email, "luisa.ramos@example.com")
        pick(form, R.id.actv_country, "México")
        pick(form, R.id.actv_nationality, "Mexicana")
        pick(form, R.id.actv_state, "Ciudad de México")
        type(form, R.id.tiet_phone_number, "5512345678")
        // The address fields are typed only after tab 1 is selected.
        form.v<TabLayout>(R.id.tl_form).getTabAt(1)!!.select()
        type(form, R.id.tiet_street, "Reforma")
        type(form, R.id.tiet_house_number, "10")
        type(form, R.id.tiet_zipcode, "06000")
        // Tapping the zip code's end icon starts the lookup that fills city. The neighborhood list
        // is ready only after that, and pick() waits for it.
        form.v<TextInputLayout>(R.id.til_zipcode)
            .v<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        waitFor { form.v<TextView>(R.id.tiet_city).text.toString() == "CIUDAD DE MEXICO" }
        pick(form, R.id.actv_neighborhood, "CENTRO")
        type(form, R.id.tiet_domicile_years, "5")
        type(form, R.id.tiet_domicile_months, "2")
    }

    private fun type(activity: Activity, id: Int, text: String) {
        // Sets the text directly, without key events.
        activity.v<TextView>(id).text = text
    }

    /** Opens a dropdown and taps the row showing [text], once the catalog has arrived. */
    private fun pick(activity: Activity, id: Int, text: String) {
        val field = activity.v<AutoCompleteTextView>(id)
        // Returns the position of the first adapter item whose toString equals text, or null if
        // there is none.
        fun row() = (0 until field.adapter.count).firstOrNull { field.adapter.getItem(it).toString() == text }
        waitFor { field.adapter != null && row() != null }
        field.showDropDown()
        // The popup's list, as a finger taps it.
        val list = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(field, "mPopup").listView!!
        // Idling the main looper lets the popup lay out its rows before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt counts only visible children, so firstVisiblePosition is subtracted; for
        // example, row 7 with first visible 3 is child 4.
        list.performItemClick(list.getChildAt(row()!! - list.firstVisiblePosition), row()!!, row()!!.toLong())
    }

    /** Taps [view] and answers the screen that [activity] opened with it. */
    private fun opens(activity: Activity, view: View): Intent {
        view.performClick()
        // Intents without a component, such as a permission request, are skipped. If none has one,
        // the sequence ends at the first null and first throws NoSuchElementException.
        return generateSequence { shadowOf(activity).nextStartedActivity as Intent? }.first { it.component != null }
    }

    /** The camera of the picker that [activity] opened: a new photo, handed back as its result. */
    private fun takePhoto(activity: Activity) {
        // The intent in this request is both the picker's launch intent and the key that
        // receiveResult matches on.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        // Collects every Button in the picker's view tree, depth-first.
        fun buttons(v: View): List<Button> = if (v is Button) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        buttons(picker.window.decorView).first { it.text == "Cámara" }.performClick()
        // Hands the picker's result code and data back to the screen, as if the picker had
        // finished.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** A finger dragged leftwards across most of row [position]. */
    private fun swipeLeft(rv: RecyclerView, position: Int) {
        val row = rv.getChildAt(position)
        // The touch runs along the vertical middle of the row.
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = rv.dispatchTouchEvent(
            MotionEvent.obtain(down, down + step * 16L, action, row.width * (0.9f - step * 0.08f), y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        // Idles a second so that queued work, such as the swipe's animation, can run before the
        // test checks for a dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Each v throws NullPointerException when the id isn't found, so a missing view fails at the
     * lookup.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!

    /** The app's dialog on screen (not the progress one), once it shows. */
    private fun dialog(): android.app.Dialog {
        // The latest dialog may lack tv_message, such as a progress dialog, so the wait needs both
        // isShowing and that view.
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tv_message) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun message() = dialog().v<TextView>(R.id.tv_message).text.toString()

    private fun accept() = dialog().v<View>(R.id.btn_accept).performClick()

    private fun circle(activity: Activity, id: Int) =
        shadowOf(activity.v<android.widget.ImageView>(id).drawable).createdFromResId
}
