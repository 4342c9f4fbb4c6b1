/*
 * Drives the content calls against the stub and checks both the rows they store through the
 * content provider and the lists they hand to the listener. The list calls take a timestamp and a
 * direction, UP or DOWN. The tests pass "0" to get every item, or a stored timestamp to get only
 * newer ones. Mark calls are checked by fetching again or by reading stub.state().
 */
package com.app.twoway;

import static com.app.twoway.database.contentprovider.TwoWayContentProvider.CONTENT_URI_EVENTS;
import static com.app.twoway.database.contentprovider.TwoWayContentProvider.CONTENT_URI_JOURNAL;
import static com.app.twoway.database.contentprovider.TwoWayContentProvider.CONTENT_URI_NEWSLETTER;
import static com.app.twoway.database.contentprovider.TwoWayContentProvider.CONTENT_URI_NOTIFICATION;
import static com.app.twoway.database.contentprovider.TwoWayContentProvider.CONTENT_URI_REPORTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;

import com.app.twoway.data.AppConstant;
import com.app.twoway.data.AppPreference;
import com.app.twoway.network.api.BaseTask;
import com.app.twoway.object.EventJsonModel.EventDetail;
import com.app.twoway.object.JournalsJsonModel.Journal;
import com.app.twoway.object.JsonModels;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Events, newsletters, journals, news feed, notifications and the user's marks on them. */
public class ContentJobsTest extends StubTestBase implements AppConstant {

    @SuppressWarnings("unchecked")
    private static <T> List<T> updated(BaseTask<?> task) {
        return ((JsonModels.ListData<T>) task.getResponseObject()).updated;
    }

    private ContentValues row(Uri uri, String key, int id) {
        // get(0) throws when no row matches, so this is used only for rows the test expects to
        // exist.
        return rows(uri, key + "=?", String.valueOf(id)).get(0);
    }

    private List<EventDetail> events(String timestamp) {
        return updated(call(l -> api.getEvents(l, activity, timestamp, UP)));
    }

    @Test
    public void eventsNewerThanTheStoredTimestampAreStoredAndHandedOver() {
        signIn();
        assertEquals(3, events("0").size());
        stub.state().getAsJsonArray("events").add(JsonParser.parseString(
                "{\"id\":4,\"title\":\"Open day\",\"start_date\":\"2026-01-10 09:00\",\"timestamp\":1760300000}"));
        // Takes the highest timestamp among the stored event rows, so the next fetch returns only
        // event 4, just added with timestamp 1760300000.
        long stored = 0;
        for (ContentValues row : rows(CONTENT_URI_EVENTS, null)) {
            stored = Math.max(stored, row.getAsLong("timestamp"));
        }
        List<EventDetail> newer = events(String.valueOf(stored));
        assertEquals(1, newer.size());
        assertEquals(4, newer.get(0).id);
        assertEquals("Open day", row(CONTENT_URI_EVENTS, "_id", 4).getAsString("title"));
    }

    @Test
    public void rsvpAnswersAreRecordedAndShownOnTheRows() {
        signIn();
        events("0");
        // Answers pair up by position: GOING goes to event 1 and MAY_BE to event 3, while event 2
        // gets no answer and stays null.
        call(l -> api.postEventAttendStatus(l, activity, new JSONArray().put(GOING).put(MAY_BE), new JSONArray().put(1).put(3), 1));
        assertEquals(GOING, row(CONTENT_URI_EVENTS, "_id", 1).getAsString("rsvp_status"));
        assertEquals(MAY_BE, row(CONTENT_URI_EVENTS, "_id", 3).getAsString("rsvp_status"));
        assertEquals("STATUS AUTO SUBMITTED", row(CONTENT_URI_EVENTS, "_id", 3).getAsString("status_text"));
        assertNull(row(CONTENT_URI_EVENTS, "_id", 2).getAsString("rsvp_status"));
        // A fresh fetch shows that the server kept the answer: the third listed event reports
        // MAY_BE.
        assertEquals(MAY_BE, events("0").get(2).rsvp_status);
    }

    @Test
    public void newslettersAreStoredAndHandedOver() {
        signIn();
        assertEquals(2, updated(call(l -> api.getNewsLetter(l, activity, "0", UP))).size());
        // Newsletter rows are looked up by an id column, not by _id as event rows are.
        assertEquals("november.jpg", row(CONTENT_URI_NEWSLETTER, "id", 2).getAsString("image"));
    }

    @Test
    public void groupJournalsAreOnlyTheAskedGroupsAndTheListStoresAll() {
        signIn();
        // Only group 2's journals are stored. Group 1 has no rows until the full list call, which
        // brings the total to 3.
        List<Journal> group = updated(call(l -> api.getGroupJournals(l, activity, 2, "0", UP)));
        assertEquals(2, group.size());
        assertEquals(2, rows(CONTENT_URI_JOURNAL, "journal_group_id=?", "2").size());
        assertTrue(rows(CONTENT_URI_JOURNAL, "journal_group_id=?", "1").isEmpty());
        call(l -> api.getJournalsList(l, activity, "0", UP));
        assertEquals(3, rows(CONTENT_URI_JOURNAL, null).size());
    }

    @Test
    public void newsFeedFiltersEachKindByItsOwnTimestamp() {
        signIn();
        JsonModels.NewsFeedResponse feed = (JsonModels.NewsFeedResponse) call(l ->
                api.getNewsFeed(l, activity, "1760000000", "1760100000", null, "")).getResponseObject();
        assertEquals(2, feed.data.journals.updated.size());
        assertEquals(1, feed.data.events.updated.size());
        assertEquals(2, rows(CONTENT_URI_JOURNAL, null).size());
        assertEquals(1, rows(CONTENT_URI_EVENTS, null).size());
        assertEquals(2, rows(CONTENT_URI_NEWSLETTER, null).size());
        // Only the signed-in user's reports.
        assertEquals("Fatigue", row(CONTENT_URI_REPORTS, "_id", 1).getAsString("title"));
        assertEquals(2, rows(CONTENT_URI_REPORTS, null).size());
    }

    @Test
    public void olderNotificationsAreStoredWithTheirDirection() {
        signIn();
        assertEquals(2, updated(call(l -> api.getNotifications(l, activity, "1760200000", DOWN))).size());
        // Rows stored from this DOWN fetch carry direction 2.
        assertEquals(2, rows(CONTENT_URI_NOTIFICATION, "direction=?", "2").size());
    }

    @Test
    public void readMarksToggleAndDeletedItemsLeaveTheList() {
        signIn();
        JSONArray first = new JSONArray().put(1);
        // Marks notification 1 read and applies "delete" to notification 2. The refetch still
        // lists 2 items, yet no row remains for notification 2.
        call(l -> api.markReadOrUnreadRequest(l, activity, ACTIVITY_NOTIFICATIONS, first, "", MARK_AS_READ, 1));
        call(l -> api.markReadOrUnreadRequest(l, activity, ACTIVITY_NOTIFICATIONS, new JSONArray().put(2), "delete", MARK_ALL, 2));
        assertEquals(2, updated(call(l -> api.getNotifications(l, activity, "0", UP))).size());
        assertEquals(1, row(CONTENT_URI_NOTIFICATION, "notification_id", 1).getAsInteger("is_read").intValue());
        assertTrue(rows(CONTENT_URI_NOTIFICATION, "notification_id=?", "2").isEmpty());
        // Marking again (the unread case) toggles the flag back.
        call(l -> api.markReadOrUnreadRequest(l, activity, ACTIVITY_NOTIFICATIONS, first, "", MARK_AS_UNREAD, 1));
        call(l -> api.getNotifications(l, activity, "0", UP));
        assertEquals(0, row(CONTENT_URI_NOTIFICATION, "notification_id", 1).getAsInteger("is_read").intValue());
    }

    @Test
    public void favouritesReachTheLocalRowsAndTheTimestampIsStored() throws Exception {
        signIn();
        events("0");
        call(l -> api.getJournalsList(l, activity, "0", UP));
        // Event 2 is set to favourite 1, and journal 3 is sent without an is_favourite key. Event
        // 1 is not in the request and keeps 0.
        JSONArray data = new JSONArray()
                .put(new JSONObject().put("activity_type", ACTIVITY_FAVOURITE_TYPE_EVENTS).put("activity_id", 2).put("is_favourite", 1))
                .put(new JSONObject().put("activity_type", ACTIVITY_FAVOURITE_TYPE_JOURNALS).put("activity_id", 3));
        call(l -> api.markUnmarkFavouriteRequest(l, activity, data, 1));
        // The favourites reach the local rows through this fetch, which also stores the favourite
        // timestamp checked last.
        call(l -> api.getFavouriteData(l, activity));
        assertEquals(1, row(CONTENT_URI_EVENTS, "_id", 2).getAsInteger("is_favourite").intValue());
        assertEquals(1, row(CONTENT_URI_JOURNAL, "_id", 3).getAsInteger("is_favourite").intValue());
        assertEquals(0, row(CONTENT_URI_EVENTS, "_id", 1).getAsInteger("is_favourite").intValue());
        assertTrue(AppPreference.getInstance(activity).getFavouriteTimestamp() > 0);
    }

    @Test
    public void viewsAreCounted() throws Exception {
        signIn();
        JSONObject item = new JSONObject().put("activity_type", ACTIVITY_VIEW_TYPE_NEWSLETTERS).put("activity_id", 2);
        call(l -> api.markViewRequest(l, activity, item));
        call(l -> api.markViewRequest(l, activity, item));
        // Each call adds one to the stub's count under user 101 and key "1:2", so two calls give
        // 2.
        assertEquals(2, stub.state().getAsJsonObject("views").getAsJsonObject("101").get("1:2").getAsInt());
    }

    @Test
    public void badgeIsCleared() {
        signIn();
        call(l -> api.clearNotificationBadge(l, activity));
        // Clearing sets the signed-in user's badge count in the stub to 0.
        assertEquals(0, stub.state().getAsJsonObject("badges").get("101").getAsInt());
    }
}
