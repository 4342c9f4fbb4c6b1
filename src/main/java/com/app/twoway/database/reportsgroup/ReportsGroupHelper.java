/*
 * Flattens report groups and the report types nested in each into two row lists, then writes
 * groups and types through the content provider with one bulkInsert each, groups first.
 */
package com.app.twoway.database.reportsgroup;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.ReportsJsonModel;

import java.util.ArrayList;

/** Stores report groups in ReportGroup and their report types in ReportType. */
public class ReportsGroupHelper {

    private final Context context;

    private ReportsGroupHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportsGroupHelper getInstance(Context context) {
        return new ReportsGroupHelper(context);
    }

    public void addReportGroups(ReportsJsonModel.ReportResponse response) {
        ArrayList<ContentValues> groups = new ArrayList<ContentValues>();
        ArrayList<ContentValues> types = new ArrayList<ContentValues>();
        for (ReportsJsonModel.ReportGroup group : response.data.reportGroups.updated) {
            ContentValues values = new ContentValues();
            values.put("_id", group.id);
            values.put("name", group.name);
            values.put("image", group.image);
            values.put("timestamp", group.timestamp);
            groups.add(values);
            // A group whose report_types is null gets its own row and no type rows.
            if (group.report_types != null) {
                for (ReportsJsonModel.ReportType type : group.report_types) {
                    ContentValues typeValues = new ContentValues();
                    typeValues.put("_id", type.id);
                    // report_group_id comes from the enclosing group, so each type row points at
                    // the group it was listed under.
                    typeValues.put("report_group_id", group.id);
                    typeValues.put("name", type.name);
                    typeValues.put("timestamp", type.timestamp);
                    types.add(typeValues);
                }
            }
        }
        // Both calls run even when a list is empty; for example, two groups with no types give two
        // group rows and an empty types array.
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORT_GROUPS, groups.toArray(new ContentValues[0]));
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORT_TYPES, types.toArray(new ContentValues[0]));
    }
}
