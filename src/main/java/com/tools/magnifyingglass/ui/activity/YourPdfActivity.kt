/*
 * Shows the user's saved PDF list from a local database, keeps it in sync with the files on disk,
 * and lets the user open, share, select and delete entries or add a new PDF from the device. On
 * start, loadListTask reads all rows on an IO coroutine, drops rows whose file is gone, and hands
 * the rest to the main thread, which fills mListPdf. PdfAdapter shares that same mListPdf
 * instance, so every change here is followed by an adapter notify. Selection is tracked both on
 * each item's isSelected flag and in mListSelected, which the delete dialog uses as the set of
 * rows to remove from the database and the list.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.database.MyPdfDao
import com.tools.magnifyingglass.databinding.ActivityYourPdfBinding
import com.tools.magnifyingglass.model.PdfItem
import com.tools.magnifyingglass.ui.adapter.PdfAdapter
import com.tools.magnifyingglass.util.PdfUtil
import com.tools.magnifyingglass.util.ThemeUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YourPdfActivity : BaseActivity(), PdfAdapter.OnPdfListener {
   private lateinit var binding: ActivityYourPdfBinding
    private lateinit var pdfAdapter: PdfAdapter
    /**
     * Passed by reference to PdfAdapter in setupView, so it must be changed in place
     * (clear/add/remove) and never reassigned, or the adapter would keep showing the old list.
     */
    private val mListPdf: ArrayList<PdfItem> = ArrayList()
    /**
     * Items chosen for deletion; usually those with isSelected set, plus an item added from its
     * own delete menu while the dialog is open.
     */
    val mListSelected: ArrayList<PdfItem> = ArrayList()
    lateinit var dao : MyPdfDao
    /**
     * Mirrors the select-all checkbox icon drawn by updateView.
     */
    var isSelectAll = false
    /**
     * Registered in a field initializer because AndroidX requires launchers to be registered
     * before the activity is started; a cancelled picker usually returns no data, so openFile is
     * skipped.
     */
    private val browseForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { openFile(it) }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYourPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dao must exist before loadListTask queries it, and setupView must create pdfAdapter
        // before updateList uses it.
        dao = MyDatabase.getInstance(this).MyPdfDao()
        setupView()
        loadListTask()
        setupEvent()
    }

    private fun setupEvent() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }
            cbSelectAll.setOnClickListener {
                // Flips every item at once; mListSelected becomes either a full copy of mListPdf
                // or empty, so it never holds a partial selection after this click.
                isSelectAll = !isSelectAll
                mListPdf.forEach { item ->
                    item.isSelected = isSelectAll
                }
                pdfAdapter.notifyDataSetChanged()

                if (isSelectAll) {
                    mListSelected.clear()
                    mListSelected.addAll(mListPdf)
                    pdfAdapter.setStateSelectOrNot(true)
                } else {
                    mListSelected.clear()
                    pdfAdapter.setStateSelectOrNot(false)
                }
                updateView()
            }
            btnAddFromDevice.setOnClickListener {
                browseFiles()
            }
            btnDelete.setOnClickListener{
                showDialogQuestion()
            }
        }
    }

    private fun updateView() {
        binding.apply {
            cbSelectAll.setImageDrawable(
                if (isSelectAll) {
                    ContextCompat.getDrawable(this@YourPdfActivity, R.drawable.ic_checkbox_selected)
                } else {
                    ContextCompat.getDrawable(
                        this@YourPdfActivity,
                        R.drawable.ic_checkbox_unselected
                    )
                }
            )
            // While anything is selected the add button gives way to the bottom bar that holds the
            // delete action.
            btnAddFromDevice.visibility =
                if (mListSelected.isEmpty()) View.VISIBLE else View.GONE
            layoutBottomNav.visibility =
                if (mListSelected.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun processing() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            rvMyPdf.visibility = View.GONE
            btnAddFromDevice.visibility = View.GONE
            tvSelectAll.visibility = View.GONE
            cbSelectAll.visibility = View.GONE
        }
    }

     fun processed() {
        binding.apply {
            progressBar.visibility = View.GONE
            rvMyPdf.visibility = View.VISIBLE
            btnAddFromDevice.visibility = View.VISIBLE
            // The select-all controls stay hidden here; updateList calls showViewEmptyOrNot
            // afterwards, which shows them only when the list has items, so processed must run
            // before updateList.
            tvSelectAll.visibility = View.GONE
            cbSelectAll.visibility = View.GONE
        }
    }

    private fun loadListTask() {
        processing()
        CoroutineScope(Dispatchers.IO).launch {
            val itemList = ArrayList<PdfItem>(dao.getAllItems())
            // Drop entries whose file no longer exists on disk
            val iterator = itemList.iterator()
            // An item whose existence check throws is logged and kept in the list and the
            // database.
            while (iterator.hasNext()) {
                val item = iterator.next()
                try {
                    if (!File(item.filePath).exists()) {
                        iterator.remove()
                        dao.deleteItem(item)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Views and mListPdf are touched only on the main thread, after the whole scan
            // finishes.
            CoroutineScope(Dispatchers.Main).launch {
                processed()
                updateList(itemList)
            }
        }
    }

     fun updateList(itemList: ArrayList<PdfItem>) {
            mListPdf.clear()
            mListPdf.addAll(itemList)
             showViewEmptyOrNot()
           pdfAdapter.notifyDataSetChanged()
    }

    private fun showViewEmptyOrNot() {
        // An empty list shows the empty layout and hides select-all, since there is nothing to
        // select.
        binding.layoutEmpty.visibility =
            if (mListPdf.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvSelectAll.visibility =
            if (mListPdf.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cbSelectAll.visibility =
            if (mListPdf.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupView() {
        pdfAdapter = PdfAdapter(this, mListPdf)
        pdfAdapter.setListener(this)
        binding.rvMyPdf.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMyPdf.adapter = pdfAdapter
    }

    override fun onPdfClick(item: PdfItem?, position: Int, itemView: View?) {
        if (item !=null){
            // A copy stamped with the current time replaces the tapped item, so after the
            // descending sort it moves to the top; for example, an item last changed at 1000 ms
            // would now sort above one at 5000 ms. The database row gets the same new time on an
            // IO coroutine.
            val newItem = PdfItem(
                id = item.id,
                title = item.title,
                uri = item.uri,
                filePath = item.filePath,
                size = item.size,
                dateModified = System.currentTimeMillis(),
                isSelected = false
            )
            CoroutineScope(Dispatchers.IO).launch {
                dao.updateItem(newItem)
            }
            val intent = Intent(this, PdfMagnifierActivity::class.java)
                .apply {
                    // Saved items are opened by file path; openFile passes a content uri under a
                    // different extra key instead.
                    putExtra("pdf_path", item.filePath)
                }
            startActivity(intent)
            mListPdf.remove(item)
            mListPdf.add(newItem)
            // Sorting is skipped for lists of zero or one item, where order cannot change.
            if (mListPdf.size > 1) {
                mListPdf.sortByDescending {
                    it.dateModified
                }
            }
            pdfAdapter.notifyDataSetChanged()
        }
    }

    override fun onPdfClickSelect(item: PdfItem?, position: Int, itemView: View?) {
        // The branch below reads item.isSelected after toggling mListPdf[position], so it relies
        // on item being that same list element.
        mListPdf[position].isSelected = !mListPdf[position].isSelected
        pdfAdapter.changeSelectedItem(position)
        if (item != null) {
            if (item.isSelected) {
                mListSelected.add(item)
                pdfAdapter.setStateSelectOrNot(true)
                // Select-all turns on only when the selection count reaches the list size, e.g. 3
                // of 3 selected, and turns off on any deselect.
                if (mListSelected.size == mListPdf.size) {
                    isSelectAll = true
                    updateView()
                } else {
                    isSelectAll = false
                    updateView()
                }
            } else {
                mListSelected.remove(item)
                // The adapter leaves selection mode only when the last selected item is cleared.
                if (mListSelected.isEmpty()) {
                    pdfAdapter.setStateSelectOrNot(false)
                }
                pdfAdapter.notifyDataSetChanged()
                isSelectAll = false
                updateView()

            }
        }
    }

    override fun onPdfLongClick(item: PdfItem?, position: Int, itemView: View?) {
        // Same flow as onPdfClickSelect, except that selecting also refreshes every row at once,
        // so a long press can switch the whole list into selection mode.
        mListPdf[position].isSelected = !mListPdf[position].isSelected
        pdfAdapter.changeSelectedItem(position)
        if (item != null) {
            if (item.isSelected) {
                mListSelected.add(item)
                pdfAdapter.setStateSelectOrNot(true)
                pdfAdapter.notifyDataSetChanged()
                if (mListSelected.size == mListPdf.size) {
                    isSelectAll = true
                    updateView()
                } else {
                    isSelectAll = false
                    updateView()
                }
            } else {
                mListSelected.remove(item)
                if (mListSelected.isEmpty()) {
                    pdfAdapter.setStateSelectOrNot(false)
                }
                pdfAdapter.notifyDataSetChanged()
                isSelectAll = false
                updateView()

            }
        }
    }

    override fun onSharePdf(item: PdfItem?, position: Int) {
        if (item !=null) {
            // The stored uri string is parsed back into a Uri for sharing; a null item only shows
            // an error toast.
            PdfUtil.shareFile(this, Uri.parse(item.uri))
        }else{
            Toast.makeText(this, getString(R.string.share_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Deleting from an item's own menu adds it to mListSelected, so the dialog deletes it together
     * with anything already selected. Cancelling the dialog takes it out again.
     */
    override fun onDeletePdf(item: PdfItem?, position: Int) {
        if (item !=null){
           if (!item.isSelected) mListSelected.add(item)
            showDialogQuestion()
        }
    }

    fun updateAfterDelete(){
        // Removal is by membership in a set built from the selection, then the selection is
        // emptied and the empty view and select-all controls are updated.
        mListPdf.removeAll(mListSelected.toSet())
        mListSelected.clear()
        pdfAdapter.notifyDataSetChanged()
        updateView()
        showViewEmptyOrNot()
    }

    private fun browseFiles() {
        val intent = Intent()
        // ACTION_GET_CONTENT with a PDF MIME type lets the system picker return a single PDF,
        // handled in openFile through browseForResult.
        intent.setType("application/pdf")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        browseForResult.launch(intent)
    }

    private fun openFile(data: Intent) {
        val uri = data.data
        if (uri != null) {
           // With no resolvable file path nothing is stored, but the viewer still opens from the
           // uri below.
           val path = PdfUtil.getPath(this, uri)
            if (path != null) {
                val file = File(path)
                try {
                    // The row is stored off the main thread; the list itself is changed on the main
                    // thread only, after the insert, so the sort below sees the new item.
                    val insert = CoroutineScope(Dispatchers.IO).launch {
                        val newItem = PdfItem(
                            id = 0,
                            uri = uri.toString(),
                            filePath = path,
                            title = file.name,
                            size = getPdfSize(file.length()),
                            dateModified = file.lastModified(),
                            isSelected = false
                        )
                       val id = dao.insertItem(newItem)
                        withContext(Dispatchers.Main) {
                        // The list entry uses the id returned by the insert, so a later update or
                        // delete of this item targets the new row.
                        mListPdf.add(
                            PdfItem(
                            id = id,
                            uri = uri.toString(),
                            filePath = path,
                            title = file.name,
                            size = getPdfSize(file.length()),
                            dateModified = file.lastModified(),
                            isSelected = false
                        )
                        )
                        }
                    }
                    // This main-thread coroutine waits for the insert job, then refreshes the
                    // empty view and adapter once the new item is present.
                    CoroutineScope(Dispatchers.Main).launch {
                        insert.join()
                        showViewEmptyOrNot()
                        if (mListPdf.size > 1) {
                            mListPdf.sortByDescending { it.dateModified }
                        }
                        pdfAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The viewer is started right away, without waiting for the database insert to finish.
            val intent = Intent(this, PdfMagnifierActivity::class.java)
                .apply {
                    putExtra("pdf_uri", uri)
                }
            startActivity(intent)
        }
    }

    /**
     * Integer division truncates at each step; 3,500,000 bytes gives k = 3417 and m = 3, so the
     * result is "3 MB", while anything under 1024 bytes reads "0 KB".
     */
    private fun getPdfSize(size: Long): String {
        val k = size / 1024
        val m = k / 1024
        val g = m / 1024
        return when {
            k < 1024 -> {
                "$k KB"
            }

            m < 1024 -> {
                "$m MB"
            }

            else -> {
                "$g GB"
            }
        }
    }
    private fun showDialogQuestion() {
        val builder = AlertDialog.Builder(this)
        // Inflating through a ContextThemeWrapper styles the dialog with the theme chosen by
        // ThemeUtil, not the activity's default.
        val inflater: LayoutInflater = LayoutInflater.from(
            ContextThemeWrapper(
                this,
                ThemeUtil.getTheme(this)
            )
        )
        val dialogView: View = inflater.inflate(R.layout.dialog_cancel_and_ok, null)
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        val tvTitle2: TextView = dialogView.findViewById(R.id.tvTitle2)
        val tvTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val btnOk: TextView = dialogView.findViewById(R.id.btnOk)
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        tvTitle.text = getString(R.string.delete)
        btnOk.text = getString(R.string.delete)
        btnOk.background = ContextCompat.getDrawable(this, R.drawable.btn_delete_dialog)
        tvTitle2.text = getString(R.string.do_you_want_to_delete_selected_pdf)
        btnOk.setOnClickListener {
            // The database delete runs on IO; the count it returns is compared with the selection
            // size only to choose the toast, and both outcomes remove the selected items from the
            // list.
            CoroutineScope(Dispatchers.IO).launch {
                val result = dao.deleteItems(mListSelected)
                CoroutineScope(Dispatchers.Main).launch {
                    if (result == mListSelected.size) {
                        Toast.makeText(
                            this@YourPdfActivity,
                            getString(R.string.delete_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                        isSelectAll = false
                        updateAfterDelete()
                    } else {
                        Toast.makeText(
                            this@YourPdfActivity,
                            getString(R.string.delete_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        updateAfterDelete()
                    }
                }
            }
            pdfAdapter.setStateSelectOrNot(false)
            pdfAdapter.notifyDataSetChanged()
            // Dismissing does not fire the cancel listener, so mListSelected keeps its items for
            // the background delete above.
            dialog.dismiss()
        }
        // Only the items that are really selected stay selected after a cancel.
        dialog.setOnCancelListener { mListSelected.removeAll { !it.isSelected } }
        btnCancel.setOnClickListener { dialog.cancel() }
        // A transparent window lets the custom layout's own background and corners show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

}
