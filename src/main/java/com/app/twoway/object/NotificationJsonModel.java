/*
 * Holds the notification list answer: a ListData under the singular key notification, whose
 * records carry a title, a message and an integer read flag that the mark-read test toggles
 * between 1 and 0.
 */
package com.app.twoway.object;

/** Answer of the notification list. */
public class NotificationJsonModel {

    public static class NotificationResponse {
        public boolean status;
        public NotificationData data;
    }

    public static class NotificationData {
        public JsonModels.ListData<Notification> notification;
    }

    public static class Notification {
        public int id;
        public String title;
        public String message;
        public int is_read;
        public long timestamp;
    }
}
