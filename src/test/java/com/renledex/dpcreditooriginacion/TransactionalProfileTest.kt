/*
 * Drives TransactionalProfileActivity under Robolectric against the store read from
 * StandIn.server. Each test starts a session, copies the seeded application into a new one, opens
 * the screen with that id and fills the form through its dropdowns and text fields. It then either
 * saves and reads the resulting transactional_profile row, or checks what the screen shows. The
 * PEP, family PEP and resource source questions sit in sections that open from a header, so they
 * go through answer, which opens the section first. closeScreens runs after every test.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** The transactional profile, opened from a hub (complement C06) with the application's id. */
@RunWith(RobolectricTestRunner::class)
class TransactionalProfileTest {
    /**
     * Runs after every test, whether it passed or failed, so a screen left open by one test is
     * closed before the next one starts.
     */
    @After
    fun tearDown() = closeScreens()

    /**
     * The tests write rows straight into this store and check what saving left in it, keyed by
     * application id.
     */
    private val store = StandIn.server.store()

    @Test
    fun theProfileIsFilledSavedAndShownAgain() {
        session()
        val id = newApplication()
        val screen = open(id)
        fillProfile(screen)
        answer(screen, R.id.cl_design_person_pep, R.id.actv_is_person_pep, "No")
        answer(screen, R.id.cl_design_pep_family, R.id.actv_is_pep_family, "No")
        answer(screen, R.id.cl_design_source, R.id.actv_resource_source, "Sí, son propios")
        screen.findViewById<View>(R.id.btn_save)!!.performClick()
        // Waiting for the screen to finish gives the save time to reach the store before the row
        // is read; the !! below fails if no row was written.
        waitFor { screen.isFinishing }
        val row = store.table("transactional_profile")[id]!!
        // The picked names come back as ids: "Compras con tarjeta" as idOperationType 1, the PEP
        // answer "No" as isPersonPep 2 and "Sí, son propios" as idResourceSource 1. The typed
        // income is stored as the number 25000, and pepData is null because the PEP answer was No.
        assertEquals(listOf(1, 2, 25000, 1, null), listOf("idOperationType", "isPersonPep", "monthlyIncome", "idResourceSource", "pepData").map { row[it] })
        // Saving also sets the store's process status of complement C06 for this application to 2.
        assertEquals(2, store.processStatus(id, "C06"))

        // A second screen for the same id shows that the saved row is read back; the wait holds
        // until the operation type appears, since the values can arrive after setup returns.
        val again = open(id)
        waitFor { again.text(R.id.actv_operation_type) == "Compras con tarjeta" }
        // Each dropdown shows the name of the stored id and the income shows as typed, so
        // isPersonPep 2 reads back as "No".
        assertEquals(listOf("Mensual", "25000", "No", "Sí", "Peso mexicano (MXN)", "Sí, son propios"),
            listOf(R.id.actv_transactional_frequency, R.id.tiet_monthly_income, R.id.actv_is_person_pep, R.id.actv_card_payments,
                R.id.actv_currency, R.id.actv_resource_source).map { again.text(it) })
    }

    @Test
    fun eachAnswerShowsItsOwnSectionAndTheServerKeepsOnlyTheDataItAsksFor() {
        session()
        val id = newApplication()
        val screen = open(id)
        fillProfile(screen)
        answer(screen, R.id.cl_design_person_pep, R.id.actv_is_person_pep, "Sí")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_is_person_pep)!!.visibility)
        choose(screen.actv(R.id.actv_position), "Senador(a)")
        choose(screen.actv(R.id.actv_pep_country), "México")
        // updateDate takes a zero-based month, so 2018, 8, 1 means 1 September and the field must
        // read 2018-09-01.
        screen.findViewById<View>(R.id.tiet_start_date)!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2018, 8, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work queued by the button click before the field is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2018-09-01", screen.text(R.id.tiet_start_date))
        // Clicking the header again only collapses the section; its answers stay and are still
        // saved as pepData below.
        screen.findViewById<View>(R.id.cl_design_person_pep)!!.performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_is_person_pep)!!.visibility)

        answer(screen, R.id.cl_design_pep_family, R.id.actv_is_pep_family, "Sí")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_is_pep_family)!!.visibility)
        // Turning the family answer back to No hides its section, and the saved row then carries
        // no familyPepData at all.
        choose(screen.actv(R.id.actv_is_pep_family), "No")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_is_pep_family)!!.visibility)

        choose(screen.actv(R.id.actv_cash_payments), "Sí")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.til_cash_reason)!!.visibility)
        screen.type(R.id.tiet_cash_reason, "PAGO DE NOMINA")
        screen.type(R.id.tiet_cash_estimated_monthly_amount, "3000")

        answer(screen, R.id.cl_design_source, R.id.actv_resource_source, "No, son de un tercero")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_resource_source)!!.visibility)
        screen.type(R.id.tiet_name_source, "ROBERTO")
        screen.type(R.id.tiet_last_name_source, "DIAZ")
        screen.type(R.id.tiet_birthdate_source, "1970-05-02")
        screen.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { screen.isFinishing }
        val row = store.table("transactional_profile")[id]!!
        // The position and country are saved as ids 4 and 1 and the picked date as text. The end
        // date was never set and is saved as an empty string.
        assertEquals(mapOf("idPoliticallyExposedPosition" to 4, "idCountry" to 1, "startDate" to "2018-09-01", "endDate" to ""), row["pepData"])
        assertNull(row["familyPepData"])
        assertEquals("ROBERTO", (row["resourceSourceData"] as Map<*, *>)["name"])
        assertEquals("PAGO DE NOMINA", row["cashReason"])
    }

    @Test
    fun theServersRefusalListsWhatIsMissingAndTheFormStays() {
        session()
        val id = newApplication()
        val screen = open(id)
        fillProfile(screen)
        answer(screen, R.id.cl_design_person_pep, R.id.actv_is_person_pep, "Sí")
        answer(screen, R.id.cl_design_pep_family, R.id.actv_is_pep_family, "No")
        answer(screen, R.id.cl_design_source, R.id.actv_resource_source, "No, son de un tercero")
        val save = screen.findViewById<View>(R.id.btn_save)!!
        save.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        // The message is a heading followed by one paragraph per missing field, in this order,
        // each separated by a blank line.
        assertEquals("No fue posible guardar el perfil transaccional\n\nSelecciona el cargo de la persona políticamente expuesta" +
            "\n\nSelecciona el país del cargo\n\nEl campo startDate es obligatorio\n\nEl campo name es obligatorio" +
            "\n\nEl campo lastName es obligatorio\n\nEl campo birthdate es obligatorio",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString())
        assertFalse(screen.isFinishing)
        // The save button is enabled again after the refusal, so the user can correct the form and
        // retry.
        assertTrue(save.isEnabled)
        assertNull(store.table("transactional_profile")[id])
    }

    @Test
    fun theLaborDataGivesTheMonthlyIncomeAndActivityDescriptionWhichCantBeChanged() {
        session()
        val id = newApplication()
        // Written before the screen opens, so the screen's first load already finds the salary of
        // 18000 and commercialBusiness 2, which shows as "Servicios".
        store.table("labor_data")[id] = hashMapOf("salary" to 18000, "commercialBusiness" to 2)
        val screen = open(id)
        waitFor { screen.text(R.id.tiet_monthly_income) == "18000" }
        assertFalse(screen.findViewById<View>(R.id.tiet_monthly_income)!!.isEnabled)
        assertEquals("Servicios", screen.text(R.id.tiet_economic_activity_description))
        assertFalse(screen.findViewById<View>(R.id.tiet_economic_activity_description)!!.isEnabled)
    }

    /** Opens a collapsed section by its header and picks the answer in it. */
    private fun answer(screen: Activity, header: Int, field: Int, name: String) {
        screen.findViewById<View>(header)!!.performClick()
        // The header toggles, so when the first click closed a section that was already open, a
        // second click reopens it; the assert then fails fast if the field is still hidden.
        if (!screen.actv(field).isShown) screen.findViewById<View>(header)!!.performClick()
        assertTrue(screen.actv(field).isShown)
        choose(screen.actv(field), name)
    }

    /**
     * Fills the fields that all three save tests share and leaves the PEP, family PEP and resource
     * source sections for answer; cash payments starts as No.
     */
    private fun fillProfile(screen: Activity) {
        choose(screen.actv(R.id.actv_operation_type), "Compras con tarjeta")
        choose(screen.actv(R.id.actv_transactional_frequency), "Mensual")
        screen.type(R.id.tiet_monthly_income, "25000")
        screen.type(R.id.tiet_maximum_monthly_amount, "10000")
        screen.type(R.id.tiet_average_monthly_operations, "8")
        choose(screen.actv(R.id.actv_origin_resource), "Sueldo o salario")
        choose(screen.actv(R.id.actv_destination_resource), "Gastos del hogar")
        choose(screen.actv(R.id.actv_economic_activity), "Empleado(a)")
        screen.type(R.id.tiet_economic_activity_description, "AUXILIAR ADMINISTRATIVA")
        choose(screen.actv(R.id.actv_currency), "Peso mexicano (MXN)")
        for ((field, name) in listOf(R.id.actv_cash_payments to "No", R.id.actv_card_payments to "Sí",
                R.id.actv_bank_transfer to "Sí", R.id.actv_check_payments to "No"))
            choose(screen.actv(field), name)
    }

    private fun open(idApplication: Int): Activity {
        val screen = Robolectric.buildActivity(TransactionalProfileActivity::class.java, Intent().putExtra("idApplication", idApplication)).setup().visible().get()
        // Both lists must hold more than one entry, so a list with a single entry still counts as
        // not loaded and the test keeps waiting.
        waitFor { screen.actv(R.id.actv_position).adapter.count > 1 && screen.actv(R.id.actv_is_person_pep).adapter.count > 1 }
        return screen
    }

    private fun newApplication(): Int {
        // Copies seeded application 1 without idApplication and without any key starting with an
        // underscore. addApplication then files the copy under the seeded user and returns its id,
        // so each test works on its own application and not on the seeded one.
        val item = HashMap<String, Any?>(store.table("application")[1]!!.filterKeys { !it.startsWith("_") && it != "idApplication" })
        return store.addApplication(store.userByEmail("ana.ramirez@example.com"), item)
    }
}
