// Stand-in for Google Play Billing (com.android.billingclient): not the real library, only the constants the app reads.
package com.android.billingclient.api;

public class BillingClient {
    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_UNAVAILABLE = 2;
    }
}
