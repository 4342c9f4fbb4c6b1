/*
 * Maps each current issue in the answer's updated list to a row of id, title, description and
 * timestamp. All rows go to the content provider in one bulkInsert call.
 */
package com.app.twoway.database.CurrentIssue;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;

/** Stores current issues in CurrentIssueTable, keyed by the issue id. */
public class CurrentIssueHelper {

    private final Context context;

    private CurrentIssueHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CurrentIssueHelper getInstance(Context context) {
        return new CurrentIssueHelper(context);
    }

    public void insertData(JsonModels.CurrentIssuesResponse response) {
        // Builds one row per updated issue in list order. An empty list sends an empty array, and
        // a null list throws NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.current_issues.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            JsonModels.CurrentIssue issue = response.data.current_issues.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", issue.id);
            rows[i].put("title", issue.title);
            rows[i].put("description", issue.description);
            rows[i].put("timestamp", issue.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_CURRENT_ISSUE, rows);
    }
}
