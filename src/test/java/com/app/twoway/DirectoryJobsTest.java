/*
 * Runs the directory sync calls on api (board and staff, committees, contacts, bases and fleets,
 * destinations) against the stub and checks what they store in the provider tables or hand to the
 * listener. Each test signs in first, starts a call with a Listener and blocks in await until the
 * listener is handed a result. Between calls, tests edit the JSON behind stub.state() to act as
 * changes made on the server. contactsPage wraps the paged contacts call and returns the page the
 * listener received.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.ContactsJsonModel;
import com.app.twoway.object.DestinationJsonModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

/** Board and staff, committees, contacts, bases and fleets, destinations. */
public class DirectoryJobsTest extends StubTestBase {

    /**
     * Fetches board and staff changed after 1760000050; two members are expected, and table/3
     * reaches the member whose server id is 3.
     */
    @Test
    public void boardAndStaffNewerThanTimestampKeyedByServerId() {
        signIn();
        Listener listener = new Listener();
        api.getBoardAndStaff(listener, activity, "1760000050");
        await(listener);
        Uri uri = TwoWayContentProvider.CONTENT_URI_BOARD_AND_STAFF;
        assertEquals(2, rows(uri, null).size());
        Uri member = Uri.withAppendedPath(uri, "3");
        assertEquals("Office Manager", rows(member, null).get(0).getAsString("designation"));
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("designation", "Director");
        // Update and delete through the member's row URI touch only that member, so the table
        // drops from two rows to one.
        assertEquals(1, resolver.update(member, values, null, null));
        assertEquals("Director", rows(member, null).get(0).getAsString("designation"));
        assertEquals(1, resolver.delete(member, null, null));
        assertTrue(rows(member, null).isEmpty());
        assertEquals(1, rows(uri, null).size());
    }

    @Test
    public void committeesAndMembersStoredAndDroppedMembersRemoved() {
        signIn();
        Listener listener = new Listener();
        // A timestamp of "0" asks for every committee; both committees and their members are
        // stored, with members linked by committee_id.
        api.getCommittees(listener, activity, "0");
        await(listener);
        assertEquals(2, rows(TwoWayContentProvider.CONTENT_URI_COMMITTEES, null).size());
        List<ContentValues> members = rows(TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER, "committee_id=?", "2");
        assertEquals(2, members.size());
        assertEquals("Eve Social", members.get(0).getAsString("name"));
        // The second committee in the stub's array is committee 2. Its first member, Eve, is
        // removed and member 23 is added.
        JsonObject social = stub.state().getAsJsonArray("committees").get(1).getAsJsonObject();
        social.getAsJsonArray("members").remove(0);
        JsonObject joined = new JsonObject();
        joined.addProperty("id", 23);
        joined.addProperty("name", "Gil New");
        social.getAsJsonArray("members").add(joined);
        // Raising the committee's timestamp to 1760000400 puts it after the 1760000300 passed in
        // the next call, so it is fetched again.
        social.addProperty("timestamp", 1760000400);
        // After the refetch, committee 2's stored members match the edited list, Eve gone and Finn
        // and Gil kept, while committee 1 still has its single member.
        call(l -> api.getCommittees(l, activity, "1760000300"));
        members = rows(TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER, "committee_id=?", "2");
        assertEquals(2, members.size());
        assertEquals("Finn Fun", members.get(0).getAsString("name"));
        assertEquals("Gil New", members.get(1).getAsString("name"));
        assertEquals(1, rows(TwoWayContentProvider.CONTENT_URI_COMMITTEES_MEMBER, "committee_id=?", "1").size());
    }

    @Test
    public void contactsPageHoldsOnlyNewOrChanged() {
        signIn();
        // Maps contact id to the timestamp the app already holds for it, so the server can leave
        // out contacts that are current.
        HashMap<Integer, Integer> known = new HashMap<Integer, Integer>();
        known.put(101, 1760000000);
        known.put(102, 1760000000);
        known.put(103, 1760000150);
        ContactsJsonModel.Contacts page = contactsPage(1, known);
        // Only 102 and 104 come back. 101 and 103 count as current at their known timestamps,
        // 102's known timestamp is stale and 104 is not in the map. The total of 2 counts these
        // changed contacts.
        assertEquals(2, page.total);
        assertEquals(2, page.updated.size());
        assertEquals(102, page.updated.get(0).id);
        assertEquals(104, page.updated.get(1).id);
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_CONTACTS, null);
        assertEquals(2, rows.size());
        assertEquals("Newman", rows(Uri.withAppendedPath(TwoWayContentProvider.CONTENT_URI_CONTACTS, "102"), null)
                .get(0).getAsString("last_name"));
        // Both changes fit on page 1, so page 2 holds none.
        assertTrue(contactsPage(2, known).updated.isEmpty());
    }

    @Test
    public void contactsTheServerDropsAreDeleted() {
        signIn();
        // With an empty known map every contact is new, so page 1 returns all four.
        assertEquals(4, contactsPage(1, new HashMap<Integer, Integer>()).updated.size());
        // Index 2 of the stub's contacts array is contact 103.
        stub.state().getAsJsonArray("contacts").remove(2);
        Listener listener = new Listener();
        // The user id list no longer contains 103, so that local contact is deleted and three
        // remain.
        api.getUserIdList(listener, activity);
        await(listener);
        assertEquals(3, rows(TwoWayContentProvider.CONTENT_URI_CONTACTS, null).size());
        assertTrue(rows(TwoWayContentProvider.CONTENT_URI_CONTACTS, "_id=?", "103").isEmpty());
    }

    @Test
    public void baseAndFleetStored() {
        signIn();
        Listener listener = new Listener();
        api.getBaseAndFleet(listener, activity);
        await(listener);
        // Bases and fleets share one table and are told apart by the type column; type 3 has a
        // single row.
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_BASE_FLEET, "type=?", "3");
        assertEquals(1, rows.size());
        assertEquals("A320", rows.get(0).getAsString("name"));
        assertEquals(3, rows(TwoWayContentProvider.CONTENT_URI_BASE_FLEET, null).size());
    }

    @Test
    public void destinationsNewerThanTimestampAndSettingHandedOver() {
        signIn();
        Listener listener = new Listener();
        // Only destinations changed after 1760000000 are stored, one row here.
        api.getDestinationList(listener, activity, "1760000000");
        await(listener);
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_DESTINATION, null);
        assertEquals(1, rows.size());
        assertEquals("FAO", rows.get(0).getAsString("airport_code"));
        stub.state().getAsJsonObject("destination_setting").addProperty("review_enabled", 0);
        Listener setting = new Listener();
        // The destination setting is handed to the listener as its response object, and the test
        // reads review_enabled from it after changing it on the stub.
        api.getDestinationSettings(setting, activity);
        assertEquals(0, ((DestinationJsonModel.DestinationSetting) await(setting).getResponseObject()).data.review_enabled);
    }

    @Test
    public void postedReviewComesBackWithTheDestinationsReviews() {
        signIn();
        Listener post = new Listener();
        // Posts a review for destination 1 with rating 5, its text, the stay type and check-in and
        // check-out dates.
        api.postDestinationReview(post, activity, 1, 5, "Quiet rooms", "hotel", "2025-10-10", "2025-10-11");
        DestinationJsonModel.Rating posted = ((DestinationJsonModel.ReviewResponse) await(post).getResponseObject()).data.review;
        assertEquals("Quiet rooms", posted.review);
        // The posted review is the third entry in the stub's list and carries the signed-in user's
        // id 101.
        JsonElement stored = stub.state().getAsJsonArray("destination_reviews").get(2);
        assertEquals("101", ((JsonObject) stored).get("user_id").getAsString());
        Listener listener = new Listener();
        api.getDestinationReviews(listener, activity, 1);
        await(listener);
        List<ContentValues> rows = rows(TwoWayContentProvider.CONTENT_URI_DESTINATION_REVIEW, null);
        assertEquals(2, rows.size());
        // The posted review is stored under its server id, with the rating, check-out date and
        // destination id that were sent.
        ContentValues mine = rows(TwoWayContentProvider.CONTENT_URI_DESTINATION_REVIEW, "_id=?", String.valueOf(posted.id)).get(0);
        assertEquals(5, (int) mine.getAsInteger("rating"));
        assertEquals("2025-10-11", mine.getAsString("check_out_date"));
        assertEquals(1, (int) mine.getAsInteger("destination_id"));
    }

    /**
     * Requests one page of contacts, skipping those in known, and returns the contacts block of
     * the response the listener was handed.
     */
    private ContactsJsonModel.Contacts contactsPage(int page, HashMap<Integer, Integer> known) {
        Listener listener = new Listener();
        api.getContactsPagewise(listener, activity, page, known);
        return ((ContactsJsonModel.ContactsResponse) await(listener).getResponseObject()).data.contacts;
    }
}
