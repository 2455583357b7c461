package com.tools.magnifyingglass.base

import android.content.Context

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /**
     * The context the fragment is attached to, set in onAttach.
     */
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
