/*
 * Writes journals to the content provider in one bulkInsert call, either from a whole journal
 * answer or from a bare list, the form the news-feed path hands over.
 */
package com.app.twoway.database.Journals;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JournalsJsonModel;

import java.util.List;

/** Stores journals in Journals, keyed by the journal id. */
public class JournalsHelper {

    private final Context context;

    private JournalsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static JournalsHelper getInstance(Context context) {
        return new JournalsHelper(context);
    }

    public void insertJournals(JournalsJsonModel.JournalResponse response) {
        // Unwraps data.journals.updated and delegates, so both overloads build rows the same way;
        // a null along that path throws NullPointerException.
        insertJournals(response.data.journals.updated);
    }

    public void insertJournals(List<JournalsJsonModel.Journal> journals) {
        // Each row carries the group id, title, read and favourite flags and timestamp; an empty
        // list gives an empty array.
        ContentValues[] rows = new ContentValues[journals.size()];
        for (int i = 0; i < rows.length; i++) {
            JournalsJsonModel.Journal journal = journals.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", journal.id);
            rows[i].put("journal_group_id", journal.journal_group_id);
            rows[i].put("title", journal.title);
            rows[i].put("is_favourite", journal.is_favourite);
            rows[i].put("is_read", journal.is_read);
            rows[i].put("timestamp", journal.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_JOURNAL, rows);
    }
}
