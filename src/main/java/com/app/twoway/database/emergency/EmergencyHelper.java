/*
 * Three independent methods each turn one answer's updated list into rows and pass them to the
 * content provider in a single bulkInsert call. They cover emergencies with title and phone, event
 * checklist items with title, and sample statements with title and text. None depends on another,
 * so they can be called in any order.
 */
package com.app.twoway.database.emergency;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.EmergencyJsonModel;

/** Stores emergencies, event checklists and sample statements, each keyed by its server id. */
public class EmergencyHelper {

    private final Context context;

    private EmergencyHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static EmergencyHelper getInstance(Context context) {
        return new EmergencyHelper(context);
    }

    public void insertEmergency(EmergencyJsonModel.EmergencyData response) {
        // In all three methods the array is sized to the updated list, so an empty list sends no
        // rows, and a null on the data path throws NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.emergencies.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            EmergencyJsonModel.Emergency emergency = response.data.emergencies.updated.get(i);
            rows[i] = new ContentValues();
            // The key column is emergency_id, the Emergencies primary key, not _id.
            rows[i].put("emergency_id", emergency.id);
            rows[i].put("title", emergency.title);
            rows[i].put("phone", emergency.phone);
            rows[i].put("timestamp", emergency.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_EMERGENCY, rows);
    }

    public void insertEventCheckList(EmergencyJsonModel.EventCheckListData response) {
        ContentValues[] rows = new ContentValues[response.data.checklist.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            EmergencyJsonModel.EventCheckList item = response.data.checklist.updated.get(i);
            rows[i] = new ContentValues();
            // The checklist item's own id goes into event_id, which is the EventChecklist primary
            // key.
            rows[i].put("event_id", item.id);
            rows[i].put("title", item.title);
            rows[i].put("timestamp", item.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_EVENT_CHECK_LIST, rows);
    }

    public void insertSampleStatement(EmergencyJsonModel.SampleStatementData response) {
        ContentValues[] rows = new ContentValues[response.data.sample_statements.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            EmergencyJsonModel.SampleStatement statement = response.data.sample_statements.updated.get(i);
            rows[i] = new ContentValues();
            // Keyed by sample_statement_id, the SampleStatements primary key.
            rows[i].put("sample_statement_id", statement.id);
            rows[i].put("title", statement.title);
            rows[i].put("statement", statement.statement);
            rows[i].put("timestamp", statement.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_SAMPLE_STATEMENTS, rows);
    }
}
