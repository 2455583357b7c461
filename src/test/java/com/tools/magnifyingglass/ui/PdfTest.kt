/*
 * Tests the PDF list screen and the PDF magnifier with real files written by PDFBox into the cache
 * directory, plus rows in the app's PDF table. pdf() writes a document of blank pages and row()
 * inserts a table row for a file. yourPdfs() starts the list screen and polls until loading ends
 * with the expected count. pick() walks the add-from-device flow by answering its GET_CONTENT
 * request with a URI. Table checks run through inBackground and waitFor, because the screens'
 * writes land after the taps that cause them.
 */
package com.tools.magnifyingglass.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.appContext
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.idle
import com.tools.magnifyingglass.inBackground
import com.tools.magnifyingglass.model.PdfItem
import com.tools.magnifyingglass.next
import com.tools.magnifyingglass.resetSingletons
import com.tools.magnifyingglass.start
import com.tools.magnifyingglass.waitFor
import com.tools.magnifyingglass.ui.activity.PdfMagnifierActivity
import com.tools.magnifyingglass.ui.activity.YourPdfActivity
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class PdfTest {
    /**
     * Looked up on each access, so the DAO comes from the database instance current after the
     * reset.
     */
    private val dao get() = MyDatabase.getInstance(appContext).MyPdfDao()

    @Before
    fun setUp() = resetSingletons()

    /** A small PDF of the given number of pages, as a user would have on the device. */
    private fun pdf(name: String, pages: Int = 2): File {
        val file = File(appContext.cacheDir, name)
        // Written with PDFBox so the viewer gets a valid document with the requested page count.
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            document.save(file)
        }
        return file
    }

    private fun row(file: File, date: Long) = runBlocking {
        // Every row gets the fixed size text "1 KB". The date passed in is what the list order is
        // checked against.
        dao.insertItem(PdfItem(id = 0, title = file.name, uri = Uri.fromFile(file).toString(), filePath = file.path,
            size = "1 KB", dateModified = date, isSelected = false))
    }


    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvMyPdf).apply {
        // Laid out 1000 by 2000 so the first rows have bound view holders; calling it again
        // re-binds after the data changes.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    private fun yourPdfs(expected: Int): YourPdfActivity {
        val activity = start(YourPdfActivity::class.java).get()
        // The progress bar must be gone as well as the count matching, since a count of 0 also
        // holds before loading.
        waitFor { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE && list(activity).adapter!!.itemCount == expected }
        return activity
    }

    private fun pick(activity: YourPdfActivity, uri: Uri) {
        activity.findViewById<View>(R.id.btnAddFromDevice).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The add button must request content of type application/pdf. The test answers with
        // RESULT_OK and the URI as the result's data.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("application/pdf", request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun pdfPickedFromTheDeviceIsStoredListedAndOpened() {
        val activity = yourPdfs(0)
        // With no rows, the empty layout shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEmpty).visibility)
        val file = pdf("manual.pdf")
        // A FileProvider content URI under the app's provider authority.
        val uri = FileProvider.getUriForFile(appContext, "com.tools.magnifyingglass.provider", file)
        pick(activity, uri)
        // Picking opens the magnifier at once with the picked URI in pdf_uri, while the row is
        // stored in the background.
        val opened = activity.next()!!
        assertEquals(PdfMagnifierActivity::class.java.name, opened.component!!.className)
        assertEquals(uri, opened.getParcelableExtra<Uri>("pdf_uri"))
        waitFor { inBackground { dao.getAllItems().size } == 1 }
        val stored = inBackground { dao.getAllItems().single() }
        assertEquals("manual.pdf", stored.title)
        // The stored row points at a file of the picked file's length. Its size text is that
        // length divided by 1024, remainder dropped, followed by KB.
        assertEquals(file.length(), File(stored.filePath).length())
        assertEquals("${file.length() / 1024} KB", stored.size)
        // A new list screen reads the row back from the table.
        val reopened = yourPdfs(1)
        val row = list(reopened).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("manual.pdf", row.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun pdfPickedBesideAnOlderOneIsListedFirst() {
        row(pdf("older.pdf"), 1000)
        val activity = yourPdfs(1)
        // A slow store: the row's insert waits until the screen has had its turn.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val store = Thread { MyDatabase.getInstance(appContext).runInTransaction { held.countDown(); release.await() } }
        store.start()
        held.await()
        // The pick and its posted work run while the transaction is still open, so the screen
        // handles the pick before the new row can be written.
        pick(activity, Uri.fromFile(pdf("new.pdf")))
        idle()
        release.countDown()
        store.join()
        // Reads the first row's title. The safe calls turn an unbound holder into the text "null",
        // so waitFor keeps polling instead of failing.
        val first = { list(activity).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text.toString() }
        // The new PDF must end up above older.pdf, even though its row was written only after the
        // screen had handled the pick.
        waitFor { first() == "new.pdf" }
        assertEquals(2, list(activity).adapter!!.itemCount)
    }

    @Test
    fun sizeIsShownInKilobytesMegabytesOrGigabytes() {
        val activity = yourPdfs(0)
        // The expected texts truncate: 5,000 / 1024 = 4.88 gives 4 KB, 5,000,000 / 1024² = 4.77
        // gives 4 MB, and 3 shl 30 is exactly 3 GB.
        val sizes = mapOf(5_000L to "4 KB", 5_000_000L to "4 MB", 3L shl 30 to "3 GB")
        for ((length, text) in sizes) {
            val file = File(appContext.cacheDir, "$length.pdf")
            // setLength gives the file that length without writing content. Its bytes are not a
            // PDF; only the size text is checked here.
            RandomAccessFile(file, "rw").use { it.setLength(length) }
            pick(activity, Uri.fromFile(file))
            // Each pick is found by title, because rows from earlier rounds of the loop stay in
            // the table.
            waitFor { inBackground { dao.getAllItems() }.any { it.title == file.name } }
            assertEquals(text, inBackground { dao.getAllItems() }.single { it.title == file.name }.size)
        }
    }

    @Test
    fun listDropsRowsWhoseFileIsGoneAndOpeningUpdatesTheDateAndOrder() {
        val older = pdf("older.pdf")
        val newer = pdf("newer.pdf")
        row(older, 1000)
        row(newer, 2000)
        // gone.pdf is never created, so its row has the highest date but no file.
        row(File(appContext.cacheDir, "gone.pdf"), 3000)
        // Only the two existing files are listed, and the missing file's row leaves the table too.
        val activity = yourPdfs(2)
        assertEquals(2, inBackground { dao.getAllItems().size })
        val rows = list(activity)
        // Higher date first: newer (2000) is above older (1000).
        assertEquals("newer.pdf", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())

        // Tapping older.pdf opens the magnifier with its file path in pdf_path.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = activity.next()!!
        assertEquals(older.path, opened.getStringExtra("pdf_path"))
        // Laying out again binds the new order, with the opened older.pdf on top.
        list(activity)
        assertEquals("older.pdf", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        // Opening writes a dateModified above 2000 to that row, in the background.
        waitFor { inBackground { dao.getAllItems() }.single { it.title == "older.pdf" }.dateModified > 2000 }
    }

    @Test
    fun selectedPdfsAreDeletedAfterTheDialog() {
        row(pdf("a.pdf"), 1)
        row(pdf("b.pdf"), 2)
        val activity = yourPdfs(2)
        // A long tap starts selection and a tap adds the second row; with a selection present, the
        // bottom bar appears.
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        list(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutBottomNav).visibility)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The delete button opens a confirmation dialog with the delete-selected text in tvTitle2.
        assertEquals(appContext.getString(R.string.do_you_want_to_delete_selected_pdf), dialog.findViewById<TextView>(R.id.tvTitle2)!!.text.toString())
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
        // The success toast marks the end of the background delete, so the test waits for it
        // before checking the table, the list and the empty layout.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(appContext.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(0, inBackground { dao.getAllItems().size })
        assertEquals(0, list(activity).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEmpty).visibility)
    }

    @Test
    fun moreButtonSharesOrDeletesItsPdf() {
        val file = pdf("a.pdf")
        row(file, 1)
        val activity = yourPdfs(1)
        // btn_more on the only row opens a popup menu. Its listener is called directly with the
        // chosen item.
        val more = list(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_more)
        more.performClick()
        var popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.btn_share_item_pdf))
        // Share starts a chooser that wraps an ACTION_SEND whose stream is the row's file URI.
        val chooser = activity.next()!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.fromFile(file), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        more.performClick()
        popup = ShadowPopupMenu.getLatestPopupMenu()
        // Delete from the menu goes through the same OK dialog and empties the table.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.btn_delete_item_pdf))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnOk)!!.performClick()
        waitFor { inBackground { dao.getAllItems().isEmpty() } }
    }

    @Test
    fun aMenuDeleteThatIsCancelledLeavesThePdfOutOfALaterDelete() {
        row(pdf("a.pdf"), 1)
        row(pdf("b.pdf"), 2)
        val activity = yourPdfs(2)
        // A menu delete is started on the first row and then cancelled in its dialog.
        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.btn_delete_item_pdf))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnCancel)!!.performClick()
        idle()

        // The later selection delete removes one row only, and only a.pdf is left, so the
        // cancelled menu delete added nothing to what gets deleted.
        list(activity).findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        activity.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btnOk)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(appContext.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a.pdf"), inBackground { dao.getAllItems() }.map { it.title })
    }

    @Test
    fun magnifierOpensThePdfAndItsBarZoomsFromOneToThreeInStepWithScroll() {
        val file = pdf("doc.pdf", 3)
        val uri = FileProvider.getUriForFile(appContext, "com.tools.magnifyingglass.provider", file)
        // Opened by content URI, the magnifier loads all 3 pages.
        val fromUri = start(PdfMagnifierActivity::class.java, Intent(appContext, PdfMagnifierActivity::class.java).putExtra("pdf_uri", uri)).get()
        assertEquals(3, fromUri.findViewById<PDFView>(R.id.pdfView).pageCount)

        // Opened by file path, the same file also gives 3 pages.
        val activity = start(PdfMagnifierActivity::class.java, Intent(appContext, PdfMagnifierActivity::class.java).putExtra("pdf_path", file.path)).get()
        val pdfView = activity.findViewById<PDFView>(R.id.pdfView)
        assertEquals(3, pdfView.pageCount)
        val bar = activity.findViewById<SeekBar>(R.id.sbZoom)
        // The bar maps progress p to zoom 1 + p / 10: 20 gives 3, 0 gives 1 and 15 gives 2.5.
        bar.progress = 20
        assertEquals(3f, pdfView.zoom, 0.001f)
        bar.progress = 0
        assertEquals(1f, pdfView.zoom, 0.001f)
        bar.progress = 15
        assertEquals(2.5f, pdfView.zoom, 0.001f)

        // A pinch elsewhere changes the zoom; the next page scroll brings the bar to it.
        pdfView.zoomCenteredTo(2f, PointF(0f, 0f))
        // Zoom 2 corresponds to progress (2 - 1) × 10 = 10.
        assertEquals(10, bar.progress)

        // A path with no file behind it leaves the viewer with 0 pages, and the activity still
        // starts.
        val missing = start(PdfMagnifierActivity::class.java, Intent(appContext, PdfMagnifierActivity::class.java).putExtra("pdf_path", "/none.pdf")).get()
        assertEquals(0, missing.findViewById<PDFView>(R.id.pdfView).pageCount)
    }
}
