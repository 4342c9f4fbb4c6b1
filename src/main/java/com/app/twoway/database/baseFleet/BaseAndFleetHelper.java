/*
 * Maps each entry in the answer's updated list to a row of id, name and type and hands the rows to
 * the content provider in one bulkInsert call.
 */
package com.app.twoway.database.baseFleet;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;

/** Stores bases, fleets and the other profile choices in base_fleet. */
public class BaseAndFleetHelper {

    private final Context context;

    private BaseAndFleetHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BaseAndFleetHelper getInstance(Context context) {
        return new BaseAndFleetHelper(context);
    }

    public void insertBaseFleet(JsonModels.BaseAndFleetResponse response) {
        // An empty updated list sends no rows; a null one throws NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.base_fleet.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            JsonModels.BaseFleet item = response.data.base_fleet.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", item.id);
            rows[i].put("name", item.name);
            // base_fleet has no timestamp column, so only id, name and type are kept.
            rows[i].put("type", item.type);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_BASE_FLEET, rows);
    }
}
