package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.renledex.dpcreditooriginacion.DpCoupon.ProfilingQuestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The coupon product (issue 13): its hubs and the profiling questionnaire (process P05). */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val store = StandIn.server.store()

    @Before
    fun logIn() {
        session(creditCard = false)
    }

    @Test
    fun theQuestionnaireIsFilledSentAndThenShownReadOnly() {
        val id = newCoupon()
        val quest = openQuest(id, true)
        choose(quest.actv(R.id.actv_has_credit_experience), "Sí")
        assertEquals(View.VISIBLE, quest.v(R.id.cl_fields).visibility)
        quest.type(R.id.tiet_experience_time_years, "3")
        quest.type(R.id.tiet_experience_time_months, "6")
        quest.type(R.id.tiet_companies_you_have_experience, "COPPEL, ELEKTRA")
        quest.type(R.id.tiet_credit_limit, "15000.5")
        quest.type(R.id.tiet_statements_due_balance, "0")
        quest.v(R.id.btn_send).performClick()
        waitFor { quest.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(quest).resultCode)
        assertEquals(listOf(1, 3, 6, "COPPEL, ELEKTRA", 15000.5, 0),
            listOf("hasCreditExperience", "yearsExperience", "monthsExperience", "companiesGainedExperience", "creditLimit", "statementDueBalance")
                .map { store.table("profiling_quest")[id]!![it] })
        assertEquals(2, store.processStatus(id, "P05"))

        val again = openQuest(id, false)
        waitFor { again.text(R.id.actv_has_credit_experience) == "Sí" }
        assertEquals(listOf("3", "6", "COPPEL, ELEKTRA", "15000.5"), listOf(R.id.tiet_experience_time_years,
            R.id.tiet_experience_time_months, R.id.tiet_companies_you_have_experience, R.id.tiet_credit_limit).map { again.text(it) })
        assertEquals(View.GONE, again.v(R.id.btn_send).visibility)
        assertFalse(again.v(R.id.til_credit_limit).isEnabled)
        assertFalse(again.v(R.id.til_has_credit_experience).isEnabled)
    }

    @Test
    fun theQuestionnaireAsksForTheExperienceOnlyWhenThereIsSomeAndAnOverdueBalanceFailsIt() {
        val id = newCoupon()
        val quest = openQuest(id, true)
        quest.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nIndica si tiene experiencia crediticia", error())
        choose(quest.actv(R.id.actv_has_credit_experience), "Sí")
        quest.type(R.id.tiet_experience_time_years, "2")
        quest.type(R.id.tiet_experience_time_months, "14")
        quest.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nEl campo companiesGainedExperience es obligatorio" +
            "\n\nEl campo creditLimit es obligatorio\n\nEl campo statementDueBalance es obligatorio" +
            "\n\nLos meses de experiencia van de 0 a 11", error())
        assertNull(store.table("profiling_quest")[id])

        choose(quest.actv(R.id.actv_has_credit_experience), "No")
        assertEquals(View.GONE, quest.v(R.id.cl_fields).visibility)
        quest.v(R.id.btn_send).performClick()
        waitFor { quest.isFinishing }
        assertEquals(mapOf("idApplication" to id, "hasCreditExperience" to 2), store.table("profiling_quest")[id])
        assertEquals(2, store.processStatus(id, "P05"))

        val other = newCoupon()
        val overdue = openQuest(other, true)
        choose(overdue.actv(R.id.actv_has_credit_experience), "Sí")
        for ((field, text) in listOf(R.id.tiet_experience_time_years to "1", R.id.tiet_experience_time_months to "0",
                R.id.tiet_companies_you_have_experience to "FAMSA", R.id.tiet_credit_limit to "8000", R.id.tiet_statements_due_balance to "1200"))
            overdue.type(field, text)
        overdue.v(R.id.btn_send).performClick()
        waitFor { overdue.isFinishing }
        assertEquals(3, store.processStatus(other, "P05"))

        val twice = openQuest(other, true)
        twice.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nEl cuestionario de la solicitud $other ya fue registrado", error())
    }

    private fun error(): String {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message) != null }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tv_message)!!.text.toString().also { dialog.dismiss() }
    }

    private fun openQuest(idApplication: Int, canRegister: Boolean): Activity {
        val intent = Intent().putExtra("idApplication", idApplication).putExtra("canRegisterProfilingQuest", canRegister)
        val screen = Robolectric.buildActivity(ProfilingQuestActivity::class.java, intent).setup().visible().get()
        waitFor { screen.actv(R.id.actv_has_credit_experience).adapter.count > 1 }
        return screen
    }

    private fun newCoupon(): Int {
        val item = HashMap<String, Any?>(store.table("application")[2]!!.filterKeys { !it.startsWith("_") && it != "idApplication" })
        return store.addApplication(store.userByEmail("ana.ramirez@example.com"), item)
    }

    private fun Activity.v(id: Int) = findViewById<View>(id)!!

    private fun Activity.actv(id: Int) = findViewById<AutoCompleteTextView>(id)!!

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id)!!.text = text
    }

    private fun choose(field: AutoCompleteTextView, name: String) {
        val i = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == name }
        field.onItemClickListener.onItemClick(null, null, i, i.toLong())
    }
}
