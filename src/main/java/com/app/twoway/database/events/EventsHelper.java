/*
 * Turns event models from the server into rows and writes them through the content provider at the
 * events URI. insertEvents accepts either a whole response, from which it reads only
 * data.events.updated, or a list, and writes every row in one bulkInsert. markAsEventAttend then
 * updates stored rows one at a time, matched on _id. Each helper holds only the application
 * context, so a new instance per call shares no state beyond the provider.
 */
package com.app.twoway.database.events;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.EventJsonModel;

import java.util.List;

/** Stores events in Events, keyed by the event id, with the user's RSVP answer. */
public class EventsHelper {

    private final Context context;

    private EventsHelper(Context context) {
        // Keeping the application context rather than the caller's lets the helper outlive an
        // activity without holding on to it.
        this.context = context.getApplicationContext();
    }

    public static EventsHelper getInstance(Context context) {
        return new EventsHelper(context);
    }

    public void insertEvents(EventJsonModel.EventResponse response) {
        insertEvents(response.data.events.updated);
    }

    public void insertEvents(List<EventJsonModel.EventDetail> events) {
        // One row per event, in list order; an empty list gives an empty array and a bulkInsert
        // with no rows.
        ContentValues[] rows = new ContentValues[events.size()];
        for (int i = 0; i < rows.length; i++) {
            EventJsonModel.EventDetail event = events.get(i);
            rows[i] = new ContentValues();
            // The event id goes into _id, the column markAsEventAttend matches on.
            rows[i].put("_id", event.id);
            rows[i].put("title", event.title);
            rows[i].put("start_date", event.start_date);
            rows[i].put("rsvp_status", event.rsvp_status);
            rows[i].put("is_favourite", event.is_favourite);
            rows[i].put("is_read", event.is_read);
            rows[i].put("timestamp", event.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_EVENTS, rows);
    }

    /** Shows each answered event's RSVP answer with the given status colour and text. */
    public void markAsEventAttend(EventJsonModel.Event events, String statusColor, String statusText) {
        // Issues one update per event rather than a batch; each sets that event's own rsvp_status
        // plus the same colour and text for all of them, and an id with no stored row matches
        // nothing in the where clause.
        for (EventJsonModel.EventDetail event : events.response) {
            ContentValues values = new ContentValues();
            values.put("rsvp_status", event.rsvp_status);
            values.put("status_color", statusColor);
            values.put("status_text", statusText);
            context.getContentResolver().update(TwoWayContentProvider.CONTENT_URI_EVENTS, values,
                    "_id=?", new String[]{String.valueOf(event.id)});
        }
    }
}
