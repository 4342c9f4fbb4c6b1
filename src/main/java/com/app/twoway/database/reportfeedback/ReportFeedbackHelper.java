/*
 * Maps a list of report feedback models to rows, one per feedback with its id, report id, message,
 * image, read flag and timestamp, and writes them through the content provider in one bulkInsert.
 */
package com.app.twoway.database.reportfeedback;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;

import java.util.List;

/** Stores report feedback in ReportFeedback, keyed by the feedback id. */
public class ReportFeedbackHelper {

    private final Context context;

    private ReportFeedbackHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportFeedbackHelper getInstance(Context context) {
        return new ReportFeedbackHelper(context);
    }

    public void insertFeedbacks(List<JsonModels.ReportFeedback> feedbacks) {
        // One row per feedback, in list order; an empty list still calls bulkInsert with an empty
        // array.
        ContentValues[] rows = new ContentValues[feedbacks.size()];
        for (int i = 0; i < rows.length; i++) {
            JsonModels.ReportFeedback feedback = feedbacks.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", feedback.id);
            rows[i].put("report_id", feedback.report_id);
            rows[i].put("message", feedback.message);
            rows[i].put("image", feedback.image);
            rows[i].put("is_read", feedback.is_read);
            rows[i].put("timestamp", feedback.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORT_FEEDBACK, rows);
    }
}
