/*
 * Drives the coupon screens under Robolectric against the store of `StandIn.server`. Each test
 * seeds an application with `coupon`, opens a screen with `open` or `openQuest`, and taps views,
 * dialogs and menu items. It then checks the intents the screen started with `next`, and the rows,
 * statuses and states the server wrote to the store. Much of the loading is asynchronous, so most
 * steps wait through `waitFor` before reading a view. Dialogs are reached only as the latest one
 * shown, so every `dialog()` call targets whatever the previous tap opened.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renledex.dpcreditooriginacion.DpCoupon.CouponApplicationActivity
import com.renledex.dpcreditooriginacion.DpCoupon.CouponProfilingActivity
import com.renledex.dpcreditooriginacion.DpCoupon.ProfilingQuestActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** The coupon product: its hubs and the profiling questionnaire (process P05), as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    /**
     * Runs `closeScreens` after every test.
     */
    @After
    fun tearDown() = closeScreens()

    /**
     * JUnit makes a new instance for each test, so this store reference is taken again per test.
     */
    private val store = StandIn.server.store()
    /**
     * Statuses 2 for P01–P04. Tests add their own keys with `+`, so a map holding P05 at 2 yields
     * all five processes at 2, which the first test expects as five green rows.
     */
    private val identity = mapOf("P01" to 2, "P02" to 2, "P03" to 2, "P04" to 2)

    @Before
    fun logIn() {
        // Every test here starts from a session opened with `creditCard = false`.
        session(creditCard = false)
    }

    @Test
    fun couponProfilingShowsTheServersStatusesTakesAProductAndGoesOnToEvaluation() {
        // The application starts in "profiling" with every process at 2, so the evaluate button is
        // not blocked.
        val id = coupon("profiling", identity + mapOf("P05" to 2))
        val hub = open(CouponProfilingActivity::class.java, id)
        assertEquals(listOf("Perfilamiento", "MARISOL GARCIA RUIZ", "Cupón", "Sucursal Guadalajara"),
            listOf(R.id.tv_stage, R.id.tv_username, R.id.tv_credit_type, R.id.tv_branch).map { hub.text(it) })
        val processes = rows(hub, R.id.rv_processes)
        assertEquals(listOf("Historial crediticio", "Validación de CURP", "Consulta PLD en listas negras", "Validación de identificación",
            "Cuestionario de perfilamiento"), processes.map { it.findViewById<TextView>(R.id.tv_process_name)!!.text.toString() })
        // All five circles are green because each process status passed in is 2.
        assertEquals(List(5) { R.drawable.ic_circle_green }, processes.map { circle(it) })
        assertEquals(7, rows(hub, R.id.rv_complements).size)

        // The second complement row opens a dialog with a product drop-down. `pick` lists the
        // names from adapter position 1 on and selects the 24-payment product.
        rows(hub, R.id.rv_complements)[1].performClick()
        assertEquals(listOf("DP Vale a 12 quincenas", "DP Vale a 24 quincenas"), pick(R.id.actv_financial_product, "DP Vale a 24 quincenas"))
        dialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        // The server updates C02 after the accept tap, not at once, so the store is polled until
        // C02 reads 2.
        waitFor { store.processStatus(id, "C02") == 2 }
        // The product picked is stored under `_idProduct` as 4.
        assertEquals(4, store.table("application")[id]!!["_idProduct"])

        hub.findViewById<View>(R.id.btn_evaluate)!!.performClick()
        // Builds the evaluation screen from the very intent the hub started, so any extras the hub
        // put there reach it.
        val evaluate = Robolectric.buildActivity(EvaluateActivity::class.java, next(hub, EvaluateActivity::class.java)).setup().get()
        val profiles = evaluate.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { profiles.childCount == 2 }
        profiles.getChildAt(0).performClick()
        // Tapping the first of the two profiles finishes the evaluation screen. It hands the same
        // id on to `CouponApplicationActivity`, and the store then holds the state
        // "authorization".
        waitFor { evaluate.isFinishing }
        assertEquals(id, next(evaluate, CouponApplicationActivity::class.java).getIntExtra("idApplication", 0))
        assertEquals("authorization", store.table("application")[id]!!["_state"])
    }

    @Test
    fun aFailedQuestionnaireShowsRedAndKeepsTheApplicationFromEvaluation() {
        val hub = open(CouponProfilingActivity::class.java, coupon("profiling", identity + mapOf("P05" to 3)))
        // P05 at 3 draws the fifth process row red.
        assertEquals(R.drawable.ic_circle_red, circle(rows(hub, R.id.rv_processes)[4]))
        hub.findViewById<View>(R.id.btn_evaluate)!!.performClick()
        assertEquals("Es necesario completar todos los procesos para continuar", error())
        // The refusal starts no screen at all.
        assertEquals(emptyList<String>(), startedBy(hub))
    }

    @Test
    fun theQuestionnaireIsFilledSentAndThenShownReadOnly() {
        val id = coupon("profiling")
        var hub = open(CouponProfilingActivity::class.java, id)
        // Row 4 is the questionnaire process. Tapping it starts `ProfilingQuestActivity`, which is
        // then built from that intent.
        rows(hub, R.id.rv_processes)[4].performClick()
        val quest = openQuest(next(hub, ProfilingQuestActivity::class.java))
        // Choosing "Sí" reveals the block of experience fields.
        choose(quest.actv(R.id.actv_has_credit_experience), "Sí")
        assertEquals(View.VISIBLE, quest.v(R.id.cl_fields).visibility)
        for ((field, text) in listOf(R.id.tiet_experience_time_years to "3", R.id.tiet_experience_time_months to "6",
                R.id.tiet_companies_you_have_experience to "COPPEL, ELEKTRA", R.id.tiet_credit_limit to "15000.5", R.id.tiet_statements_due_balance to "0"))
            quest.type(field, text)
        quest.v(R.id.btn_send).performClick()
        waitFor { quest.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(quest).resultCode)
        // The store holds numbers parsed from the text typed: "Sí" becomes 1, "15000.5" becomes
        // 15000.5 and "0" becomes 0. The companies text is stored as typed.
        assertEquals(listOf(1, 3, 6, "COPPEL, ELEKTRA", 15000.5, 0),
            listOf("hasCreditExperience", "yearsExperience", "monthsExperience", "companiesGainedExperience", "creditLimit", "statementDueBalance")
                .map { store.table("profiling_quest")[id]!![it] })
        // A questionnaire with no overdue balance sets P05 to 2.
        assertEquals(2, store.processStatus(id, "P05"))

        // The hub is opened anew so it reloads the statuses, and row 4 turns green.
        hub = open(CouponProfilingActivity::class.java, id)
        assertEquals(R.drawable.ic_circle_green, circle(rows(hub, R.id.rv_processes)[4]))
        rows(hub, R.id.rv_processes)[4].performClick()
        val again = openQuest(next(hub, ProfilingQuestActivity::class.java))
        // The stored answers arrive after the screen opens, so the test waits for the choice to
        // read "Sí" before checking the fields.
        waitFor { again.text(R.id.actv_has_credit_experience) == "Sí" }
        assertEquals(listOf("3", "6", "COPPEL, ELEKTRA"), listOf(R.id.tiet_experience_time_years,
            R.id.tiet_experience_time_months, R.id.tiet_companies_you_have_experience).map { again.text(it) })
        // Once a questionnaire is stored, it is shown read-only: the send button is gone and its
        // input layouts are disabled.
        assertEquals(View.GONE, again.v(R.id.btn_send).visibility)
        assertEquals(listOf(false, false), listOf(R.id.til_has_credit_experience, R.id.til_credit_limit).map { again.v(it).isEnabled })
    }

    @Test
    fun theQuestionnaireAsksForTheExperienceOnlyWhenThereIsSomeAndAnOverdueBalanceFailsIt() {
        val id = coupon("profiling")
        val quest = openQuest(questIntent(id))
        // Sending with nothing chosen is refused before any field is checked.
        quest.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nIndica si tiene experiencia crediticia", error())
        choose(quest.actv(R.id.actv_has_credit_experience), "Sí")
        quest.type(R.id.tiet_experience_time_years, "2")
        // A months value of 14 is out of the 0–11 range. That rule and the three missing fields
        // come back in one message, each part separated by a blank line.
        quest.type(R.id.tiet_experience_time_months, "14")
        quest.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nEl campo companiesGainedExperience es obligatorio" +
            "\n\nEl campo creditLimit es obligatorio\n\nEl campo statementDueBalance es obligatorio" +
            "\n\nLos meses de experiencia van de 0 a 11", error())
        // A refused send leaves no questionnaire row in the store.
        assertNull(store.table("profiling_quest")[id])

        // Switching to "No" hides the fields. The values typed earlier are then not sent, so the
        // stored row holds only the id and `hasCreditExperience` 2.
        choose(quest.actv(R.id.actv_has_credit_experience), "No")
        assertEquals(View.GONE, quest.v(R.id.cl_fields).visibility)
        quest.v(R.id.btn_send).performClick()
        waitFor { quest.isFinishing }
        assertEquals(mapOf("idApplication" to id, "hasCreditExperience" to 2), store.table("profiling_quest")[id])
        assertEquals(2, store.processStatus(id, "P05"))
        // A second send for the same application is refused with the server's message, which names
        // the application id.
        val twice = openQuest(questIntent(id))
        twice.v(R.id.btn_send).performClick()
        assertEquals("No fue posible guardar el cuestionario\n\nEl cuestionario de la solicitud $id ya fue registrado", error())

        // A new application checks the other outcome: with 1200 as the due balance, P05 ends at 3.
        val other = coupon("profiling")
        val overdue = openQuest(questIntent(other))
        choose(overdue.actv(R.id.actv_has_credit_experience), "Sí")
        for ((field, text) in listOf(R.id.tiet_experience_time_years to "1", R.id.tiet_experience_time_months to "0",
                R.id.tiet_companies_you_have_experience to "FAMSA", R.id.tiet_credit_limit to "8000", R.id.tiet_statements_due_balance to "1200"))
            overdue.type(field, text)
        overdue.v(R.id.btn_send).performClick()
        waitFor { overdue.isFinishing }
        assertEquals(3, store.processStatus(other, "P05"))
    }

    @Test
    fun couponApplicationMovesOnWithANoteShowsItsCommentsAndIsCancelledWithAReason() {
        // An application in "formalization" with C01 and C07 also at 2, which the authorize item
        // is checked against.
        val id = coupon("formalization", identity + mapOf("P05" to 2, "C01" to 2, "C07" to 2))
        val hub = open(CouponApplicationActivity::class.java, id)
        hub.findViewById<View>(R.id.iv_comment)!!.performClick()
        assertEquals(id, next(hub, CommentsActivity::class.java).getIntExtra("idApplication", 0))
        val menu = hub.findViewById<BottomNavigationView>(R.id.bnv)!!.menu
        assertEquals("Enviar a activación", menu.findItem(R.id.authorize).title)
        // Selecting the authorize item opens a dialog for a note. Sending it finishes the hub and
        // returns to `StagesActivity`.
        hub.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.authorize
        dialog().findViewById<TextView>(R.id.tiet_note)!!.text = "Contrato firmado"
        dialog().findViewById<View>(R.id.btn_send)!!.performClick()
        waitFor { hub.isFinishing }
        next(hub, StagesActivity::class.java)
        assertEquals("activation", store.table("application")[id]!!["_state"])
        // The note is stored as the latest comment of this application.
        assertEquals("Contrato firmado", store.table("comment").values.last { it["idApplication"] == id }["comment"])

        val cancelled = coupon("authorization")
        val other = open(CouponApplicationActivity::class.java, cancelled)
        other.findViewById<View>(R.id.iv_cancel)!!.performClick()
        // Cancelling asks for a reason first. The two accept taps hit the reason dialog and then
        // whichever dialog the first tap opened, because `dialog()` returns the latest one.
        pick(R.id.actv_cancel_loan, "Datos incorrectos")
        dialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        dialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        waitFor { other.isFinishing }
        next(other, StagesActivity::class.java)
        assertEquals("cancelled", store.table("application")[cancelled]!!["_state"])
    }

    @Test
    fun theApplicantCanBeCalledOnlyWhenTheServerSaysSoOnTheMobileOrTheHousePhone() {
        val pending = open(CouponApplicationActivity::class.java, coupon("authorization", identity + mapOf("P05" to 2)))
        val items = pending.findViewById<BottomNavigationView>(R.id.bnv)!!.menu
        // With only the processes at 2, the arrows show and the call item stays hidden.
        assertEquals(listOf(true, true, false), listOf(R.id.backward, R.id.forward, R.id.call).map { items.findItem(it).isVisible })

        // With C02, C03, C04 and C06 also at 2 and an extension set, the menu swaps the arrows for
        // call and authorize.
        val ready = coupon("authorization", identity + mapOf("P05" to 2, "C02" to 2, "C03" to 2, "C04" to 2, "C06" to 2), "extension" to "12")
        val hub = open(CouponApplicationActivity::class.java, ready)
        val bnv = hub.findViewById<BottomNavigationView>(R.id.bnv)!!
        assertEquals(listOf(false, false, true, true), listOf(R.id.backward, R.id.forward, R.id.call, R.id.authorize).map { bnv.menu.findItem(it).isVisible })
        bnv.selectedItemId = R.id.call
        assertEquals("Ext. 12", dialog().findViewById<TextView>(R.id.tv_extension)!!.text.toString())
        dialog().findViewById<View>(R.id.iv_phone)!!.performClick()
        // The call dialog closes after a phone is tapped, so the item is selected again to call
        // the house phone.
        bnv.selectedItemId = R.id.call
        dialog().findViewById<View>(R.id.iv_house)!!.performClick()
        // `nextStartedActivity` hands back the most recent intent first. Only `ACTION_CALL`
        // intents are kept and reversed into start order: mobile, then house.
        val calls = generateSequence { shadowOf(hub).nextStartedActivity }.filter { it.action == Intent.ACTION_CALL }.map { it.data.toString() }.toList().reversed()
        assertEquals(listOf("tel:3311224455", "tel:3333445566"), calls)

        // A null house number makes the house icon show a toast instead of starting a call.
        val noHouse = open(CouponApplicationActivity::class.java, coupon("authorization", identity + mapOf("P05" to 2, "C02" to 2,
            "C03" to 2, "C04" to 2, "C06" to 2), "phoneNumber" to null))
        noHouse.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.call
        dialog().findViewById<View>(R.id.iv_house)!!.performClick()
        assertEquals("Número de teléfono no disponible", ShadowToast.getTextOfLatestToast())
    }

    /** A copy of Marisol's coupon application (seed 2) in [state], with these process and complement statuses. */
    private fun coupon(state: String, statuses: Map<String, Int> = emptyMap(), vararg more: Pair<String, Any?>): Int {
        // Keys starting with "_" and `idApplication` are left out. The copy thus gets its own id
        // from the store and carries only the state and statuses set below.
        val item = HashMap<String, Any?>(store.table("application")[2]!!.filterKeys { !it.startsWith("_") && it != "idApplication" })
        // Pairs in `more` come last in the `+`, so they override or add fields, for example a null
        // `phoneNumber`. `statuses` is copied into a `HashMap` so the store gets a mutable map.
        item.putAll(mapOf("_state" to state, "_processes" to HashMap(statuses)) + more)
        // Returns the id the store gave the new application.
        return store.addApplication(store.userByEmail("ana.ramirez@example.com"), item)
    }

    private fun <A : Activity> open(screen: Class<A>, id: Int): A {
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("idApplication", id)).setup().get()
        // The id label shows the number only after the screen has loaded the application, so
        // callers get a filled screen.
        waitFor { activity.findViewById<TextView>(R.id.tv_idApplication)!!.text.toString() == "$id" }
        return activity
    }

    private fun rows(activity: Activity, list: Int): List<View> {
        val rv = activity.findViewById<RecyclerView>(list)!!
        // Waits until every adapter item has been laid out as a child. Index-based reads such as
        // `[4]` then reach the right row, as long as all rows fit on the screen.
        waitFor { rv.childCount > 0 && rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The resource id the shadow recorded for the circle's drawable, compared against
     * `ic_circle_green` or `ic_circle_red`.
     */
    private fun circle(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_circle)!!.drawable).createdFromResId

    /** The intent [activity] started for [screen] (the permission request is skipped). */
    private fun next(activity: Activity, screen: Class<*>): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }.also { assertEquals(screen.name, it.component!!.className) }

    /**
     * Opens the questionnaire directly, with `canRegisterProfilingQuest` passed as true, instead
     * of through the hub.
     */
    private fun questIntent(id: Int) = Intent().putExtra("idApplication", id).putExtra("canRegisterProfilingQuest", true)

    private fun openQuest(intent: Intent): Activity {
        val screen = Robolectric.buildActivity(ProfilingQuestActivity::class.java, intent).setup().get()
        // The drop-down counts as loaded once it offers more than one option.
        waitFor { screen.actv(R.id.actv_has_credit_experience).adapter.count > 1 }
        return screen
    }

    private fun dialog(): android.app.Dialog {
        // Waits until the latest dialog is showing, then returns it.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The message of the error dialog, once it shows; the dialog is then closed. */
    private fun error(): String {
        // `tv_message` may be missing while another dialog, such as a progress one, is the latest,
        // so the test waits for it.
        waitFor { dialog().findViewById<TextView>(R.id.tv_message) != null }
        return dialog().findViewById<TextView>(R.id.tv_message)!!.text.toString().also { dialog().dismiss() }
    }

    /** Picks [name] in the open dialog's drop-down, as a tap on it does; the names it offered. */
    private fun pick(list: Int, name: String): List<String> {
        val actv = dialog().findViewById<AutoCompleteTextView>(list)!!
        waitFor { actv.adapter.count > 1 }
        // Names come from each item's text between "name=" and ")". Position 0 is skipped, so
        // `names[i]` sits at adapter position i + 1.
        val names = (1 until actv.adapter.count).map { actv.adapter.getItem(it).toString().substringAfter("name=").substringBefore(")") }
        // A name not offered gives `indexOf` -1, so position 0 is clicked.
        actv.onItemClickListener!!.onItemClick(null, null, names.indexOf(name) + 1, 0)
        return names
    }

    private fun Activity.v(id: Int) = findViewById<View>(id)!!

    private fun choose(field: AutoCompleteTextView, name: String) {
        // Matches the item's text exactly. `first` throws when no option has that text.
        val i = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == name }
        field.onItemClickListener.onItemClick(null, null, i, i.toLong())
    }
}
