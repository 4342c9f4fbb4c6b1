/*
 * Maps each destination in the answer's updated list to a row of id, name, airport code and
 * timestamp. All rows go to the content provider in one bulkInsert call.
 */
package com.app.twoway.database.destination;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.DestinationJsonModel;

/** Stores destinations in Destination, keyed by the destination id. */
public class DestinationHelper {

    private final Context context;

    private DestinationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DestinationHelper getInstance(Context context) {
        return new DestinationHelper(context);
    }

    public void insertDestination(DestinationJsonModel.DestinationResponse response) {
        // Sized to the updated list: an empty list sends no rows, and a null data, destinations or
        // updated throws NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.destinations.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            DestinationJsonModel.Destination destination = response.data.destinations.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", destination.id);
            rows[i].put("name", destination.name);
            rows[i].put("airport_code", destination.airport_code);
            rows[i].put("timestamp", destination.timestamp);
        }
        // The whole batch goes in one call rather than one insert per row.
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_DESTINATION, rows);
    }
}
