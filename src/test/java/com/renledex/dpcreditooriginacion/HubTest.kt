/*
 * Drives the application hub screens of the card flow under Robolectric against the server behind
 * StandIn.server. Each case is seeded straight into the store, and the store is read back to check
 * what the screens sent. Each test seeds an application with application() and opens a screen with
 * open(), which calls session() first and waits until the screen shows the requested id. The test
 * then acts through rows(), dialog(), pick() and stageMove(). The first test pins the status scale
 * the seeded maps use: no entry is drawn gray, 1 yellow, 2 green and 3 red.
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
import com.renledex.dpcreditooriginacion.Utils.TextValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card hub: ProfilingActivity, EvaluateActivity and ApplicationActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HubTest {
    /**
     * Runs after every test, passed or failed, so the screens one test opened are handed to
     * closeScreens() before the next test starts.
     */
    @After
    fun tearDown() = closeScreens()

    /**
     * The store is read and written directly: tests seed rows into it and later assert on the rows
     * that the screens' requests changed.
     */
    private val store = StandIn.server.store()
    /**
     * Ana owns every application seeded here; her id is later matched against _idUser when
     * counting rejected applications.
     */
    private val ana = store.userByEmail("ana.ramirez@example.com")

    /** A card application of Ana's (born 1990) in [state], with these process and complement statuses. */
    private fun application(state: String, statuses: Map<String, Int> = emptyMap()): Int = store.addApplication(ana, mutableMapOf<String, Any>(
        "_state" to state, "_processes" to HashMap(statuses), "idCreditType" to 1, "idBranch" to 1, "name" to "LUISA",
        "lastName" to "MORA", "birthdate" to "1990-05-20", "phoneNumber" to "5512345678", "email" to "luisa@example.com"))

    /**
     * All four identity processes P01 to P04 are at status 2. Tests add complements with + or drop
     * processes with -; for example, done - "P02" - "P03" keeps only P01 and P04 at 2.
     */
    private val done = mapOf("P01" to 2, "P02" to 2, "P03" to 2, "P04" to 2)

    /**
     * Passes the id as the idApplication extra and returns the set-up activity once that id shows.
     */
    private fun <A : Activity> open(screen: Class<A>, id: Int): A {
        // session() runs before the activity is built, so the screen's first requests come after
        // it.
        session()
        val activity = Robolectric.buildActivity(screen, Intent().putExtra("idApplication", id)).setup().get()
        // A screen without tv_idApplication falls back to "$id", so the condition holds at once.
        // With the view present, it waits until the loaded application writes its id there, e.g.
        // text 17 for id 17.
        waitFor { (activity.findViewById<TextView>(R.id.tv_idApplication)?.text ?: "$id").toString() == "$id" }
        return activity
    }

    /**
     * Returns the list's attached row views, not its adapter items.
     */
    private fun rows(activity: Activity, list: Int): List<View> {
        val rv = activity.at<RecyclerView>(list)
        // Both parts are needed. childCount > 0 keeps an unloaded list from passing with 0 == 0,
        // and the equality waits until every adapter item has a child view, so an empty list never
        // satisfies it.
        waitFor { rv.childCount > 0 && rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * These lookups use !!, so a missing view id fails the test with a NullPointerException at the
     * call.
     */
    private fun <V : View> Activity.at(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> android.app.Dialog.at(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> View.at(id: Int): V = findViewById<V>(id)!!
    private fun View.text(id: Int) = at<TextView>(id).text.toString()
    /**
     * Reads the stored workflow state, such as "profiling" or "cancelled"; an unknown id fails on
     * !!.
     */
    private fun state(id: Int) = store.table("application")[id]!!["_state"]
    /**
     * Returns the most recent dialog Robolectric recorded, once it is showing.
     */
    private fun dialog(): android.app.Dialog {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The message of the error dialog, once it shows. */
    private fun errorShown(): String {
        // The title is compared with the app's own error_dialog string, so the check holds in
        // whatever language that resource has.
        val error = RuntimeEnvironment.getApplication().getString(R.string.error_dialog)
        // Waiting on the error title rather than on any dialog keeps an earlier dialog, such as
        // the one whose button was just pressed, from being read.
        waitFor { dialog().findViewById<TextView>(R.id.tv_title)?.text?.toString() == error }
        return dialog().at<TextView>(R.id.tv_message).text.toString()
    }

    /** Picks the row with this text in the dialog's drop-down, as a tap on it does. */
    private fun pick(list: Int, text: String) {
        val actv = dialog().at<AutoCompleteTextView>(list)
        // More than one entry must be loaded before searching.
        waitFor { actv.adapter.count > 1 }
        // Matches on each item's toString, which must contain name=<text> followed by a closing
        // parenthesis; first throws if no item matches, e.g. for a misspelled name.
        val pos = (0 until actv.adapter.count).first { actv.adapter.getItem(it).toString().contains("name=$text)") }
        // Calls the listener directly with a null parent and view and id 0, so this works only
        // while the listener relies on the position alone.
        actv.onItemClickListener!!.onItemClick(null, null, pos, 0)
    }

    private fun stageMove(activity: Activity, item: Int, note: String) {
        // Selecting the menu item must open the note dialog, since the next two lines look it up
        // through dialog().
        activity.at<BottomNavigationView>(R.id.bnv).selectedItemId = item
        dialog().at<TextView>(R.id.tiet_note).text = note
        // Sending is what moves the application; callers then wait for the activity to finish or
        // for the error dialog.
        dialog().at<View>(R.id.btn_send).performClick()
    }

    @Test
    fun profilingShowsTheApplicationAndTheStatusesTheServerComputes() {
        // P01 has no entry, so its row is expected gray; P02 at 2 is green, P03 at 3 red and P04
        // at 1 yellow, matching the icon list asserted below.
        val id = application("profiling", mapOf("P02" to 2, "P03" to 3, "P04" to 1))
        val activity = open(ProfilingActivity::class.java, id)
        assertEquals("Perfilamiento", activity.at<TextView>(R.id.tv_stage).text.toString())
        assertEquals("LUISA MORA", activity.at<TextView>(R.id.tv_username).text.toString())
        // The branch and credit type names come from the server for the idBranch 1 and
        // idCreditType 1 seeded in application().
        assertEquals("Sucursal Centro CDMX", activity.at<TextView>(R.id.tv_branch).text.toString())
        assertEquals("Tarjeta de crédito", activity.at<TextView>(R.id.tv_credit_type).text.toString())

        // Rows come in P01 to P04 order, so processes[0] is the credit history and processes[1]
        // the CURP check.
        val processes = rows(activity, R.id.rv_processes)
        assertEquals(listOf("Historial crediticio", "Validación de CURP", "Consulta PLD en listas negras", "Validación de identificación"),
            processes.map { it.text(R.id.tv_process_name) })
        assertEquals(listOf(R.drawable.ic_circle_gray, R.drawable.ic_circle_green, R.drawable.ic_circle_red, R.drawable.ic_circle_yellow),
            processes.map { shadowOf(it.at<ImageView>(R.id.iv_circle).drawable).createdFromResId })
        assertEquals(listOf("Firma de contrato", "Producto financiero", "Datos laborales", "Referencias personales", "Avales", "Perfil transaccional", "Expediente"),
            rows(activity, R.id.rv_complements).map { it.text(R.id.tv_text) })

        // A done process can't be registered again; one not started opens its screen, as do the complements.
        processes[1].performClick()
        // P01 has no status, so this tap is expected to start ProcessCreditHistoryActivity.
        processes[0].performClick()
        // Index 2 of the complements is Datos laborales, whose screen is LaborDataActivity.
        rows(activity, R.id.rv_complements)[2].performClick()
        // Compared as a set, so the order of the two starts does not matter, and the tap on the
        // done P02 row must add nothing.
        assertEquals(setOf(ProcessCreditHistoryActivity::class.java.name, LaborDataActivity::class.java.name), startedBy(activity).toSet())

        // Evaluation waits for the four identity processes.
        activity.at<View>(R.id.btn_evaluate).performClick()
        // Evaluation is blocked here because P01 is missing and P04 is only at 1. In the rejection
        // test, P03 at 3 does not block evaluation, so a red result still counts as completed.
        assertEquals("Para poder evaluar es necesario completar los procesos", errorShown())
        // The refused evaluation must start no screen at all.
        assertEquals(emptyList<String>(), startedBy(activity))
    }

    @Test
    fun theFinancialProductDialogCompletesComplementC02() {
        val id = application("profiling")
        val activity = open(ProfilingActivity::class.java, id)
        // Index 1 of the complements is Producto financiero, which the server stores as complement
        // C02.
        val product = rows(activity, R.id.rv_complements)[1]

        product.performClick()
        // Accepting with nothing picked must show the invalid-product error and leave C02 without
        // a status.
        dialog().at<View>(R.id.btn_accept).performClick()
        assertEquals("Producto inválido\n\nSelecciona un producto financiero", errorShown())
        assertEquals(null, store.processStatus(id, "C02"))

        product.performClick()
        pick(R.id.actv_financial_product, "Tarjeta DP Oro")
        // The current LiveData values are taken before accepting, so the wait below can tell a
        // fresh reload by reference rather than by content.
        val loaded = activity.viewModel.run { applicationResponse.awaitValue() to cancellationReasonResponse.awaitValue() }
        dialog().at<View>(R.id.btn_accept).performClick()
        // The server's answer reloads the screen; the test waits for that reload so none of it lands in the next test.
        waitFor { activity.viewModel.run { applicationResponse.value !== loaded.first && cancellationReasonResponse.value !== loaded.second } }
        // 2 is the done status, and _idProduct 2 is the id the store holds for the picked product.
        assertEquals(2, store.processStatus(id, "C02"))
        assertEquals(2, store.table("application")[id]!!["_idProduct"])
    }

    @Test
    fun editingPhoneAndEmailUpdatesTheApplication() {
        val id = application("profiling")
        val activity = open(ProfilingActivity::class.java, id)
        val edit = activity.at<View>(R.id.cl_edit)
        // The edit form starts hidden, with only the edit icon shown.
        assertEquals(View.GONE, edit.visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.iv_edit, R.id.iv_back).map { activity.at<View>(it).visibility })

        activity.at<View>(R.id.iv_edit).performClick()
        assertEquals(View.VISIBLE, edit.visibility)
        assertEquals(View.GONE, activity.at<View>(R.id.cl_process).visibility)
        // The form is prefilled with the seeded phone number.
        assertEquals("5512345678", activity.at<TextView>(R.id.tiet_phone_number).text.toString())
        // Each value is typed twice because the form has confirm fields; both pairs match here.
        for ((field, text) in listOf(R.id.tiet_phone_number to "3398765432", R.id.tiet_confirm_phone_number to "3398765432",
                R.id.tiet_email to "luisa.mora@example.com", R.id.tiet_confirm_email to "luisa.mora@example.com"))
            activity.at<TextView>(field).text = text
        activity.at<View>(R.id.btn_save).performClick()
        // Only the phone is waited for; the email is asserted right after without waiting, so both
        // are expected from one save.
        waitFor { store.table("application")[id]!!["phoneNumber"] == "3398765432" }
        assertEquals("luisa.mora@example.com", store.table("application")[id]!!["email"])

        // Back hides the form and shows the process view again.
        activity.at<View>(R.id.iv_back).performClick()
        assertEquals(View.GONE, edit.visibility)
        assertEquals(View.VISIBLE, activity.at<View>(R.id.cl_process).visibility)
    }

    @Test
    fun cancellingWithAReasonMovesItToCancelledAndRecordsTheReason() {
        val id = application("profiling")
        val activity = open(ProfilingActivity::class.java, id)
        // The cancel icon opens the dialog whose drop-down actv_cancel_loan lists the reasons.
        activity.at<View>(R.id.iv_cancel).performClick()
        pick(R.id.actv_cancel_loan, "Datos incorrectos")
        // The first accept sends the chosen reason. The second presses btn_accept on whatever
        // dialog is latest after that, which this flow needs before the screen finishes.
        dialog().at<View>(R.id.btn_accept).performClick()
        dialog().at<View>(R.id.btn_accept).performClick()
        waitFor { activity.isFinishing }
        // Cancelling returns to MainActivity.
        assertEquals(listOf(MainActivity::class.java.name), startedBy(activity))
        assertEquals("cancelled", state(id))
        // Datos incorrectos is stored as reason id 2.
        assertEquals(2, store.table("application")[id]!!["_idCancellationReason"])
        // last picks the newest comment for this application, since the table can hold comments of
        // other applications.
        val comment = store.table("comment").values.last { it["idApplication"] == id }
        // The move is logged with the display names of both stages and the reason's name as the
        // comment text.
        assertEquals(listOf("Perfilamiento", "Cancelada", "Datos incorrectos"), listOf(comment["stageOrigin"], comment["stageDestination"], comment["comment"]))
    }

    @Test
    fun evaluationListsTheProfilesForTheApplicantAndMovesItToAuthorization() {
        // With all four processes done, the evaluate button is allowed to start EvaluateActivity.
        val id = application("profiling", done)
        val profiling = open(ProfilingActivity::class.java, id)
        profiling.at<View>(R.id.btn_evaluate).performClick()
        assertEquals(listOf(EvaluateActivity::class.java.name), startedBy(profiling))

        // The started intent is not reused; a fresh EvaluateActivity is opened with the same id
        // through open().
        val evaluate = open(EvaluateActivity::class.java, id)
        val profiles = rows(evaluate, R.id.rv)
        assertEquals(listOf("Tradicional: línea estándar", "Consolidado: línea ampliada"), profiles.map { it.text(R.id.tv_credit_profile) })
        // The second profile, Consolidado, is stored as credit profile 3.
        profiles[1].performClick()
        waitFor { evaluate.isFinishing }
        // Choosing a profile finishes evaluation and starts ApplicationActivity, with the
        // application now in authorization.
        assertEquals(listOf(ApplicationActivity::class.java.name), startedBy(evaluate))
        assertEquals("authorization", state(id))
        assertEquals(3, store.table("application")[id]!!["_idCreditProfile"])
    }

    @Test
    fun aPldMatchRejectsTheApplicationWhenEvaluatedAndHomeListsItWithTheReason() {
        // P01 and P04 stay done; P02 and P03 are produced below by running the checks through
        // their screens.
        val id = application("profiling", done - "P02" - "P03")
        // The applicant is rewritten in the store before any screen loads, so the checks run on
        // these details.
        store.table("application")[id]!!.putAll(mapOf("name" to "ROBERTO", "lastName" to "MENDEZ", "secondLastName" to "ORTIZ",
            "birthdate" to "1975-04-18", "curp" to "MEOR750418HDFNRB00"))
        open(ProcessCurpActivity::class.java, id).at<View>(R.id.btn_new_process).performClick()
        // Waits for any status and then requires 2, so a failed check shows up as 3 in the
        // assertion message.
        waitFor { store.processStatus(id, "P02") != null }
        assertEquals(2, store.processStatus(id, "P02"))
        open(ProcessPldActivity::class.java, id).at<View>(R.id.btn_new_process).performClick()
        // 3 is the status a list match leaves on P03.
        waitFor { store.processStatus(id, "P03") == 3 }
        val profiling = open(ProfilingActivity::class.java, id)
        profiling.at<View>(R.id.btn_evaluate).performClick()
        assertEquals(listOf(EvaluateActivity::class.java.name), startedBy(profiling))
        val evaluate = open(EvaluateActivity::class.java, id)
        // Picking the first profile with the PLD match on record ends in the rejected state.
        rows(evaluate, R.id.rv)[0].performClick()
        waitFor { evaluate.isFinishing }
        assertEquals("rejected", state(id))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The expected count is whatever the store holds for Ana, not a fixed number.
        val rejected = store.table("application").values.count { it["_idUser"] == ana.id && it["_state"] == "rejected" }
        waitFor { main.at<TextView>(R.id.tv_rejected_applications).text.toString() == "$rejected" }
        main.at<View>(R.id.cl_rejected).performClick()
        // The list screen is built from the intent MainActivity started, so it gets the extras
        // that the tap put there.
        val list = Robolectric.buildActivity(ApplicationsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val row = rows(list, R.id.rv).single { it.text(R.id.tv_idApplication) == "$id" }
        // The rejection reason shown is the PLD result text.
        assertEquals("Coincidencia en Lista de Personas Bloqueadas (UIF)", row.text(R.id.tv_rejected_reason))
    }

    @Test
    fun aStageMoveWithANoteMovesTheApplicationAndReturnsToStages() {
        // With done plus C02, C03, C04 and C06 at 2, the authorize action is offered; the next
        // test shows forward instead when only C02 is done.
        val id = application("authorization", done + mapOf("C02" to 2, "C03" to 2, "C04" to 2, "C06" to 2))
        val activity = open(ApplicationActivity::class.java, id)
        assertEquals("Autorización", activity.at<TextView>(R.id.tv_stage).text.toString())
        // The comment icon only starts CommentsActivity; this screen stays open for the stage
        // move.
        activity.at<View>(R.id.iv_comment).performClick()
        assertEquals(listOf(CommentsActivity::class.java.name), startedBy(activity))

        val authorize = activity.at<BottomNavigationView>(R.id.bnv).menu.findItem(R.id.authorize)
        assertTrue(authorize.isVisible)
        // The action title names the next stage, formalization.
        assertEquals("Enviar a formalización", authorize.title)
        stageMove(activity, R.id.authorize, "Expediente revisado")
        waitFor { activity.isFinishing }
        // A completed move returns to StagesActivity.
        assertEquals(listOf(StagesActivity::class.java.name), startedBy(activity))
        assertEquals("formalization", state(id))
        // The closed dialog's note field, and with it the screen, is no longer held.
        assertTrue(TextValidator.tietCount.isEmpty())
        val comment = store.table("comment").values.last { it["idApplication"] == id }
        // responsible holds Ana's full name.
        assertEquals(listOf("Autorización", "Formalización", "Expediente revisado", "Ana Lucía Ramírez Torres"),
            listOf(comment["stageOrigin"], comment["stageDestination"], comment["comment"], comment["responsible"]))
    }

    @Test
    fun theCanFlagsPickTheStageActionAndAMissingComplementIsShownInTheErrorDialog() {
        // Only C02 among the complements is done, three fewer than in the previous test.
        val pending = open(ApplicationActivity::class.java, application("authorization", done + mapOf("C02" to 2)))
        val menu = pending.at<BottomNavigationView>(R.id.bnv).menu
        // Order is backward, forward, authorize, activate: at authorization with complements
        // missing, only backward and forward are offered.
        assertEquals(listOf(true, true, false, false), listOf(R.id.backward, R.id.forward, R.id.authorize, R.id.activate).map { menu.findItem(it).isVisible })
        stageMove(pending, R.id.forward, "Avanzar")
        // The missing complements are listed separated by blank lines; they are the three that the
        // previous test adds beyond C02.
        assertEquals("Faltan procesos por completar\n\nDatos laborales\n\nReferencias personales\n\nPerfil transaccional", errorShown())
        // A refused move leaves the screen open.
        assertFalse(pending.isFinishing)

        // At activation with no complements done, activate is shown in place of forward.
        val id = application("activation", done)
        val activation = open(ApplicationActivity::class.java, id)
        val items = activation.at<BottomNavigationView>(R.id.bnv).menu
        assertEquals(listOf(true, false, false, true), listOf(R.id.backward, R.id.forward, R.id.authorize, R.id.activate).map { items.findItem(it).isVisible })
        stageMove(activation, R.id.activate, "Tarjeta entregada")
        waitFor { activation.isFinishing }
        // After the activate move the stored state is activated.
        assertEquals("activated", state(id))
    }
}
