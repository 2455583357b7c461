// Stand-in for the maker's billing library (io.sad.monster): not the real library. No store answers here:
// it is always unpaid unless setPurchased(true) is called, which only a test does.
package io.sad.monster.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import io.sad.monster.callback.PurchaseListioner;

public class AppPurchase {
    private static AppPurchase instance;
    private final List<ProductDetails> skuListSubsFromStore = new ArrayList<>();
    private final List<ProductDetails> skuListINAPFromStore = new ArrayList<>();
    private boolean purchased;
    private PurchaseListioner purchaseListener;

    /** Told when billing has answered, with a BillingClient.BillingResponseCode. */
    public interface BillingListener {
        void onInitBillingFinished(int resultCode);
    }

    public static synchronized AppPurchase getInstance(Context context) {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    /** There is no store to connect to, so the product lists stay empty. */
    public void initBilling(Application application) {
        skuListSubsFromStore.clear();
        skuListINAPFromStore.clear();
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    /** Billing never connects here, so the listener hears that after the timeout. */
    public void setBillingListener(BillingListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onInitBillingFinished(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE), timeout);
    }

    public void setPurchaseListener(PurchaseListioner purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** Nothing can be bought here: the purchase ends as not bought. */
    public void purchase(Activity activity, ProductDetails productDetails) {
        if (purchaseListener != null) {
            purchaseListener.displayErrorMessage("Billing is not available");
        }
    }

    public List<ProductDetails> getSkuListSubsFromStore() {
        return skuListSubsFromStore;
    }

    public List<ProductDetails> getSkuListINAPFromStore() {
        return skuListINAPFromStore;
    }

    public static String getPrice(ProductDetails productDetails) {
        return productDetails.getFormattedPrice();
    }
}
