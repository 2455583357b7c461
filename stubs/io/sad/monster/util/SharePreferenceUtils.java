// Stand-in for the maker's billing library (io.sad.monster): not the real library; the stored purchase flag.
package io.sad.monster.util;

import android.content.Context;

public class SharePreferenceUtils {
    static final String PREFS = "monster_prefs";
    static final String KEY_IS_PURCHASE = "KEY_IS_PURCHASE";

    /** Whether a purchase was stored; no store answers here, so nothing outside a test stores one. */
    public static boolean getIsPurchase(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_IS_PURCHASE, false);
    }
}
