/*
 * Maps each document in the answer's updated list to a row of group id, title, file name, notes
 * and timestamp. All rows go to the content provider in one bulkInsert call.
 */
package com.app.twoway.database.document;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.DocumentJsonModel;

/** Stores documents in DocumentTable, keyed by the document id. */
public class DocumentHelper {

    private final Context context;

    private DocumentHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DocumentHelper getInstance(Context context) {
        return new DocumentHelper(context);
    }

    public void insertDocuments(DocumentJsonModel.DocumentResponse response) {
        // An empty updated list gives an empty array; a null on the data path throws
        // NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.documents.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            DocumentJsonModel.Document document = response.data.documents.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", document.id);
            // group_id holds the id of the document's group as sent.
            rows[i].put("group_id", document.group_id);
            rows[i].put("title", document.title);
            rows[i].put("file_name", document.file_name);
            rows[i].put("notes", document.notes);
            rows[i].put("timestamp", document.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_DOCUMNET, rows);
    }
}
