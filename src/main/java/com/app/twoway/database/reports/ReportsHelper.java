/*
 * Writes the reports in the updated list of a ListData through the content provider in one
 * bulkInsert, one row per report keyed by its id in _id. FavouritesHelper later changes
 * is_favourite on these rows by that same _id.
 */
package com.app.twoway.database.reports;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.ReportsJsonModel;

/** Stores the reports the user sent in Reports, keyed by the report id. */
public class ReportsHelper {

    private final Context context;

    private ReportsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportsHelper getInstance(Context context) {
        return new ReportsHelper(context);
    }

    public void insertBulkReports(JsonModels.ListData<ReportsJsonModel.Report> reports) {
        // Only updated is read; an empty list still calls bulkInsert with an empty array.
        ContentValues[] rows = new ContentValues[reports.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            ReportsJsonModel.Report report = reports.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", report.id);
            rows[i].put("report_type_id", report.report_type_id);
            rows[i].put("title", report.title);
            rows[i].put("anonymous", report.anonymous);
            rows[i].put("received_date", report.received_date);
            rows[i].put("is_favourite", report.is_favourite);
            rows[i].put("timestamp", report.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORTS, rows);
    }
}
