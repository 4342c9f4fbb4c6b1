/*
 * Checks that each TwoWayContentProvider URI routes insert, bulkInsert, query, update and delete
 * to a table, going through the activity's ContentResolver and reading results back with rows from
 * StubTestBase. keyOf picks the column each table is keyed by, taken from the URI's last path
 * segment. ROW_URIS lists the tables whose table/# URI is checked row by row.
 * everyUriReachesATable adds the URIs that are only checked as whole tables, board and staff among
 * them.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The provider's insert, query, update, delete and bulkInsert reach their tables. */
public class ContentProviderTest extends StubTestBase {

    /** Tables whose row URI (table/#) reaches only that row, keyed as keyOf says; board and staff's is tested below. */
    private static final Uri[] ROW_URIS = {TwoWayContentProvider.CONTENT_URI_USER_DETAILS, TwoWayContentProvider.CONTENT_URI_REPORT_GROUPS,
            TwoWayContentProvider.CONTENT_URI_REPORT_TYPES, TwoWayContentProvider.CONTENT_URI_NEWSLETTER,
            TwoWayContentProvider.CONTENT_URI_EVENTS, TwoWayContentProvider.CONTENT_URI_REPORTS,
            TwoWayContentProvider.CONTENT_URI_REPORT_FEEDBACK, TwoWayContentProvider.CONTENT_URI_REPORT_DATA,
            TwoWayContentProvider.CONTENT_URI_JOURNAL_GROUP, TwoWayContentProvider.CONTENT_URI_JOURNAL,
            TwoWayContentProvider.CONTENT_URI_EMERGENCY, TwoWayContentProvider.CONTENT_URI_EVENT_CHECK_LIST,
            TwoWayContentProvider.CONTENT_URI_SAMPLE_STATEMENTS, TwoWayContentProvider.CONTENT_URI_BRANDING_GUIDELINES,
            TwoWayContentProvider.CONTENT_URI_COMMITTEES, TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER,
            TwoWayContentProvider.CONTENT_URI_AREA, TwoWayContentProvider.CONTENT_URI_DESTINATION,
            TwoWayContentProvider.CONTENT_URI_DESTINATION_CONTACTS, TwoWayContentProvider.CONTENT_URI_REPORT_ATTRIBUTES,
            TwoWayContentProvider.CONTENT_URI_NOTIFICATION, TwoWayContentProvider.CONTENT_URI_REPORT_SUBATTRIBUTES,
            TwoWayContentProvider.CONTENT_URI_DOCUMENT_GROUP, TwoWayContentProvider.CONTENT_URI_CONTACTS};

    /**
     * Builds a two-column row: the key as an integer and one more column as a string. When key and
     * column are the same name, the second put replaces the first. For example, values("_id", 7,
     * "_id", "7") holds only "_id" = "7".
     */
    private ContentValues values(String key, int id, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(key, id);
        values.put(column, value);
        return values;
    }

    @Test
    public void insertQueryUpdateDeleteOnEveryKindOfUri() {
        ContentResolver resolver = activity.getContentResolver();
        // The expected result is the table URI with "/7" appended, taken from the new row's _id of
        // 7.
        Uri uri = resolver.insert(TwoWayContentProvider.CONTENT_URI_DESTINATION_CONTACTS, values("_id", 7, "_id", "7"));
        assertEquals(TwoWayContentProvider.CONTENT_URI_DESTINATION_CONTACTS + "/7", uri.toString());
        // Newsletter rows are keyed by "id", not "_id", so the read back selects with id=?.
        resolver.insert(TwoWayContentProvider.CONTENT_URI_NEWSLETTER, values("id", 3, "title", "Spring"));
        assertEquals("Spring", rows(TwoWayContentProvider.CONTENT_URI_NEWSLETTER, "id=?", "3").get(0).getAsString("title"));

        resolver.bulkInsert(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, new ContentValues[]{
                values("_id", 5, "name", "Ann"), values("_id", 6, "name", "Bob")});
        // This row carries both id and _id as 6. The count staying at 2 below means it replaced
        // Bob instead of adding a third row, and the table/6 URI now reaches the new name.
        ContentValues bob = values("id", 6, "name", "Robert");
        bob.put("_id", 6);
        resolver.bulkInsert(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, new ContentValues[]{bob});
        assertEquals(2, rows(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, null).size());
        Uri robert = Uri.withAppendedPath(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, "6");
        assertEquals("Robert", rows(robert, null).get(0).getAsString("name"));

        ContentValues renamed = new ContentValues();
        renamed.put("name", "Rob");
        // A row URI with no selection must touch exactly one row, so update reports 1.
        assertEquals(1, resolver.update(robert, renamed, null, null));
        assertEquals("Rob", rows(robert, null).get(0).getAsString("name"));
        assertEquals(1, resolver.delete(robert, null, null));
        // Deleting the same row again finds nothing and reports 0 rather than failing.
        assertEquals(0, resolver.delete(robert, null, null));
        // A selection on the table URI deletes by column value, leaving the table empty after Ann
        // goes.
        assertEquals(1, resolver.delete(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, "name=?", new String[]{"Ann"}));
    }

    /**
     * For each URI, a row holding only its key set to 1 is bulk-inserted, listed and deleted
     * again. The size check of 1 also requires the table to hold no other rows at that point.
     */
    @Test
    public void everyUriReachesATable() {
        ContentResolver resolver = activity.getContentResolver();
        List<Uri> uris = new ArrayList<Uri>(Arrays.asList(ROW_URIS));
        uris.addAll(Arrays.asList(TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF, TwoWayContentProvider.CONTENT_URI_BASE_FLEET,
                TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION_OPTION,
                TwoWayContentProvider.CONTENT_URI_SURVEY_FEED, TwoWayContentProvider.CONTENT_URI_DOCUMNET,
                TwoWayContentProvider.CONTENT_URI_NAVIGATION_ITEM, TwoWayContentProvider.CONTENT_URI_DESTINATION_REVIEW,
                TwoWayContentProvider.CONTENT_URI_CURRENT_ISSUE, TwoWayContentProvider.CONTENT_URI_ISSUE_DATE,
                TwoWayContentProvider.CONTENT_URI_LABEL_DETAIL));
        for (Uri uri : uris) {
            ContentValues row = new ContentValues();
            row.put(keyOf(uri), 1);
            // The URI string is the assertion message, so a failure names the table it came from.
            assertEquals(uri.toString(), 1, resolver.bulkInsert(uri, new ContentValues[]{row}));
            assertEquals(uri.toString(), 1, rows(uri, null).size());
            assertEquals(uri.toString(), 1, resolver.delete(uri, null, null));
        }
    }

    /**
     * Inserts keys 1 and 2, then checks that table/2 lists, updates and deletes only row 2 and
     * that row 1 is still listed afterwards.
     */
    @Test
    public void rowUriReachesOnlyItsRow() {
        ContentResolver resolver = activity.getContentResolver();
        for (Uri uri : ROW_URIS) {
            String key = keyOf(uri);
            // Because key and column coincide, each key is stored as the string "1" or "2". keys
            // reads it back with getAsInteger, which turns "2" into 2 for the "[2]" comparison.
            resolver.bulkInsert(uri, new ContentValues[]{values(key, 1, key, "1"), values(key, 2, key, "2")});
            Uri row = Uri.withAppendedPath(uri, "2");
            assertEquals(uri.toString(), "[2]", keys(rows(row, null), key));
            if (uri != TwoWayContentProvider.CONTENT_URI_BRANDING_GUIDELINES) {
                // Each table other than branding guidelines must report one changed row when row 2
                // is rewritten with its own values.
                assertEquals(uri.toString(), 1, resolver.update(row, values(key, 2, key, "2"), null, null));
            }
            assertEquals(uri.toString(), 1, resolver.delete(row, null, null));
            assertEquals(uri.toString(), "[1]", keys(rows(uri, null), key));
        }
    }

    /**
     * Turns rows into a list string such as "[1]" by reading the key column as an Integer. A row
     * without that column shows as null.
     */
    private static String keys(List<ContentValues> rows, String key) {
        List<Integer> keys = new ArrayList<Integer>();
        for (ContentValues row : rows) {
            keys.add(row.getAsInteger(key));
        }
        return keys.toString();
    }

    /**
     * Maps a table URI to its key column, for example a URI ending in "committees" to
     * committee_id, and every other segment to "_id". It is only called on table URIs, since a row
     * URI's last segment is the row number and would always fall to "_id".
     */
    private static String keyOf(Uri uri) {
        switch (uri.getLastPathSegment()) {
            case "newsletter": return "id";
            case "notification": return "notification_id";
            case "emergency": return "emergency_id";
            case "event_check_list": return "event_id";
            case "sample_statements": return "sample_statement_id";
            case "branding_guidelines": return "branding_guideline_id";
            case "committees": return "committee_id";
            case "committees_member": return "committees_member_id";
            default: return "_id";
        }
    }
}
