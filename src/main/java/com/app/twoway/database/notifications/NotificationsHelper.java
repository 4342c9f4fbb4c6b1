/*
 * Writes one page of notifications, taken from data.notification.updated, through the content
 * provider in one bulkInsert, tagging every row with the same direction the caller passes in.
 */
package com.app.twoway.database.notifications;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.NotificationJsonModel;

/**
 * Stores notifications in Notifications, keyed by the notification id, each with the direction
 * (AppConstant's UP or DOWN, as a digit) of the page that brought it.
 */
public class NotificationsHelper {

    private final Context context;

    private NotificationsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotificationsHelper getInstance(Context context) {
        return new NotificationsHelper(context);
    }

    public void insertNotifications(NotificationJsonModel.NotificationResponse response, char direction) {
        ContentValues[] rows = new ContentValues[response.data.notification.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            NotificationJsonModel.Notification notification = response.data.notification.updated.get(i);
            rows[i] = new ContentValues();
            // The server's id goes into notification_id rather than _id.
            rows[i].put("notification_id", notification.id);
            rows[i].put("title", notification.title);
            rows[i].put("message", notification.message);
            rows[i].put("is_read", notification.is_read);
            // The char is stored as a one-character string, so a direction of '1' is stored as
            // "1".
            rows[i].put("direction", String.valueOf(direction));
            rows[i].put("timestamp", notification.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_NOTIFICATION, rows);
    }
}
