/*
 * Turns each member in the answer's updated list into one row and passes all rows to the content
 * provider in a single bulkInsert call. getInstance builds a new helper each time, holding only
 * the application context.
 */
package com.app.twoway.database.BoardAndStaff;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.BoardStaffJsonModel;

/** Stores board and staff members in board_staff_members; _id and id both hold the server id. */
public class BoardAndStaffHelper {

    private final Context context;

    private BoardAndStaffHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BoardAndStaffHelper getInstance(Context context) {
        return new BoardAndStaffHelper(context);
    }

    public void insertBoardStaff(BoardStaffJsonModel.BoardStaffResponse response) {
        // The array is sized to the updated list, so an empty list sends zero rows; a null data,
        // board_staff or updated throws NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.board_staff.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            BoardStaffJsonModel.BoardStaff member = response.data.board_staff.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", member.id);
            rows[i].put("id", member.id);
            rows[i].put("name", member.name);
            rows[i].put("designation", member.designation);
            rows[i].put("type", member.type);
            rows[i].put("timestamp", member.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, rows);
    }
}
