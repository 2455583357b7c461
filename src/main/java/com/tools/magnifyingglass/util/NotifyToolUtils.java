/*
 * Posts and removes one ongoing, high-priority notification whose custom layout opens
 * SplashScreenActivity when tapped. customNotification creates the notification channel on Android
 * O and later, builds the custom view, attaches to its root a PendingIntent from
 * retrieveActivityAction, and posts under KEY_NOTIFY_TOOL. closeNotifyTool cancels by that same
 * id, so the two methods must keep sharing the constant.
 */
package com.tools.magnifyingglass.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.ui.activity.SplashScreenActivity;

public class NotifyToolUtils {
    /**
     * Channel id passed both to the NotificationChannel and to the builder; on Android O and later
     * a notification is only shown if its channel id matches a created channel.
     */
    public static final String idNotify = "compass";
    /**
     * Notification id shared by notify and cancel.
     */
    public static final int KEY_NOTIFY_TOOL = 9922;
    /**
     * Both EXTRA_NOTIFY and ACTION_MAGNIFIER are set on the launch intent by
     * retrieveActivityAction.
     */
    public static final String EXTRA_NOTIFY = "EXTRA_NOTIFY";
    public static final String ACTION_MAGNIFIER = "ACTION_MAGNIFIER";

    public static void customNotification(Context context) {
        // Any failure, such as a missing resource, is caught and printed, so the notification is
        // silently not shown.
        try {
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelName = context.getString(R.string.app_name);
            // Notification channels exist only from API 26; on older versions the builder's
            // priority setting takes their place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(idNotify, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(false);
                mNotifyManager.createNotificationChannel(mChannel);
            }

            RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notify);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, idNotify)
                    .setSmallIcon(R.drawable.ic_zoom_focus);

            // The click is bound to the custom layout's root view rather than set as the builder's
            // content intent.
            notificationView.setOnClickPendingIntent(R.id.notificationRoot, retrieveActivityAction(context, SplashScreenActivity.class, ACTION_MAGNIFIER));
            builder.setTicker(context.getString(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Ongoing keeps the user from swiping the notification away; closeNotifyTool removes
            // it by id.
            builder.setOngoing(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCustomContentView(notificationView);

            mNotifyManager.notify(KEY_NOTIFY_TOOL, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeNotifyTool(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(KEY_NOTIFY_TOOL);
    }

    /**
     * Wraps an explicit intent to the destination activity in a PendingIntent with a fixed request
     * code of 1000, so later calls for an equal intent get the same PendingIntent.
     */
    private static PendingIntent retrieveActivityAction(Context context, Class<?> destination, String action) {
        Intent intent = new Intent(context, destination);
        intent.setAction(action);
        intent.putExtra(EXTRA_NOTIFY, true);
        // From API 31 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE. Earlier
        // versions use FLAG_UPDATE_CURRENT, which replaces the extras of an existing matching
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, 1000, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

    }


}
