/*
 * Writes the navigation menu's strings from the updated list of the given ListData through the
 * content provider in one bulkInsert, one row per item holding its id, key and title.
 */
package com.app.twoway.database.navigation_item;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.NavigationMenuItemString;

/** Stores the navigation menu's strings in NavigationItemStringTable. */
public class NavigationItemHelper {

    private final Context context;

    private NavigationItemHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NavigationItemHelper getInstance(Context context) {
        return new NavigationItemHelper(context);
    }

    public void insertNavItem(JsonModels.ListData<NavigationMenuItemString.NavMenuItem> items) {
        // Sized from updated alone; no other part of the ListData is read, and an empty list still
        // calls bulkInsert with no rows.
        ContentValues[] rows = new ContentValues[items.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            NavigationMenuItemString.NavMenuItem item = items.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", item.id);
            rows[i].put("key", item.key);
            rows[i].put("title", item.title);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_NAVIGATION_ITEM, rows);
    }
}
