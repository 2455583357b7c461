/*
 * Shows a full-screen dialog with a transparent background that steps through three tutorial pages
 * and closes on Skip or after the last page. Click listeners wired in onViewCreated change
 * curTutorial, and changeTutorial decides from that counter which page root is visible and whether
 * Back is shown.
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
import com.tools.magnifyingglass.databinding.ShortTutorialDialogBinding

class ShortTutorialDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "ShortTutorialDialogFragment"

        /**
         * Creates a new instance and shows it on the activity's support fragment manager under
         * TAG, returning the fragment so the caller keeps a handle to it.
         */
        fun show(appCompatActivity: AppCompatActivity): ShortTutorialDialogFragment {
            return ShortTutorialDialogFragment().also {
                it.show(appCompatActivity.supportFragmentManager, TAG)
            }
        }
    }

    private var _binding: ShortTutorialDialogBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!

    // 현재 보여지고 있는 튜토리얼 페이지.
    private var curTutorial: Int = 1

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so here it is stretched to fill the screen and
        // given a transparent background, leaving only the layout's own drawing visible.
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
        _binding = ShortTutorialDialogBinding.inflate(inflater, container, false)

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
            // Tapping anywhere on the root advances exactly like Next.
            curTutorial++
            changeTutorial()
        }
    }

    private fun changeTutorial() {
        // Each case updates only the views around the new page and relies on the state left by the
        // previous step. For example, going Back from 3 to 2 hides tutorial3Root and shows
        // tutorial2Root. Going Next from 1 to 2 reveals Back, which stays visible on page 3.
        // Counter values outside 1 to 4 match no case and change nothing.
        when (curTutorial) {
            1 -> {
                // Back is hidden on page 1, so its button cannot lower the counter below 1.
                binding.btnGoBack.visibility = View.GONE
                binding.tutorial1Root.visibility = View.VISIBLE
                binding.tutorial2Root.visibility = View.GONE
            }

            2 -> {
                binding.btnGoBack.visibility = View.VISIBLE
                binding.tutorial1Root.visibility = View.GONE
                binding.tutorial2Root.visibility = View.VISIBLE
                binding.tutorial3Root.visibility = View.GONE
            }

            3 -> {
                binding.tutorial2Root.visibility = View.GONE
                binding.tutorial3Root.visibility = View.VISIBLE
            }

            4 -> {
                // Advancing past page 3, to counter 4, closes the dialog.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so the destroyed views are not held by the fragment.
        _binding = null
    }
}
