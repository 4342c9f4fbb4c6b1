/*
 * Walks the answer's updated committees once, collecting a committee row and that committee's
 * member rows, and clearing the members already stored for it. Committees are then bulk-inserted,
 * followed by all members, through the content provider.
 */
package com.app.twoway.database.committees;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.CommitteesJsonModel;

import java.util.ArrayList;

/** Stores committees in committees and their members in committee_members, replacing each handed-over committee's members. */
public class CommitteesHelper {

    private final Context context;

    private CommitteesHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CommitteesHelper getInstance(Context context) {
        return new CommitteesHelper(context);
    }

    public void insertCommittees(CommitteesJsonModel.CommitteesResponse response) {
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        ArrayList<ContentValues> memberRows = new ArrayList<ContentValues>();
        for (CommitteesJsonModel.Committee committee : response.data.committees.updated) {
            ContentValues values = new ContentValues();
            values.put("committee_id", committee.id);
            values.put("name", committee.name);
            values.put("type", committee.type);
            values.put("timestamp", committee.timestamp);
            rows.add(values);
            // Runs right away for each committee, before any insert, so a committee sent with
            // fewer members loses the dropped ones. For example, committee 7 sent with members 3
            // and 4 first has every committee_id=7 member row removed, then gets two fresh rows.
            context.getContentResolver().delete(TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER,
                    "committee_id=?", new String[]{String.valueOf(committee.id)});
            // A committee with null members keeps no member rows, since its old ones were already
            // deleted above.
            if (committee.members != null) {
                for (CommitteesJsonModel.CommitteeMember member : committee.members) {
                    ContentValues memberValues = new ContentValues();
                    memberValues.put("committees_member_id", member.id);
                    memberValues.put("committee_id", committee.id);
                    memberValues.put("name", member.name);
                    memberValues.put("designation", member.designation);
                    memberRows.add(memberValues);
                }
            }
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_COMMITTEES, rows.toArray(new ContentValues[0]));
        // Members go in after their committees; empty lists are passed as zero-length arrays.
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER, memberRows.toArray(new ContentValues[0]));
    }
}
