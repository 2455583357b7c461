/*
 * Shows a full-screen, see-through dialog with a text field and a horizontal colour picker;
 * picking a colour recolours the text and remembers it, and Done hands the text and colour to a
 * listener set by the caller.
 */
package com.tools.magnifyingglass.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tools.magnifyingglass.databinding.AddTextDialogBinding
import com.tools.magnifyingglass.ui.adapter.ColorPickerAdapter

/**
 * Asks for a text and its colour. Done closes the dialog and gives both to the listener; an empty
 * text gives nothing.
 */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditorListener {
        fun onDone(inputText: String, colorCode: Int)
    }

    companion object {
        private const val TAG = "TextEditorDialogFragment"

        /**
         * Creates the dialog and shows it at once under TAG; the caller sets the listener on the
         * returned instance.
         */
        fun show(appCompatActivity: AppCompatActivity): TextEditorDialogFragment {
            return TextEditorDialogFragment().also {
                it.show(appCompatActivity.supportFragmentManager, TAG)
            }
        }
    }

    /**
     * Set from onCreateView to onDestroyView; binding throws if read outside that span.
     */
    private var _binding: AddTextDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Set through setOnTextEditorListener; while null, Done only closes the dialog.
     */
    private var listener: TextEditorListener? = null
    /**
     * White only until onViewCreated replaces it with the first default colour.
     */
    private var colorCode: Int = Color.WHITE

    fun setOnTextEditorListener(listener: TextEditorListener) {
        this.listener = listener
    }

    /**
     * The dialog's window exists by onStart, so full-screen size and the transparent background
     * are set here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddTextDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorPickerAdapter = ColorPickerAdapter(requireContext())
        colorCode = ColorPickerAdapter.getDefaultColors(requireContext())[0]
        colorPickerAdapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int) {
                // Qualified because the parameter has the same name as the field.
                this@TextEditorDialogFragment.colorCode = colorCode
                binding.addTextEditText.setTextColor(colorCode)
            }
        })
        binding.addTextColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = colorPickerAdapter
        // Before any pick the text shows the default colour stored above.
        binding.addTextEditText.setTextColor(colorCode)
        binding.addTextEditText.requestFocus()
        binding.addTextDoneTv.setOnClickListener {
            val inputText = binding.addTextEditText.text.toString()
            dismiss()
            if (inputText.isNotEmpty()) {
                listener?.onDone(inputText, colorCode)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view after it is torn down.
        _binding = null
    }
}
