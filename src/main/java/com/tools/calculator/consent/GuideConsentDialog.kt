/*
 * Shows a consent prompt that cannot be cancelled and is sized to 90% of the screen width. Each of
 * its two buttons calls the same listener callback, logs its own analytics event and then closes
 * the dialog.
 */
package com.tools.calculator.consent

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.tools.magnifyingglass.R

import io.sad.monster.util.FirebaseAnalyticsUtil

class GuideConsentDialog(context: Context, private val listener: OnConsentDialogListener?) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ads_experiment, null)
        setContentView(view)
        // Clears the window's background so that only the inflated layout's own background is
        // drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // For example, a screen 1080 pixels wide gives 972.0, which is truncated to 972 on the
        // next line.
        val width = (context.resources.displayMetrics.widthPixels * 0.9)
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and taps outside the dialog do not close it, so the dialog only goes away
        // through the two buttons below.
        setCancelable(false)

        val btnOk: TextView = findViewById(R.id.btnOk)
        val tvLater: TextView = findViewById(R.id.tvLater)
        tvLater.paintFlags = tvLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        btnOk.setOnClickListener {
            listener?.onShowConsent()
            FirebaseAnalyticsUtil.onLogEvent(context, "on_consent_oke_clicked")
            dismiss()
        }
        tvLater.setOnClickListener {
            // "Later" also calls onShowConsent, just like OK; only the logged event name differs.
            listener?.onShowConsent()
            FirebaseAnalyticsUtil.onLogEvent(context, "on_consent_no_thanks_clicked")
            dismiss()
        }
    }


    interface OnConsentDialogListener {
        fun onShowConsent()
    }
}
