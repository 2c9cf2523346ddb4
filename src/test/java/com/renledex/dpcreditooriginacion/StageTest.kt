/*
 * Covers Home's origination tiles, the stages screen and its counts, each stage's application
 * list, and the hub or form each row or start opens. It also covers the rejected, cancelled and
 * activated lists and the comments screen. application seeds rows in the shared store with a
 * "_state" key, and session or stage then opens a screen as an advisor. rows forces the
 * RecyclerView to lay out on every waitFor pass until a row shows the expected text. tap and
 * started drain the shadow's started intents to report where a tap led.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.renledex.dpcreditooriginacion.DpCoupon.CouponApplicationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The stages, a stage's list and its hubs, the new-application starts, the state lists, comments. */
@RunWith(RobolectricTestRunner::class)
class StageTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * A shared store: tests add their own applications and match rows by distinct names, since
     * earlier rows stay.
     */
    private val store = StandIn.server.store()
    private val maria = "maria.gomez@example.com"
    private val jorge = "jorge.salinas@example.com"

    /** A new application of the advisor's (María unless told) in [state], of credit type [idCreditType]; its id. */
    private fun application(state: String, idCreditType: Int, name: String, more: Map<String, Any> = emptyMap(), email: String = maria): Int =
        store.addApplication(store.userByEmail(email), linkedMapOf<String, Any>("_state" to state, "idCreditType" to idCreditType,
            "name" to name, "lastName" to "PRUEBA", "curp" to "PRUE800101HDFRBN01").apply { putAll(more) })

    /**
     * Returns the controller, not the activity, so a test can pause and resume the screen later;
     * extras adds to the isFrom intent.
     */
    private fun stage(isFrom: Int, creditCard: Boolean, extras: Intent.() -> Unit = {}) = run {
        session(maria, creditCard)
        Robolectric.buildActivity(StageActivity::class.java, Intent().putExtra("isFrom", isFrom).apply(extras)).setup()
    }

    /** The rows of the list [rv], each row's texts joined, once they show [expected]. */
    private fun rows(rv: RecyclerView, expected: String): List<String> {
        lateinit var rows: List<String>
        waitFor {
            // Without a parent there is no size to lay out in, so a fixed 1080 by 20000 pass makes
            // the list create a child view per visible row.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
            // Only children that have been laid out are read, and each child's texts are joined
            // with " | " in view order.
            rows = (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" | ") }
            rows.any { expected in it }
        }
        // Returns the rows of the last pass, the one in which the expected text first appeared.
        return rows
    }

    /**
     * Depth-first; since a Button is a TextView, it yields its label rather than being searched as
     * a group.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first Button, depth-first, whose label equals label exactly; TextViews that are
     * not buttons give null.
     */
    private fun findButton(v: View, label: String): Button? = when (v) {
        is Button -> v.takeIf { it.text.toString() == label }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findButton(v.getChildAt(it), label) }
        else -> null
    }

    /** Taps the row of [rv] that shows [text]; the class and idApplication of what it started, if anything. */
    private fun tap(activity: Activity, rv: RecyclerView, text: String): Pair<String, Int>? {
        // rows has already waited until some row contains text, so indexOfFirst cannot return -1
        // here.
        val row = rows(rv, text).indexOfFirst { text in it }
        rv.getChildAt(row).performClick()
        // Returns null when the tap started nothing, which lets tests assert that a row is not
        // openable.
        return started(activity)?.let { it.component!!.className to it.getIntExtra("idApplication", 0) }
    }

    /** The next screen [activity] started (the permission request is none). */
    private fun started(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }

    @Test
    fun homeOpensTheStagesOfItsProductWithTheServersCountsAndEachStageOpensItsList() {
        session(jorge)
        // Of the four type-1 applications, two are in profiling, one in authorization and one in
        // stage 1; the type-2 one must not be counted in the card product.
        listOf("profiling" to 1, "profiling" to 1, "authorization" to 1, "profiling" to 2, "stage:1" to 1)
            .forEach { (state, type) -> application(state, type, "CUENTA", email = jorge) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cl_origination)!!.performClick()
        val intent = started(main)!!
        assertEquals(StagesActivity::class.java.name, intent.component!!.className)

        // Reuses the intent Home started, so the stages screen gets exactly Home's extras.
        val stages = Robolectric.buildActivity(StagesActivity::class.java, intent).setup().get()
        val rv = stages.findViewById<RecyclerView>(R.id.rv_tdc)!!
        // A configurable stage lists its count first, so the one "stage:1" application gives "1 |
        // Mesa de control".
        assertEquals(listOf("1 | Mesa de control", "0 | Validación telefónica"), rows(rv, "Mesa de control"))
        // Two card profiling applications give processing "2", and the coupon one is left out.
        assertEquals(listOf("2", "1", "0", "0"), listOf(R.id.tv_processing_applications, R.id.tv_tdc_authorization_applications,
            R.id.tv_formalization_applications, R.id.tv_activation_applications).map { stages.findViewById<TextView>(it)!!.text.toString() })

        stages.findViewById<View>(R.id.cl_formalization)!!.performClick()
        assertEquals(FORMALIZATION, started(stages)!!.getIntExtra("isFrom", 0))
        // Tapping a configurable stage row passes its id and title along with CONFIGURABLE.
        rv.getChildAt(0).performClick()
        val dynamic = started(stages)!!
        assertEquals(listOf(CONFIGURABLE, 1, "Mesa de control"),
            listOf(dynamic.getIntExtra("isFrom", 0), dynamic.getIntExtra("idStage", 0), dynamic.getStringExtra("stageString")))
    }

    @Test
    fun theStagesScreenShowsTheTitleItSets() {
        session(maria, creditCard = true)
        val stages = Robolectric.buildActivity(StagesActivity::class.java).setup().get()
        assertEquals("Tarjeta de crédito", stages.findViewById<androidx.appcompat.widget.Toolbar>(R.id.topAppBar)!!.title)
    }

    @Test
    fun aStageListsItsApplicationsAndOpensTheHubThatProductAndStagePick() {
        val profiled = application("profiling", 1, "PERFILADA")
        // Each stage call issues a new token for María with the requested product.
        val profiling = stage(PROFILING, creditCard = true).get()
        assertEquals(ProfilingActivity::class.java.name to profiled, tap(profiling, profiling.findViewById(R.id.rv)!!, "PERFILADA PRUEBA"))

        val authorized = application("authorization", 1, "AUTORIZADA")
        val card = stage(AUTHORIZATION, creditCard = true).get()
        assertEquals(ApplicationActivity::class.java.name to authorized, tap(card, card.findViewById(R.id.rv)!!, "AUTORIZADA PRUEBA"))

        val desk = application("stage:1", 1, "ENMESA")
        // A configurable stage needs both idStage and stageString; the title check shows the
        // toolbar uses stageString.
        val dynamic = stage(CONFIGURABLE, creditCard = true) { putExtra("idStage", 1); putExtra("stageString", "Mesa de control") }.get()
        assertEquals("Mesa de control", dynamic.findViewById<androidx.appcompat.widget.Toolbar>(R.id.topAppBar)!!.title)
        assertEquals(ApplicationActivity::class.java.name to desk, tap(dynamic, dynamic.findViewById(R.id.rv)!!, "ENMESA PRUEBA"))
    }

    @Test
    fun laterCouponStagesOpenTheHubOnlyWhenTheServerLetsTheAdvisorDoTheProcess() {
        val ready = application("formalization", 2, "LISTA")
        // This application carries a P03 process status the server uses to withhold the process,
        // so its row must open nothing.
        application("formalization", 2, "DETENIDA", mapOf("_processes" to mutableMapOf("P03" to 3)))
        val coupon = stage(FORMALIZATION, creditCard = false).get()
        val rv = coupon.findViewById<RecyclerView>(R.id.rv)!!
        assertEquals(CouponApplicationActivity::class.java.name to ready, tap(coupon, rv, "LISTA PRUEBA"))
        // tap returns null because the row click started no screen.
        assertNull(tap(coupon, rv, "DETENIDA PRUEBA"))
    }

    @Test
    fun inProfilingANewApplicationStartsByCurpByAnInePhotoOrByHand() {
        val controller = stage(PROFILING, creditCard = true)
        val profiling = controller.get()
        val bnv = profiling.findViewById<BottomNavigationView>(R.id.bnv)!!
        assertEquals(View.VISIBLE, bnv.visibility)

        // Setting selectedItemId fires the item listener the same way a tap does.
        bnv.selectedItemId = R.id.manual
        val manual = started(profiling)!!
        assertEquals(ApplicationFormActivity::class.java.name, manual.component!!.className)
        // The manual start opens the form with no extras at all.
        assertTrue(manual.extras == null || manual.extras!!.isEmpty)

        bnv.selectedItemId = R.id.curp
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tiet_curp)!!.text = "GOMR870415HDFMRB01"
        // Accepting a well-formed CURP passes it on to the form in the "curp" extra.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        assertEquals("GOMR870415HDFMRB01", started(profiling)!!.getStringExtra("curp"))

        bnv.selectedItemId = R.id.ocr
        val pick = started(profiling)!!
        // The picker is built from the intent the screen started, so it runs with the options the
        // screen chose.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        findButton(picker.window.decorView, "Cámara")!!.performClick()
        waitFor { picker.isFinishing }
        // Robolectric does not route results between activities, so the picker's result is handed
        // to the profiling screen by hand.
        shadowOf(profiling).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.pause().resume()
        lateinit var form: Intent
        // Assigns the form intent inside the wait, since it is only started after the result has
        // been handled asynchronously.
        waitFor { started(profiling)?.also { form = it } != null }
        assertEquals(ApplicationFormActivity::class.java.name, form.component!!.className)
        // The form gets a path to an image file that was actually written.
        assertTrue(File(form.getStringExtra("ocrPath")!!).length() > 0)
    }

    @Test
    fun theCurpDialogAsksForAWellFormedCurpBeforeOpeningTheForm() {
        val profiling = stage(PROFILING, creditCard = true).get()
        profiling.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.curp
        val dialog = ShadowDialog.getLatestDialog()
        val til = dialog.findViewById<TextInputLayout>(R.id.til_curp)!!
        dialog.findViewById<View>(R.id.btn_accept)!!.performClick()
        // An empty field fails with the required-field message before any format check.
        assertEquals(profiling.getString(R.string.required_field), til.error.toString())
        // The lowercase form of the CURP accepted in the previous test has to be rejected as
        // invalid.
        dialog.findViewById<TextView>(R.id.tiet_curp)!!.text = "gomr870415hdfmrb01"
        dialog.findViewById<View>(R.id.btn_accept)!!.performClick()
        assertEquals(profiling.getString(R.string.add_valid_curp), til.error.toString())
        // On either error the dialog stays open and no screen starts.
        assertTrue(dialog.isShowing)
        assertNull(started(profiling))
    }

    @Test
    fun homeListsRejectedAndCancelledApplicationsEachRowWithItsReason() {
        application("rejected", 1, "RECHAZADA", mapOf("_processes" to mutableMapOf("P01" to 2, "P03" to 3)))
        application("cancelled", 1, "CANCELADA", mapOf("_idCancellationReason" to 2))
        session(maria)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until Home has loaded its data, shown by the user name, before tapping its tiles.
        waitFor { main.findViewById<TextView>(R.id.tv_username)!!.text.isNotBlank() }
        for ((tile, name, reason) in listOf(Triple(R.id.cl_rejected, "RECHAZADA PRUEBA", "Falló: PLD"),
                Triple(R.id.cl_cancelled, "CANCELADA PRUEBA", "Datos incorrectos"))) {
            main.findViewById<View>(tile)!!.performClick()
            val list = Robolectric.buildActivity(ApplicationsActivity::class.java, started(main)!!).setup().get()
            val row = rows(list.findViewById(R.id.rv)!!, name).first { name in it }
            // Each row must show its reason and the CURP, and the row text is printed if the check
            // fails.
            assertTrue(row, reason in row && "PRUE800101HDFRBN01" in row)
        }
    }

    @Test
    fun theActivatedListShowsTheCardOrTheCouponApplicationsByTab() {
        application("activated", 2, "ACTIVADA", email = jorge)
        session(jorge)
        // The credit type ids come in as extras here instead of from the Utils fields.
        val intent = Intent().putExtra("comesFrom", "activated").putExtra("idCreditTypeCreditCard", 1).putExtra("idCreditTypeCoupon", 2)
        val list = Robolectric.buildActivity(ApplicationsActivity::class.java, intent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)!!
        // Waits for the list's LiveData rather than for rows, because the first tab must end up
        // empty.
        waitFor { list.viewModel.activatedApplicationResponse.value != null }
        // The activated application is a coupon, so the first tab shows nothing and only the
        // second tab lists it.
        assertEquals(0, rv.adapter!!.itemCount)
        list.findViewById<TabLayout>(R.id.tl_form)!!.getTabAt(1)!!.select()
        assertTrue(rows(rv, "ACTIVADA PRUEBA").isNotEmpty())
    }

    @Test
    fun theCommentsOfAnApplicationAreTheOnesItsMovesWrote() {
        val id = application("authorization", 1, "COMENTADA")
        // The comment row is written straight into the store, keyed by a fresh id and linked by
        // idApplication.
        store.table("comment")[store.nextId("comment")] = linkedMapOf("idApplication" to id, "responsible" to "Ana Ramírez",
            "stageOrigin" to "Perfilamiento", "stageDestination" to "Autorización", "date" to "2026-12-01", "comment" to "Expediente completo")
        session(maria)
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, Intent().putExtra("idApplication", id)).setup().get()
        // single also checks that this application has no other comment rows.
        val row = rows(comments.findViewById(R.id.rv)!!, "Expediente completo").single()
        assertTrue(row, listOf("Ana Ramírez", "2026-12-01", "Perfilamiento", "Autorización").all { it in row })
    }
}
