/*
 * Runs the information calls on api (emergency lists, branding, documents, current issues, menu
 * strings, membership card, force popup, disclaimer) against the stub after signIn and checks
 * their effects. Lists are checked in the provider tables and the membership card in
 * AppPreference. The popup setting and document search results are checked as the response handed
 * to the Listener, and the popup action and disclaimer in the stub's JSON state. column turns one
 * column of a table into a list of strings for these comparisons.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;

import com.app.twoway.data.AppPreference;
import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.AdminForcePopupSettingJsonModel;
import com.app.twoway.object.DocumentJsonModel;
import com.app.twoway.object.DocumentSearchJsonModel;
import com.app.twoway.object.MembershipCardJsonModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Emergency, branding, documents, current issues, menu strings, card, popup, disclaimer. */
public class InfoJobsTest extends StubTestBase {

    /** The values of one column over all rows of the URI, in key order. */
    private List<String> column(Uri uri, String name) {
        // getAsString renders numeric columns as text, so integer keys compare as "1", "2".
        List<String> values = new ArrayList<String>();
        for (ContentValues row : rows(uri, null)) {
            values.add(row.getAsString(name));
        }
        return values;
    }

    @Test
    public void emergencyListsAreStoredNewerThanTheTimestamp() {
        signIn();
        // All three requests are issued before any is awaited, and each listener is then awaited
        // in turn.
        Listener emergencies = new Listener(), checklist = new Listener(), statements = new Listener();
        // Only emergencies changed after 1760100000 are stored, while the checklist and statements
        // use "0" and take everything.
        api.getEmergency(emergencies, activity, "1760100000");
        api.getEmergencyEventDetail(checklist, activity, "0");
        api.getSampleStatements(statements, activity, "0");
        await(emergencies);
        await(checklist);
        await(statements);
        assertEquals(List.of("Crew welfare line"), column(TwoWayContentProvider.CONTENT_URI_EMERGENCY, "title"));
        assertEquals("+44 113 496 0002", rows(TwoWayContentProvider.CONTENT_URI_EMERGENCY, null).get(0).getAsString("phone"));
        assertEquals(List.of("1", "2"), column(TwoWayContentProvider.CONTENT_URI_EVENT_CHECK_LIST, "event_id"));
        assertEquals("The operator will give an update shortly.",
                rows(TwoWayContentProvider.CONTENT_URI_SAMPLE_STATEMENTS, "sample_statement_id=?", "2").get(0).getAsString("statement"));
    }

    @Test
    public void brandingGuidelinesAreStored() {
        signIn();
        Listener listener = new Listener();
        api.getBrandingGuideLines(listener, activity, "0");
        await(listener);
        assertEquals(List.of("logo_usage.png", "colours.png"), column(TwoWayContentProvider.CONTENT_URI_BRANDING_GUIDELINES, "image"));
    }

    @Test
    public void documentsNewerThanTheTimestampAreStored() {
        signIn();
        Listener listener = new Listener();
        // Documents changed after 1760050000 are stored, ids 2 and 3.
        api.getDocuments(listener, activity, "1760050000", 0);
        await(listener);
        assertEquals(List.of("2", "3"), column(TwoWayContentProvider.CONTENT_URI_DOCUMNET, "_id"));
        assertEquals("fatigue.pdf", rows(TwoWayContentProvider.CONTENT_URI_DOCUMNET, "_id=?", "3").get(0).getAsString("file_name"));
    }

    @Test
    public void documentSearchHandsOverTitleAndNotesMatches() {
        signIn();
        Listener listener = new Listener();
        // Search results are not stored; the documents come back in the response handed to the
        // listener.
        api.getSearchInDocumentList(listener, activity, "SAFETY");
        DocumentSearchJsonModel.DocumentSearchResponce response = (DocumentSearchJsonModel.DocumentSearchResponce) await(listener).getResponseObject();
        List<Integer> ids = new ArrayList<Integer>();
        for (DocumentJsonModel.Document document : response.data.documents) {
            ids.add(document.id);
        }
        assertEquals(List.of(2, 3), ids);
    }

    @Test
    public void currentIssuesAreStored() {
        signIn();
        Listener listener = new Listener();
        api.getCurrentIssues(listener, activity);
        await(listener);
        assertEquals(List.of("Pay talks", "Roster changes"), column(TwoWayContentProvider.CONTENT_URI_CURRENT_ISSUE, "title"));
    }

    @Test
    public void navigationStringsAreStored() {
        signIn();
        Listener listener = new Listener();
        api.getNavigationListString(listener, activity);
        await(listener);
        assertEquals(List.of("menu_news", "menu_documents", "menu_emergency"), column(TwoWayContentProvider.CONTENT_URI_NAVIGATION_ITEM, "key"));
    }

    @Test
    public void membershipCardIsStoredInPreferences() {
        signIn();
        Listener listener = new Listener();
        api.getMembershipCardData(listener, activity);
        await(listener);
        // The card is kept in AppPreference rather than in a table, and is read back from there.
        MembershipCardJsonModel.MembershipCardDataResponse card = AppPreference.getInstance(activity).getUserMembershipCardData();
        assertEquals("M-000101", card.data.membership_number);
        assertEquals("2026-12-31", card.data.valid_until);
    }

    @Test
    public void missingMembershipCardFailsWithoutLogout() {
        signIn();
        // Removing the card stored under user 101 makes the request fail on the stub.
        stub.state().getAsJsonObject("membership_cards").remove("101");
        Listener listener = new Listener();
        api.getMembershipCardData(listener, activity);
        assertFalse(await(listener).getStatus().status);
        // The activity is not finishing and the token is kept, so this failure does not sign the
        // user out.
        assertFalse(activity.isFinishing());
        assertNotNull(AppPreference.getInstance(activity).getUserToken());
    }

    @Test
    public void forcePopupSettingHandedOverAndActionRecorded() {
        signIn();
        Listener listener = new Listener();
        api.getAdminForcePopupSetting(listener, activity);
        AdminForcePopupSettingJsonModel.AdminForcePopupSettingResponse setting =
                (AdminForcePopupSettingJsonModel.AdminForcePopupSettingResponse) await(listener).getResponseObject();
        assertEquals(1, setting.data.is_enabled);
        assertEquals("Please check your profile details.", setting.data.message);

        AppPreference preference = AppPreference.getInstance(activity);
        // A non-zero next launch time is set first so that its reset to 0 shows the action call
        // has finished.
        preference.setNextLaunchTimeForAdminForcePopup(1760300000L);
        // No listener is passed, so the test polls with waitFor instead of await before checking
        // that the stub recorded action 2 for user 101.
        api.updateForcePopupUserAction(null, activity, 2);
        waitFor(() -> preference.getNextLaunchTimeForAdminForcePopup() == 0L);
        assertEquals(2, stub.state().getAsJsonObject("force_popup_actions").getAsJsonObject("101").get("action").getAsInt());
    }

    @Test
    public void disclaimerIsMarkedAccepted() {
        signIn();
        Listener listener = new Listener();
        api.updateDisclaimerStatus(listener, activity);
        assertTrue(await(listener).getStatus().status);
        // Accepting the disclaimer sets disc_accepted to 1 on the stub's first user.
        assertEquals(1, stub.state().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("login").get("disc_accepted").getAsInt());
    }
}
