// Stand-in for the maker's analytics helper (io.sad.monster): not the real library, events only go to the log.
package io.sad.monster.util;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalyticsUtil {
    private static final String TAG = "Analytics";

    public static void onLogEvent(Context context, String eventName) {
        Log.d(TAG, eventName);
    }
}
