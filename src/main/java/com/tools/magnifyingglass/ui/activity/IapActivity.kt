/*
 * Shows a purchase screen listing the store's subscription products, then its one-time products,
 * then a final null entry that continues without buying, in a three-column grid. setupView must
 * run before handleEvent: initPurchase fills mListDetails and selects the null entry, and the
 * adapter is built from that list. mCurPositionPayment is shared state that the adapter's callback
 * updates and the Continue button reads. A finished purchase, Close and Back each leave
 * differently depending on whether the screen was opened with the splash extra.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.ProductDetails
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ActivityIapBinding
import com.tools.magnifyingglass.ui.adapter.PaymentAdapter
import io.sad.monster.callback.PurchaseListioner
import io.sad.monster.dialog.AppPurchase

class IapActivity : BaseActivity(),
    PaymentAdapter.OnPaymentAdapterListener {
    private lateinit var binding: ActivityIapBinding
    /**
     * Holds subscription products first, then one-time products, then one null entry; the adapter
     * is given this same list instance.
     */
    private val mListDetails = ArrayList<ProductDetails?>()
    /**
     * Index into mListDetails of the selected row; initPurchase moves it to the last index.
     */
    private var mCurPositionPayment = 2
    private var isFromSplash: Boolean = false
    private lateinit var paymentAdapter: PaymentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to false when the extra is missing.
        isFromSplash = intent?.getBooleanExtra(Constant.IS_COME_FROM_SPLASH, false) ?: false
        setupView()
        handleEvent()
    }

    private fun handleEvent() {
        binding.btnContinue.setOnClickListener {
            // Skips the click when the index is outside the list, for example if the list is still
            // empty.
            if (mCurPositionPayment < 0 || mCurPositionPayment >= mListDetails.size) {
                return@setOnClickListener
            }
                // The trailing null entry stands for continuing without a purchase
                if (mListDetails[mCurPositionPayment] == null) {
                    if (isFromSplash) {
                        startAndFinish()
                    }else{
                        finish()
                    }
                } else {
                    // The result arrives through the listener registered in setPurchaseListener,
                    // not here.
                    AppPurchase.getInstance(this)
                        .purchase(this, mListDetails[mCurPositionPayment]!!)
                }

        }
        binding.btnClose.setOnClickListener {
            if (isFromSplash) {
                startAndFinish()
            }else{
                finish()
            }
        }
    }

    private fun setupView() {
        initPurchase()
        // Built after initPurchase, so the adapter starts on the last entry, which is the null
        // row.
        paymentAdapter = PaymentAdapter(this, mListDetails, mCurPositionPayment)
            .setListener(this@IapActivity)
        binding.rvIap.layoutManager = GridLayoutManager(this, 3)
        binding.rvIap.adapter = paymentAdapter
        setPurchaseListener()
    }

    private fun setPurchaseListener() {
        // On success, a splash launch goes to HomeActivity and any other launch calls restartApp;
        // errors and cancels do nothing, so the screen stays open.
        AppPurchase.getInstance(this).setPurchaseListener(object : PurchaseListioner {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                if (isFromSplash) {
                    startAndFinish()
                }else{
                    restartApp()
                }
            }

            override fun displayErrorMessage(errorMsg: String) {

            }

            override fun onUserCancelBilling() {

            }
        })
    }

    private fun startAndFinish() {
        val intent = Intent(this, HomeActivity::class.java)
        // Opens HomeActivity with FLAG_ACTIVITY_NEW_TASK, then finishes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun initPurchase() {
        try {
            mListDetails.clear()
            mListDetails.addAll(AppPurchase.getInstance(this).skuListSubsFromStore)
            mListDetails.addAll(AppPurchase.getInstance(this).skuListINAPFromStore)
            mListDetails.add(null)
            // With 2 subscriptions and 1 one-time product the list holds 4 entries, so index 3,
            // the null entry, is selected.
            mCurPositionPayment = mListDetails.size - 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPaymentAdapterListener(productDetails: ProductDetails?, position: Int) {
        // Only the position is stored; Continue reads the product from mListDetails.
        mCurPositionPayment = position
    }

    /**
     * Back from a splash launch calls restartApp instead of going home as Close does.
     */
    override fun onBackPressed() {
        if (!isFromSplash) {
            finish()
        }else{
            restartApp()
        }
    }

}
