/*
 * Exercises the personal reference list and form and the labor data form, each opened by open()
 * with an idApplication extra. signIn writes a session and sets the credit type ids in Utils.
 * newApplication and addReference then seed the store directly, so a test does not have to go
 * through the server to set up its data. Catalogs and zipcode lookups load asynchronously, so
 * every choose is preceded by a waitFor on the adapter it picks from. Outcomes are read back from
 * the store's tables and from processStatus for the C03 and C04 codes.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCoupon
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCreditCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Personal references (list and form) and labor data, opened from a hub with the application's id. */
@RunWith(RobolectricTestRunner::class)
class ReferenceTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * This is the shared run-wide store: rows added by one test stay for the next, so tests filter
     * by their own application id.
     */
    private val store = StandIn.server.store()

    /** A session on the given product, with the credit type ids that Home keeps after GET information. */
    private fun signIn(creditCard: Boolean) {
        // The card/coupon mapping here (card 1, coupon 2) has to agree with the ids newApplication
        // is given and with session's ID_CREDIT_TYPE.
        session(creditCard = creditCard)
        // These are shared fields in Utils that outlive a single test, so they are set again on
        // every sign-in instead of relying on a previous test.
        idCreditTypeCreditCard = 1
        idCreditTypeCoupon = 2
    }

    @Test
    fun theListShowsTheReferencesOpensOneForEditingAndASwipeLeftDisablesItOnceConfirmed() {
        signIn(creditCard = false)
        // Credit type 2 is the coupon product, matching creditCard = false above.
        val id = newApplication(2)
        val kept = addReference(id, "LAURA")
        val dropped = addReference(id, "PEDRO")
        val list = open(PersonalReferenceActivity::class.java, id)
        val rv = list.findViewById<RecyclerView>(R.id.rv)!!
        // Waiting on the view holder as well as the count matters because the adapter can be
        // filled before layout has created row 1, which swipeLeft needs.
        waitFor { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        // The row joins name and lastName, so "LAURA" plus the seeded "MENDEZ" gives "LAURA
        // MENDEZ".
        assertEquals("LAURA MENDEZ", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name)!!.text)

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Drains the started intents, skipping any without a component; single fails if the tap
        // started more than one screen.
        val edit = generateSequence { shadowOf(list).nextStartedActivity }.single { it.component != null }
        assertEquals(PersonalReferenceFormActivity::class.java.name, edit.component!!.className)
        assertEquals(kept, edit.getIntExtra("idPersonalReference", 0))

        // The swipe does not disable the row at once: it opens a confirmation dialog, which the
        // next lines accept.
        swipeLeft(rv, 1)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(list.getString(R.string.disable_personal_reference), dialog.findViewById<TextView>(R.id.tv_message)!!.text)
        dialog.findViewById<View>(R.id.btn_accept)!!.performClick()
        waitFor { rv.adapter!!.itemCount == 1 }
        // Disabling keeps the row in the table and marks it with a "_disabled" key, so the lookup
        // by id still succeeds.
        assertTrue(store.table("personal_reference")[dropped]!!.containsKey("_disabled"))
        assertEquals(1, store.processStatus(id, "C04"))
    }

    @Test
    fun theFormCreatesAReferenceWithItsAddressAndEditsItAsLoaded() {
        signIn(creditCard = false)
        val id = newApplication(2)
        val form = open(PersonalReferenceFormActivity::class.java, id)
        // choose throws if the entry is not in the adapter yet, so both server-loaded catalogs
        // must be filled before picking.
        waitFor { form.actv(R.id.actv_relationship).adapter.count > 0 && form.actv(R.id.actv_marital_status).adapter.count > 0 }
        form.type(R.id.tiet_name, "SOFIA")
        form.type(R.id.tiet_last_name, "LUNA")
        form.type(R.id.tiet_phone_number, "5512345678")
        form.type(R.id.tiet_time_meet_person, "6")
        choose(form.actv(R.id.actv_relationship), "Hermano(a)")
        choose(form.actv(R.id.actv_gender), "Femenino")
        choose(form.actv(R.id.actv_marital_status), "Soltero(a)")
        // Selects the second tab, as a user does, before typing into the address fields.
        form.findViewById<TabLayout>(R.id.tl_form)!!.getTabAt(1)!!.select()
        form.type(R.id.tiet_street, "TONALA")
        form.type(R.id.tiet_house_number, "15")
        lookUpZipcode(form, "06700")
        choose(form.actv(R.id.actv_neighborhood), "ROMA NORTE")
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { form.isFinishing }
        // RESULT_OK is what the calling list gets back after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val row = store.table("personal_reference").values.single { it["idApplication"] == id }
        // The row holds catalog ids for relationship and gender, not the labels that were picked,
        // while zipcode and neighborhood are stored as text.
        assertEquals(listOf("SOFIA", 3, 2, "06700", "ROMA NORTE"), listOf("name", "idRelationship", "idGender", "zipcode", "neighborhood").map { row[it] })
        assertEquals(1, store.processStatus(id, "C04"))

        // Passing idPersonalReference as well as idApplication opens the form in edit mode on the
        // row just created.
        val edit = Robolectric.buildActivity(PersonalReferenceFormActivity::class.java, Intent()
            .putExtra("idApplication", id).putExtra("idPersonalReference", row["idPersonalReference"] as Int)).setup().get()
        // Loading is asynchronous, so the test waits until both the relationship and the marital
        // status have been filled from the saved row.
        waitFor { edit.actv(R.id.actv_relationship).text.toString() == "Hermano(a)" && edit.text(R.id.actv_marital_status).isNotEmpty() }
        assertEquals(listOf("TONALA", "06700", "ROMA NORTE", "Soltero(a)"),
            listOf(R.id.tiet_street, R.id.tiet_zipcode, R.id.actv_neighborhood, R.id.actv_marital_status).map { edit.text(it) })
        edit.type(R.id.tiet_phone_number, "5598765432")
        // The loaded relationship leaves every other one on offer.
        assertEquals(8, edit.actv(R.id.actv_relationship).adapter.count)
        choose(edit.actv(R.id.actv_relationship), "Madre")
        edit.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { edit.isFinishing }
        // This re-reads the map fetched before the edit, so it relies on the store updating that
        // row in place. Fields that were not touched, such as timeMeetPerson 6 and the
        // neighborhood, must survive the update.
        assertEquals(listOf("5598765432", "ROMA NORTE", 6, 2), listOf("phoneNumber", "neighborhood", "timeMeetPerson", "idRelationship").map { row[it] })
    }

    @Test
    fun laborDataIsFilledWithItsWorkAddressSavedAndShownAgain() {
        // A card session with a card application (credit type 1), unlike the coupon setup of the
        // tests above.
        signIn(creditCard = true)
        val id = newApplication(1)
        val labor = open(LaborDataActivity::class.java, id)
        // Like choose in the reference form, fillLaborData needs the business activity catalog
        // loaded first.
        waitFor { labor.actv(R.id.actv_business_activity).adapter.count > 1 }
        fillLaborData(labor)
        labor.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { labor.isFinishing }
        // labor_data is keyed by the application id itself, one row per application.
        val row = store.table("labor_data")[id]!!
        // The expected types are exact: salary is stored as the number 18000, while
        // monthsSeniority stays the string "4".
        assertEquals(listOf("ACME SA", 18000, 2, "ROMA NORTE", "4"),
            listOf("company", "salary", "commercialBusiness", "neighborhood", "monthsSeniority").map { row[it] })
        assertEquals(2, store.processStatus(id, "C03"))

        val again = open(LaborDataActivity::class.java, id)
        waitFor { again.actv(R.id.actv_business_activity).text.toString() == "Servicios" }
        // The city was never typed; it comes back filled from the zipcode lookup and is saved
        // along with the address.
        assertEquals(listOf("ACME SA", "18000", "ROMA NORTE", "CIUDAD DE MEXICO"),
            listOf(R.id.tiet_company, R.id.tiet_salary, R.id.actv_neighborhood, R.id.tiet_city).map { again.text(it) })
    }

    @Test
    fun aCardApplicationsReferenceDoesNotOpenForEditingAndACancelledSwipeKeepsIt() {
        signIn(creditCard = true)
        val id = newApplication(1)
        val ref = addReference(id, "LAURA")
        val list = open(PersonalReferenceActivity::class.java, id)
        val rv = list.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        // For a card application a tap on the row starts nothing, unlike the coupon case in the
        // first test.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(emptyList<String>(), startedBy(list))

        swipeLeft(rv, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Waiting for row 0 to be laid out again checks that the cancelled swipe put the row back.
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        assertFalse(store.table("personal_reference")[ref]!!.containsKey("_disabled"))
    }

    @Test
    fun laborDataMarksTheFirstMissingFieldAndMoreThanElevenMonthsWithoutSending() {
        signIn(creditCard = true)
        val id = newApplication(1)
        val labor = open(LaborDataActivity::class.java, id)
        waitFor { labor.actv(R.id.actv_business_activity).adapter.count > 1 }
        fillLaborData(labor)
        // Clearing the company field leaves exactly one missing field while everything else stays
        // filled.
        labor.type(R.id.tiet_company, "")
        labor.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals(labor.getString(R.string.field_required), labor.findViewById<TextInputLayout>(R.id.til_company)!!.error)
        // fillLaborData leaves the address tab selected, so going back to tab 0 shows that
        // validation switches to the tab holding the missing field.
        assertEquals(0, labor.findViewById<TabLayout>(R.id.tl_form)!!.selectedTabPosition)

        labor.type(R.id.tiet_company, "ACME SA")
        // 12 months is over the eleven-month limit that the test name states, so saving has to
        // stop on the months seniority field.
        labor.type(R.id.tiet_months_seniority, "12")
        labor.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals(labor.getString(R.string.antiquity_validation), labor.findViewById<TextInputLayout>(R.id.til_months_seniority)!!.error)
        // Idling the looper lets any save already posted run, so the checks that follow really
        // show that nothing was sent.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(labor.isFinishing)
        assertNull(store.table("labor_data")[id])
    }

    @Test
    fun theServersRefusalOfAReferenceIsShownAndTheFormStays() {
        // name is never typed, so the server refuses the save and the test checks that its error
        // is shown.
        signIn(creditCard = true)
        val id = newApplication(1)
        val form = open(PersonalReferenceFormActivity::class.java, id)
        waitFor { form.actv(R.id.actv_relationship).adapter.count > 0 }
        form.type(R.id.tiet_last_name, "LUNA")
        form.type(R.id.tiet_phone_number, "5512345678")
        choose(form.actv(R.id.actv_relationship), "Madre")
        form.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        // The dialog joins the screen's own message and the server's error with a blank line
        // between them.
        assertEquals("No fue posible guardar la referencia\n\nEl campo name es obligatorio",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString())
        assertFalse(form.isFinishing)
        assertTrue(store.table("personal_reference").values.none { it["idApplication"] == id })
    }

    /**
     * Leaves the second tab selected; callers that test tab switching depend on that.
     */
    private fun fillLaborData(labor: Activity) {
        labor.type(R.id.tiet_company, "ACME SA")
        labor.type(R.id.tiet_position, "ANALISTA")
        labor.type(R.id.tiet_salary, "18000")
        labor.type(R.id.tiet_antiquity, "3")
        labor.type(R.id.tiet_months_seniority, "4")
        labor.type(R.id.tiet_phone, "5511112222")
        choose(labor.actv(R.id.actv_business_activity), "Servicios")
        labor.findViewById<TabLayout>(R.id.tl_form)!!.getTabAt(1)!!.select()
        labor.type(R.id.tiet_street, "INSURGENTES")
        labor.type(R.id.tiet_house_number, "300")
        lookUpZipcode(labor, "06700")
        choose(labor.actv(R.id.actv_neighborhood), "ROMA NORTE")
    }

    /**
     * Copies application 1's fields into a new HashMap, so the seeded row is not changed.
     */
    private fun newApplication(idCreditType: Int): Int {
        // Keys starting with "_" and idApplication are dropped, so the new application starts
        // without that row's store-only keys and gets its own id.
        val item = HashMap<String, Any?>(store.table("application")[1]!!.filterKeys { !it.startsWith("_") && it != "idApplication" })
        item["idCreditType"] = idCreditType
        // The owner is ana.ramirez, the same advisor that session() uses by default in signIn.
        return store.addApplication(store.userByEmail("ana.ramirez@example.com"), item)
    }

    /**
     * Writes the row straight into the table without going through the server, and without a
     * "_disabled" key, so it starts out active.
     */
    private fun addReference(idApplication: Int, name: String): Int {
        val id = store.nextId("personal_reference")
        store.table("personal_reference")[id] = hashMapOf("idPersonalReference" to id, "idApplication" to idApplication,
            "name" to name, "lastName" to "MENDEZ", "phoneNumber" to "5511223344", "idRelationship" to 1)
        return id
    }
}

private fun <A : Activity> open(screen: Class<A>, idApplication: Int): A =
    Robolectric.buildActivity(screen, Intent().putExtra("idApplication", idApplication)).setup().get()

/** Types the zip code and taps the search icon at the end of its field, then waits for the neighborhoods. */
private fun lookUpZipcode(activity: Activity, zipcode: String) {
    activity.type(R.id.tiet_zipcode, zipcode)
    // The search icon is the end icon that TextInputLayout creates, found under its own
    // text_input_end_icon id.
    activity.findViewById<TextInputLayout>(R.id.til_zipcode)!!.findViewById<View>(R.id.text_input_end_icon)!!.performClick()
    // Waits for more than one neighborhood, so the list choose picks from comes from this
    // zipcode's lookup.
    waitFor { activity.actv(R.id.actv_neighborhood).adapter.count > 1 }
}

/** What ItemTouchHelper does once a row has been swiped to the left. */
private fun swipeLeft(rv: RecyclerView, position: Int) {
    // An attached ItemTouchHelper registers itself as an item decoration, which is how it is found
    // here. single fails if there is none or more than one.
    val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    // The callback is held in a private field of ItemTouchHelper, so it is read by reflection.
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val holder = rv.findViewHolderForAdapterPosition(position)!!
    // makeMovementFlags(0, LEFT) sets just the LEFT swipe bit, so the AND is non-zero only if this
    // row allows a left swipe.
    assertTrue(callback.getMovementFlags(rv, holder) and ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT) != 0)
    // Calls onSwiped directly, skipping touch events and animation, and asserts nothing more.
    callback.onSwiped(holder, ItemTouchHelper.LEFT)
}
