/*
 * Shows a full-screen, transparent-backed dialog that walks through seven tutorial pages and
 * reports its closing to a TutorialDialogFragmentCallback. show creates the fragment, stores the
 * callback and displays it. onViewCreated wires Skip, Next, Back and whole-screen taps to
 * curTutorial. changeTutorial swaps the visible page root and the "n/7" counter text from that
 * value. Whenever the view is torn down, including after Skip or stepping past page 7,
 * onDialogClose is called on the stored callback.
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
import com.tools.magnifyingglass.databinding.TutorialDialogBinding
import com.tools.magnifyingglass.interfaces.TutorialDialogFragmentCallback

class TutorialDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "TutorialDialogFragment"

        fun show(
            appCompatActivity: AppCompatActivity,
            callback: TutorialDialogFragmentCallback
        ): TutorialDialogFragment {
            return TutorialDialogFragment().also {
                // The callback is stored before show, so it is in place by the time the dialog can
                // close.
                it.setCallback(callback)
                it.show(appCompatActivity.supportFragmentManager, TAG)
            }
        }
    }

    private var _binding: TutorialDialogBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; outside
     * that window the !! throws.
     */
    private val binding get() = _binding!!

    // 다이얼로그가 닫힐 때 호출되는 콜백.
    private var callback: TutorialDialogFragmentCallback? = null

    // 현재 보여지고 있는 튜토리얼 페이지.
    private var curTutorial: Int = 1

    /**
     * Replaces any earlier callback; with none set, closing the dialog notifies nobody.
     */
    fun setCallback(callback: TutorialDialogFragmentCallback) {
        this.callback = callback
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog window exists, so it is sized to fill the screen and its
        // background made transparent here.
        dialog?.run {
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TutorialDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEvent()
    }

    private fun setupEvent() {
        // 건너뛰기 버튼.
        binding.btnSkip.setOnClickListener {
            dismiss()
        }

        // Next 버튼.
        binding.btnGoNext.setOnClickListener {
            curTutorial++
            changeTutorial()
        }

        // 뒤로가기 버튼.
        binding.btnGoBack.setOnClickListener {
            curTutorial--
            changeTutorial()
        }

        // 전체 화면 터치.
        binding.root.setOnClickListener {
            // A tap anywhere on the root counts as Next.
            curTutorial++
            changeTutorial()
        }
    }

    private fun changeTutorial() {
        // Each step hides only the pages directly before and after the new one, so a one-page move
        // in either direction leaves a single page visible. For example, Back from 5 to 4 hides
        // tutorial5Root and shows tutorial4Root, while Next from 3 to 4 hides tutorial3Root.
        // Counter values outside 1 to 8 match no case and change nothing.
        when (curTutorial) {
            1 -> {
                // Back is hidden on page 1, so its button cannot take the counter below 1; it is
                // shown from page 2 and stays visible through page 7.
                binding.btnGoBack.visibility = View.GONE
                binding.tutorial1Root.visibility = View.VISIBLE
                binding.tutorial2Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "1/7"
            }

            2 -> {
                binding.btnGoBack.visibility = View.VISIBLE
                binding.tutorial1Root.visibility = View.GONE
                binding.tutorial2Root.visibility = View.VISIBLE
                binding.tutorial3Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "2/7"
            }

            3 -> {
                binding.tutorial2Root.visibility = View.GONE
                binding.tutorial3Root.visibility = View.VISIBLE
                binding.tutorial4Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "3/7"
            }

            4 -> {
                binding.tutorial3Root.visibility = View.GONE
                binding.tutorial4Root.visibility = View.VISIBLE
                binding.tutorial5Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "4/7"
            }

            5 -> {
                binding.tutorial4Root.visibility = View.GONE
                binding.tutorial5Root.visibility = View.VISIBLE
                binding.tutorial6Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "5/7"
            }

            6 -> {
                binding.tutorial5Root.visibility = View.GONE
                binding.tutorial6Root.visibility = View.VISIBLE
                binding.tutorial7Root.visibility = View.GONE
                binding.tvNumberOfPage.text = "6/7"
            }

            7 -> {
                binding.tutorial6Root.visibility = View.GONE
                binding.tutorial7Root.visibility = View.VISIBLE
                // Page 7 has no following page to hide, so only tutorial6Root is turned off.
                binding.tvNumberOfPage.text = "7/7"
            }

            8 -> {
                // Stepping past page 7 closes the dialog, which leads to onDestroyView and the
                // callback.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, on every view teardown, not only on
        // Skip or finishing the pages.
        callback?.onDialogClose()
        super.onDestroyView()

        _binding = null
    }
}
