/*
 * Runs the report calls on api against the stub after signIn. It covers report groups and types,
 * attributes and subattributes, sending a report with images and attribute values, fetching the
 * user's reports, and saving, listing and marking report feedback. Results are checked as provider
 * rows, compared as id lists built by ids, and as the JSON the stub stored. call hands a listener
 * to the lambda and returns the awaited response, whose status says whether the request succeeded.
 * image and read build the request objects that sendReportToServer and markFeedBackRead take.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.ReportsJsonModel;
import com.app.twoway.util.SortedListHashMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Report groups and attributes, sending reports, my reports and report feedback. */
public class ReportJobsTest extends StubTestBase {

    /**
     * Prefix the test expects in front of each stored feedback image name.
     */
    private static final String FILES_URL = "https://files.portal.example/uploads/profile/";
    private static final Uri REPORTS = TwoWayContentProvider.CONTENT_URI_REPORTS;
    private static final Uri TYPES = TwoWayContentProvider.CONTENT_URI_REPORT_TYPES;
    private static final Uri ATTRIBUTES = TwoWayContentProvider.CONTENT_URI_REPORT_ATTRIBUTES;
    private static final Uri SUBS = TwoWayContentProvider.CONTENT_URI_REPORT_SUBATTRIBUTES;
    private static final Uri FEEDBACK = TwoWayContentProvider.CONTENT_URI_REPORT_FEEDBACK;

    @Test
    public void reportGroupsNewerThanTheTimestampAreStoredWithTheirTypes() {
        signIn();
        // Groups changed after 1760050000 are stored, only group 2, together with its one type, 3.
        assertTrue(call(l -> api.getReportTypes(l, activity, "1760050000")).getStatus().status);
        assertEquals("[2]", ids(rows(TwoWayContentProvider.CONTENT_URI_REPORT_GROUPS, null)));
        assertEquals("[3]", ids(rows(TYPES, "report_group_id=?", "2")));
        assertEquals(1, rows(TYPES, null).size());
    }

    @Test
    public void attributesAreStoredAndOneChangedTypeIsReplaced() {
        signIn();
        // Fetches every attribute: 1 to 3 are stored, and subattributes 1 and 2 belong to
        // attribute 2.
        call(l -> api.getAllAtributes(l, activity));
        assertEquals("[1, 2, 3]", ids(rows(ATTRIBUTES, null)));
        assertEquals("[1, 2]", ids(rows(SUBS, "attribute_id=?", "2")));
        // Up to date: the stored attributes stay.
        call(l -> api.getAtributes(l, activity, 1, 1760000000L));
        assertEquals("[1, 2, 3]", ids(rows(ATTRIBUTES, null)));
        // The server drops attribute 2 of type 1 and adds attribute 4: type 1 is replaced, type 3 kept.
        JsonArray attributes = stub.state().getAsJsonArray("report_attributes");
        // Index 1 of the stub's array is attribute 2. The added attribute 4's timestamp of
        // 1760300000 is after the 1760000000 passed next, so type 1 counts as changed.
        attributes.remove(1);
        attributes.add(JsonParser.parseString("{\"id\":4,\"report_type_id\":1,\"name\":\"Notes\",\"timestamp\":1760300000}"));
        call(l -> api.getAtributes(l, activity, 1, 1760000000L));
        assertEquals("[1, 3, 4]", ids(rows(ATTRIBUTES, null)));
        // The subattributes of the dropped attribute go with it, leaving that table empty.
        assertTrue(rows(SUBS, null).isEmpty());
    }

    @Test
    public void sentReportReachesTheStubAndComesBack() throws Exception {
        signIn();
        ArrayList<ReportsJsonModel.ReportDefaultValue> images = new ArrayList<>();
        images.add(image(7, pngUri().toString()));
        // Image 7 is a readable PNG and image 8 points at a missing file. Only image 7 reaches the
        // stub, with a non-zero size, and the report still succeeds.
        images.add(image(8, "file:///nowhere/missing.png"));
        JSONObject[] attributes = {new JSONObject("{\"attribute_id\":1,\"value\":\"2025-10-12\"}"),
                new JSONObject("{\"attribute_id\":2,\"value\":\"2\"}")};
        assertTrue(call(l -> api.sendReportToServer(images, l, activity, 1, 1, "1760250000", attributes)).getStatus().status);

        JsonArray reports = stub.state().getAsJsonArray("reports");
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        // JsonElement.toString prints a number without quotes, so both fields must be the number 1
        // to give "1 1".
        assertEquals("1 1", report.get("report_type_id") + " " + report.get("anonymous"));
        assertEquals("1760250000", report.get("received_date").getAsString());
        // Arrays.toString gives a bracketed, comma-separated list of the JSON objects, which
        // parses as the JSON array the stub should have received.
        assertEquals(JsonParser.parseString(Arrays.toString(attributes)), report.get("attributes"));
        JsonArray sent = report.getAsJsonArray("images");
        assertEquals(1, sent.size());
        assertEquals("7", sent.get(0).getAsJsonObject().get("id").getAsString());
        assertTrue(sent.get(0).getAsJsonObject().get("size").getAsInt() > 0);

        // Fetching reports changed after 1760200000 brings back only the report just sent; its
        // stub id, printed by toString, fills the expected list.
        call(l -> api.getUserReport(l, activity, "1760200000"));
        List<ContentValues> rows = rows(REPORTS, null);
        assertEquals("[" + report.get("id") + "]", ids(rows));
        assertEquals("Fatigue", rows.get(0).getAsString("title"));
    }

    @Test
    public void myReportsNewerThanTheTimestampAreStored() {
        signIn();
        // Only report 2 is newer than 1760050000, and it is stored with is_favourite set to 1.
        call(l -> api.getUserReport(l, activity, "1760050000"));
        List<ContentValues> rows = rows(REPORTS, null);
        assertEquals("[2]", ids(rows));
        assertEquals(1, (int) rows.get(0).getAsInteger("is_favourite"));
    }

    @Test
    public void feedbackIsSavedListedWithImageUrlsAndMarkedRead() throws Exception {
        signIn();
        Uri png = pngUri();
        // Saves a comment with an image on report 1. The stub names the stored image after the
        // "55" argument, giving comment_55.jpg.
        assertTrue(call(l -> api.saveReportFeedback(l, activity, 1, "55", "Any update?", "12", png)).getStatus().status);
        JsonArray feedback = stub.state().getAsJsonArray("report_feedback");
        JsonObject saved = feedback.get(feedback.size() - 1).getAsJsonObject();
        assertEquals("Any update?", saved.get("message").getAsString());
        assertEquals("comment_55.jpg", saved.get("image").getAsString());

        Listener listener = new Listener();
        // Lists report 1's feedback changed after 1760010000. Both entries are handed to the
        // listener and stored, with their image names prefixed by FILES_URL.
        api.getReportFeddbacks(listener, activity, 1, "1760010000");
        JsonModels.ReportFeedbackResponse handed = (JsonModels.ReportFeedbackResponse) await(listener).getResponseObject();
        assertEquals(2, handed.data.reportFeedback.updated.size());
        List<ContentValues> rows = rows(FEEDBACK, null);
        assertEquals("[2, " + saved.get("id") + "]", ids(rows));
        assertEquals(FILES_URL + "roster_1.jpg", rows.get(0).getAsString("image"));
        assertEquals(FILES_URL + "comment_55.jpg", rows.get(1).getAsString("image"));
        assertEquals(0, (int) rows.get(0).getAsInteger("is_read"));

        // is_read is set to 0 on the stub explicitly, so the check below shows that marking read
        // left this comment alone.
        saved.addProperty("is_read", 0);
        // Marks report 1's feedback read up to row 2's timestamp. After the refetch row 2 is
        // stored as read, while the comment saved above stays unread on the stub.
        assertTrue(call(l -> api.markFeedBackRead(l, activity, read(1, rows.get(0).getAsLong("timestamp")))).getStatus().status);
        call(l -> api.getReportFeddbacks(l, activity, 1, "1760010000"));
        assertEquals(1, (int) rows(FEEDBACK, "_id=?", "2").get(0).getAsInteger("is_read"));
        assertEquals(0, saved.get("is_read").getAsInt());

        // A file URI whose file does not exist still lets the comment be saved; the stub stores a
        // JSON null image.
        Uri unreadable = Uri.fromFile(new File(activity.getCacheDir(), "missing.jpg"));
        assertTrue(call(l -> api.saveReportFeedback(l, activity, 1, "56", "No photo", "13", unreadable)).getStatus().status);
        assertTrue(feedback.get(feedback.size() - 1).getAsJsonObject().get("image").isJsonNull());
    }

    @Test
    public void markingAnotherUsersReportReadIsRefusedWithoutLogout() {
        signIn();
        // Report 3 is refused: the call fails, the activity keeps running and the stub's feedback
        // 3 stays unread.
        assertFalse(call(l -> api.markFeedBackRead(l, activity, read(3, 1760210000L))).getStatus().status);
        assertFalse(activity.isFinishing());
        assertEquals(0, stub.find(stub.state().getAsJsonArray("report_feedback"), 3).get("is_read").getAsInt());
    }

    /**
     * Lists the rows' _id values as a string such as "[1, 3, 4]", in the order rows returned them.
     */
    private static String ids(List<ContentValues> rows) {
        List<Long> ids = new ArrayList<>();
        for (ContentValues row : rows) {
            ids.add(row.getAsLong("_id"));
        }
        return ids.toString();
    }

    /**
     * Builds one image entry: its id and the image URI as a string in value.
     */
    private static ReportsJsonModel.ReportDefaultValue image(int id, String uri) {
        ReportsJsonModel.ReportDefaultValue value = new ReportsJsonModel.ReportDefaultValue();
        value.id = id;
        value.value = uri;
        return value;
    }

    /**
     * Wraps one item for markFeedBackRead, keyed by id, with the feedback timestamp up to which it
     * is marked read.
     */
    private static SortedListHashMap<Integer, JsonModels.UpdatedObject> read(int id, long timestamp) {
        JsonModels.UpdatedObject item = new JsonModels.UpdatedObject();
        item.id = id;
        item.feedbackTimeStamp = timestamp;
        SortedListHashMap<Integer, JsonModels.UpdatedObject> items = new SortedListHashMap<>();
        items.put(id, item);
        return items;
    }
}
