package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** The documents: file types, uploads of one or several pictures, the uploaded files and their viewer. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * Used to read strings and to make the views passed to item-click listeners.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val store = StandIn.server.store()

    @Test
    fun theFileTypesShowWhatIsUploadedAndATapOpensTheFilesOrASubtypesUpload() {
        // The token is kept because `seed` posts with it.
        val token = session()
        val id = newApplication()
        // One seeded file of type 2 makes row 1 show its preview link. Row 0 has none and shows
        // the upload link.
        seed(token, id, 2, 3, picture(800, 600))
        val screen = open<ApplicationFileActivity>(Intent().putExtra("idApplication", id)).get()
        assertEquals("Identificación oficial", row(screen, 0).findViewById<TextView>(R.id.tv_file_type)!!.text)
        assertEquals("Sí", row(screen, 0).findViewById<TextView>(R.id.tv_required)!!.text)
        assertEquals(View.VISIBLE, row(screen, 0).findViewById<View>(R.id.tv_upload)!!.visibility)
        assertEquals(View.VISIBLE, row(screen, 1).findViewById<View>(R.id.tv_preview)!!.visibility)

        row(screen, 1).findViewById<View>(R.id.tv_preview)!!.performClick()
        val files = next(screen, ApplicationFilesActivity::class.java)
        assertEquals(2, files.getIntExtra("idFileType", 0))

        // Uploading on row 0 asks for a subtype. "INE" starts `FileSimpleActivity` with subtype 1
        // and `hasBack` true.
        row(screen, 0).findViewById<View>(R.id.tv_upload)!!.performClick()
        choose("INE")
        val upload = next(screen, FileSimpleActivity::class.java)
        assertEquals(1, upload.getIntExtra("idFileSubtype", 0))
        assertTrue(upload.getBooleanExtra("hasBack", false))
    }

    @Test
    fun aDocumentWithABackIsCapturedCheckedAndUploadedAsOneFile() {
        session()
        val id = newApplication()
        val controller = open<FileSimpleActivity>(uploadScreen(id, 0, "INE"))
        val screen = controller.get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_back)!!.visibility)
        screen.findViewById<View>(R.id.cl_front)!!.performClick()
        // Each side opens the picker, so one picture is taken for the front and one for the back.
        takePicture(controller)
        screen.findViewById<View>(R.id.cl_back)!!.performClick()
        takePicture(controller)
        screen.findViewById<View>(R.id.btn_watch_image_back)!!.performClick()
        assertNotNull(next(screen, ApplicationFilesViewActivity::class.java).getStringExtra("file"))

        save(screen)
        waitFor { screen.isFinishing }
        assertEquals("Documento cargado correctamente", ShadowToast.getTextOfLatestToast())
        // Front and back are stored as one PDF of two pages. Its upload leaves C07 at 1.
        val file = filesOf("application-file", id).single()
        assertEquals("application/pdf", file["mimetype"])
        assertEquals(2, pages(file))
        assertEquals(true, file["hasBack"])
        assertEquals(1, store.processStatus(id, "C07"))
    }

    @Test
    fun severalPagesAreTakenRetakenPreviewedAndUploadedAsOneFile() {
        session()
        val id = newApplication()
        val controller = open<FileMultipleActivity>(uploadScreen(id, 2, "Recibos de nómina"))
        val screen = controller.get()
        // Two pictures are taken with the camera button.
        repeat(2) {
            screen.findViewById<View>(R.id.fab_take_photo)!!.performClick()
            takePicture(controller)
        }
        // Retaking row 0 replaces that page. The list stays at two entries and the file at two
        // pages.
        row(screen, 0).findViewById<View>(R.id.btn_try_again)!!.performClick()
        takePicture(controller)
        assertEquals(listOf("Archivo 1", "Archivo 2"), (0..1).map { row(screen, it).findViewById<TextView>(R.id.tv_name)!!.text })
        row(screen, 1).findViewById<View>(R.id.btn_watch_image)!!.performClick()
        assertNotNull(next(screen, ApplicationFilesViewActivity::class.java).getStringExtra("file"))

        save(screen)
        waitFor { screen.isFinishing }
        val file = filesOf("application-file", id).single()
        assertEquals("Recibos de nómina", file["fileSubtype"])
        assertEquals(2, pages(file))
    }

    @Test
    fun theFilesOfATypeShowTheReviewersCommentAndAddTakesAPictureToTheUpload() {
        val token = session(creditCard = false)
        val id = newApplication()
        // Seeding under this session leaves C07 at 3, and the later upload moves it to 1.
        seed(token, id, 2, 3, picture(320, 240))
        assertEquals(3, store.processStatus(id, "C07"))
        val hub = open<ApplicationFileActivity>(Intent().putExtra("idApplication", id)).get()
        // Tapping the whole row, not only its preview link, opens the type's file list.
        row(hub, 1).performClick()
        val controller = open<ApplicationFilesActivity>(next(hub, ApplicationFilesActivity::class.java))
        val screen = controller.get()
        assertEquals("Recibo de luz", row(screen, 0).findViewById<TextView>(R.id.tv_file_subtype)!!.text)
        row(screen, 0).findViewById<View>(R.id.cv_comment)!!.performClick()
        // The comment shows in a dialog found by its message view, since a progress dialog may be
        // the latest one.
        val comment = dialogWith(R.id.tv_message).findViewById<TextView>(R.id.tv_message)!!.text.toString()
        assertTrue(comment, comment.startsWith("La imagen 1 mide 320x240 px"))

        screen.findViewById<View>(R.id.btn_add)!!.performClick()
        // Adding a file chooses a subtype and takes the picture from the list screen itself. Only
        // then is the upload screen started.
        choose("Recibo de agua", R.id.actv_subtype)
        takePicture(controller)
        val upload = open<FileSimpleActivity>(next(screen, FileSimpleActivity::class.java)).get()
        save(upload)
        waitFor { upload.isFinishing }
        assertEquals(listOf("Recibo de luz", "Recibo de agua"), filesOf("application-file", id).map { it["fileSubtype"] })
        assertEquals(1, store.processStatus(id, "C07"))
    }

    @Test
    fun theViewerShowsAnImageOrHandsAPdfOnAndCorrectStartsANewUpload() {
        val token = session()
        val id = newApplication()
        seed(token, id, 2, 3, picture(320, 240))
        // Two pictures in one upload give a PDF; the single picture above stays an image.
        seed(token, id, 3, 5, picture(800, 600), picture(800, 600))

        val shown = open<ApplicationFilesViewActivity>(viewerFromList(id, 1)).get()
        waitFor { shown.findViewById<View>(R.id.iv_view_image)!!.visibility == View.VISIBLE }
        // The image is shown at the 320 px width seeded.
        assertEquals(320, (shown.findViewById<ImageView>(R.id.iv_view_image)!!.drawable as BitmapDrawable).bitmap.width)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.iv_view_pdf)!!.visibility)
        // Correcting finishes the viewer and starts a new upload for the viewed file's subtype 3.
        shown.findViewById<View>(R.id.btn_correct)!!.performClick()
        assertTrue(shown.isFinishing)
        assertEquals(3, next(shown, FileSimpleActivity::class.java).getIntExtra("idFileSubtype", 0))

        val handed = open<ApplicationFilesViewActivity>(viewerFromList(id, 2)).get()
        waitFor { handed.findViewById<View>(R.id.iv_view_pdf)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, handed.findViewById<View>(R.id.iv_view_image)!!.visibility)
        // A PDF is handed to its own view, and no correct button is offered.
        assertEquals(View.GONE, handed.findViewById<View>(R.id.btn_correct)!!.visibility)
    }

    @Test
    fun theBackIsAskedOnlyWhereTheSubtypeHasOne() {
        session()
        val id = newApplication()
        val withBack = open<FileSimpleActivity>(uploadScreen(id, 0, "INE"))
        withBack.get().findViewById<View>(R.id.cl_front)!!.performClick()
        takePicture(withBack)
        // Saving with only the front of "INE" shows the `uncaptured_reverse` toast and keeps the
        // screen open.
        save(withBack.get())
        assertEquals(app.getString(R.string.uncaptured_reverse), ShadowToast.getTextOfLatestToast())
        assertFalse(withBack.get().isFinishing)

        val frontOnly = open<FileSimpleActivity>(uploadScreen(id, 0, "Pasaporte"))
        assertEquals(View.GONE, frontOnly.get().findViewById<View>(R.id.cl_back)!!.visibility)
        frontOnly.get().findViewById<View>(R.id.cl_front)!!.performClick()
        takePicture(frontOnly)
        save(frontOnly.get())
        waitFor { frontOnly.get().isFinishing }
        val file = filesOf("application-file", id).single()
        // A subtype with no back stores the single picture as a JPEG with `hasBack` false.
        assertEquals("image/jpeg", file["mimetype"])
        assertEquals(false, file["hasBack"])
    }

    @Test
    fun theServersRefusalIsShownAndTheUploadStays() {
        val token = session()
        val id = newApplication()
        seed(token, id, 2, 3, picture(800, 600))
        val hub = open<ApplicationFileActivity>(Intent().putExtra("idApplication", id)).get()
        row(hub, 1).performClick()
        val controller = open<ApplicationFilesActivity>(next(hub, ApplicationFilesActivity::class.java))
        controller.get().findViewById<View>(R.id.btn_add)!!.performClick()
        // Accepting with no subtype chosen still goes ahead to the picture and the upload screen.
        choose(null, R.id.actv_subtype)
        takePicture(controller)
        val upload = open<FileSimpleActivity>(next(controller.get(), FileSimpleActivity::class.java)).get()
        save(upload)
        val message = dialogWith(R.id.tv_message).findViewById<TextView>(R.id.tv_message)!!.text.toString()
        // The server refuses the upload. Its message is shown, the screen stays open, and only the
        // seeded file remains.
        assertTrue(message, message.startsWith("Selecciona el subtipo del documento"))
        assertFalse(upload.isFinishing)
        assertEquals(1, filesOf("application-file", id).size)
    }

    @Test
    fun theGuaranteesDocumentsAskWhetherTheDocumentIsGuaranteed() {
        session()
        val id = newApplication()
        // Guarantee 7 of the application opens its documents through the detail screen.
        val detail = open<GuaranteeDetail>(Intent().putExtra("idApplication", id).putExtra("idGuarantee", 7)).get()
        detail.findViewById<View>(R.id.btn_guarantee_files)!!.performClick()
        val hub = open<ApplicationFileActivity>(next(detail, ApplicationFileActivity::class.java))
        assertEquals("Documento del bien en garantía", row(hub.get(), 2).findViewById<TextView>(R.id.tv_file_type)!!.text)
        row(hub.get(), 2).performClick()
        choose("Factura del vehículo")
        val controller = open<FileMultipleActivity>(next(hub.get(), FileMultipleActivity::class.java))
        controller.get().findViewById<View>(R.id.fab_take_photo)!!.performClick()
        takePicture(controller)
        save(controller.get())
        // After saving, a dialog asks whether the document is guaranteed; "Sí" is chosen there.
        choose("Sí")
        waitFor { controller.get().isFinishing }

        val file = filesOf("guarantee-file", id).single()
        // The file is stored in "guarantee-file" with guarantee 7 and document 1. C07 stays unset.
        assertEquals(7, file["_idGuarantee"])
        assertEquals(1, file["_idGuaranteedDocument"])
        assertEquals("image/jpeg", file["mimetype"])
        assertEquals(null, store.processStatus(id, "C07"))
        // Pausing and resuming makes the hub reload, and row 2 then shows its preview link.
        hub.pause().resume()
        waitFor { row(hub.get(), 2).findViewById<View>(R.id.tv_preview)!!.visibility == View.VISIBLE }
    }

    // ---- helpers

    private fun newApplication(): Int =
        store.addApplication(store.userByEmail("ana.ramirez@example.com"), mutableMapOf<String, Any?>("name" to "DOCUMENTOS", "idCreditType" to 1))

    /**
     * The intent is copied and given this class, so a started intent is replayed on the class
     * asked for. `setup` takes the screen through create, start and resume.
     */
    private inline fun <reified A : Activity> open(intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, Intent(intent).setClass(app, A::class.java)).setup()

    /** The screen that [from] started last, which must be a [screen]. */
    private fun next(from: Activity, screen: Class<*>): Intent {
        // Drains every intent `from` started. `single` fails if none, or more than one, is of the
        // class asked for.
        return started(from).single { it.component!!.className == screen.name }
    }

    /** The upload screen that the file types' screen opens for the type at [position] and [subtype]. */
    private fun uploadScreen(id: Int, position: Int, subtype: String): Intent {
        // Opens a fresh hub each time and taps the whole row. `single` requires the subtype choice
        // to start exactly one screen.
        val hub = open<ApplicationFileActivity>(Intent().putExtra("idApplication", id)).get()
        row(hub, position).performClick()
        choose(subtype)
        return started(hub).single()
    }

    /** The screens [from] started (the permission request names none). */
    private fun started(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.filter { it.component != null }.toList()

    /** The viewer that the eye of the first file of the type at [position] opens. */
    private fun viewerFromList(id: Int, position: Int): Intent {
        val hub = open<ApplicationFileActivity>(Intent().putExtra("idApplication", id)).get()
        row(hub, position).findViewById<View>(R.id.tv_preview)!!.performClick()
        val files = open<ApplicationFilesActivity>(next(hub, ApplicationFilesActivity::class.java)).get()
        // The eye on the first file in the type's list opens the viewer.
        row(files, 0).findViewById<View>(R.id.tv_preview)!!.performClick()
        return next(files, ApplicationFilesViewActivity::class.java)
    }

    private fun row(screen: Activity, position: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.rv)!!
        // The rows load after the screen opens, so the test waits for the adapter to hold the
        // position first.
        waitFor { list.adapter!!.itemCount > position }
        // Measuring and laying out at a fixed 1080×6000 makes the list bind its rows. Without it
        // `findViewHolderForAdapterPosition` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The dialog on screen that holds [view] (the progress dialog may have been shown after it). */
    private fun dialogWith(view: Int): android.app.Dialog {
        // The latest showing dialog that holds `view`, searched among all shown dialogs.
        val showing = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(view) != null } }
        waitFor { showing() != null }
        return showing()!!
    }

    /** Picks [name] (none when null) in the latest dialog's list and accepts. */
    private fun choose(name: String?, field: Int = R.id.actv_option) {
        val dialog = dialogWith(field)
        val list = dialog.findViewById<AutoCompleteTextView>(field)!!
        if (name != null) {
            // Options are matched by the `name` of `FileSubtypeItem` or `OptionItem`. `first`
            // throws when none matches.
            val position = (0 until list.adapter.count).first {
                when (val item = list.adapter.getItem(it)) {
                    is FileSubtypeItem -> item.name == name
                    is OptionItem -> item.name == name
                    else -> false
                }
            }
            // Real, empty views are passed so a listener that reads its arguments gets no nulls.
            list.onItemClickListener.onItemClick(ListView(app), View(app), position, 0)
        }
        // Accept is tapped even when nothing was picked, which is how an upload without a subtype
        // is sent.
        dialog.findViewById<View>(R.id.btn_accept)!!.performClick()
    }

    /** The picker that [controller]'s screen opened takes a picture with its camera and hands it back. */
    private fun takePicture(controller: ActivityController<out Activity>) {
        val screen = controller.get()
        // The single start-for-result aimed at `ImagePickerActivity`.
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }.toList()
            .single { it.intent.component?.className == ImagePickerActivity::class.java.name }
        // Drains the other started intents so later `next` and `started` calls see only screens
        // started after the picture.
        started(screen)
        // The screen is paused while the picker is on top and resumed once its result is
        // delivered.
        controller.pause()
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        (find(picker.window.decorView) { it is Button && it.text == "Cámara" } as Button).performClick()
        // The picker's result code and data go back to the screen under the original request.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()
    }

    /**
     * Depth-first search for the first view matching `match`, the view itself first.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun save(screen: Activity) {
        // All three checks are ticked before saving.
        listOf(R.id.cb_readable, R.id.cb_document_recent, R.id.cb_owner_data).forEach { screen.findViewById<CheckBox>(it)!!.isChecked = true }
        screen.findViewById<View>(R.id.btn_save)!!.performClick()
    }

    /**
     * Reads the table under the store's lock. Rows are matched by `_idApplication`.
     */
    private fun filesOf(table: String, id: Int) = synchronized(store) { store.table(table).values.filter { it["_idApplication"] == id } }

    private fun pages(file: Map<String, Any?>) =
        Regex("/Type /Page ").findAll(String(Base64.decode(file["_base64"] as String, Base64.DEFAULT), Charsets.ISO_8859_1)).count()

    private fun picture(width: Int, height: Int): String {
        // A one-color bitmap of the given size, compressed to JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        val out = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // `NO_WRAP` keeps the Base64 free of line breaks so it can sit inside the JSON string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** An upload made earlier, straight to the server as the app sends it. */
    private fun seed(token: String, id: Int, type: Int, subtype: Int, vararg pictures: String) {
        // Each picture becomes a `{"base64": ...}` entry. The Base64 alphabet needs no JSON
        // escaping.
        val body = """{"idApplication":$id,"idFileType":$type,"idFileSubtype":$subtype,"files":[${pictures.joinToString { "{\"base64\":\"$it\"}" }}]}"""
        val http = URL(StandIn.server.baseUrl() + "application-file").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("X-Auth-Token", token)
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        // The seed must succeed, or the test fails here.
        assertEquals(200, http.responseCode)
    }
}
