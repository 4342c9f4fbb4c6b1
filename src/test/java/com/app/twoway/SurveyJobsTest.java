/*
 * Drives the survey calls of RequestApi against the stub server and checks their effects in three
 * places: the models handed back, the rows stored through TwoWayContentProvider, and the stub's
 * own JSON state. Each test signs in first, then makes calls through a Listener and await, so
 * every step finishes before the next starts. Tests also edit stub.state() directly to change what
 * the server answers next. StubTestBase starts a freshly seeded stub before each test, so edits to
 * the stub's state don't carry between tests.
 */
package com.app.twoway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Survey list, questions, and taking a survey. */
public class SurveyJobsTest extends StubTestBase {

    /**
     * The response object is cast unchecked to a list of Survey models, so a different response
     * type would surface only when an element is read.
     */
    @SuppressWarnings("unchecked")
    private List<JsonModels.Survey> surveys(int page, int length, String type) {
        Listener listener = new Listener();
        api.getSurveys(listener, activity, page, length, type);
        return (List<JsonModels.Survey>) await(listener).getResponseObject();
    }

    /**
     * Only the rows this call stores are checked, so its task is dropped; await still fails the
     * test if the call fails.
     */
    private void questions(int surveyId, long timestamp) {
        Listener listener = new Listener();
        api.getSurveyQuestions(listener, activity, surveyId, timestamp);
        await(listener);
    }

    /**
     * get(0) throws when the option row is absent, so the questions must be stored before this is
     * called.
     */
    private int count(int optionId) {
        return rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION_OPTION, "_id=?", String.valueOf(optionId))
                .get(0).getAsInteger("response_count");
    }

    @Test
    public void surveysComeAsTheAskedPageOfTheType() {
        signIn();
        // Page 1 with length 2 holds ids 1 and 2, and page 2 holds only id 3, so the test expects
        // three type "1" surveys in the seed.
        List<JsonModels.Survey> first = surveys(1, 2, "1");
        assertEquals(2, first.size());
        assertEquals(1, first.get(0).id);
        assertEquals(0, first.get(0).is_completed);
        assertEquals(3, first.get(0).question_count);
        assertEquals(2, first.get(1).id);
        assertEquals(1, first.get(1).is_completed);
        List<JsonModels.Survey> second = surveys(2, 2, "1");
        assertEquals(1, second.size());
        assertEquals(3, second.get(0).id);
        // Type "2" is filtered separately; its first survey is id 4.
        assertEquals(4, surveys(1, 10, "2").get(0).id);
    }

    @Test
    public void questionsNewerThanTheTimestampAreStoredWithOptions() {
        signIn();
        // Timestamp 0 asks for every question of survey 1, which stores all three with their
        // options.
        questions(1, 0);
        List<ContentValues> stored = rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, null);
        assertEquals(3, stored.size());
        assertEquals(1, (int) stored.get(0).getAsInteger("survey_id"));
        List<ContentValues> options = rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION_OPTION, "question_id=?", "12");
        assertEquals("Annual leave", options.get(1).getAsString("option_text"));

        // Both questions change on the server; only the one newer than the timestamp comes.
        for (JsonElement question : stub.state().getAsJsonArray("surveys").get(0).getAsJsonObject().getAsJsonArray("questions")) {
            question.getAsJsonObject().addProperty("question", "Changed");
        }
        // Question 11 keeps its seeded text and question 13 takes the change, so this timestamp
        // lies between their server times.
        questions(1, 1760300500);
        assertEquals("How satisfied are you with your roster?",
                rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, "_id=?", "11").get(0).getAsString("question"));
        assertEquals("Changed", rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, "_id=?", "13").get(0).getAsString("question"));
        // Nothing newer: the stored questions stay.
        questions(1, 1770000000);
        // An answer with no newer questions leaves the three stored rows in place instead of
        // clearing them.
        assertEquals(3, rows(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, null).size());
    }

    @Test
    public void takingASurveyStoresAnswersAndResultsReachTheOptions() throws Exception {
        signIn();
        // The options must already be stored, because count reads response_count from these rows.
        questions(1, 0);
        Listener start = new Listener();
        api.startSurvey(start, activity, 1);
        assertTrue(await(start).getStatus().status);
        // The substring match depends on the stub writing survey_id before user_id; 101 is jdoe's
        // user id.
        assertTrue(stub.state().getAsJsonArray("survey_starts").toString().contains("{\"survey_id\":1,\"user_id\":\"101\""));

        Listener submit = new Listener();
        // Question 12 gets two options, 121 and 122, and question 13 gets a free-text answer.
        api.submitSurveyToServer(submit, activity, new JSONObject("{\"survey_id\":1,\"answers\":["
                + "{\"question_id\":11,\"option_id\":113},{\"question_id\":12,\"option_id\":121},"
                + "{\"question_id\":12,\"option_id\":122},{\"question_id\":13,\"answer\":\"Fewer early starts\"}]}"));
        assertTrue(await(submit).getStatus().status);
        // Index 3 is this submission, after the seed's three entries counted in the last test.
        JsonObject stored = stub.state().getAsJsonArray("survey_answers").get(3).getAsJsonObject();
        assertEquals("101", stored.get("user_id").getAsString());
        assertTrue(stored.get("answers").toString().contains("Fewer early starts"));

        Listener response = new Listener();
        api.getSurveyResponse(response, activity, 1);
        assertTrue(await(response).getStatus().status);
        assertEquals(1, count(111));
        assertEquals(1, count(113));
        // Option 121 reads 3 and option 122 reads 1, so these counts include earlier seeded
        // answers as well as this one.
        assertEquals(3, count(121));
        assertEquals(1, count(122));
        JsonModels.Survey survey = surveys(1, 1, "1").get(0);
        assertEquals(1, survey.is_completed);
        assertEquals(3, survey.participant_count);
    }

    @Test
    public void aSecondSubmissionIsRefusedWithoutLogout() throws Exception {
        signIn();
        Listener submit = new Listener();
        // Survey 2 is already completed for this user in the seed, with is_completed 1 as the
        // first test shows.
        api.submitSurveyToServer(submit, activity, new JSONObject("{\"survey_id\":2,\"answers\":[{\"question_id\":21,\"option_id\":212}]}"));
        // The refusal arrives as a completed call whose status is false, not through
        // onRequestFailed, so await does not fail.
        assertFalse(await(submit).getStatus().status);
        // The refused submission must not close the activity the way a sign-out would.
        assertFalse(activity.isFinishing());
        assertEquals(3, stub.state().getAsJsonArray("survey_answers").size());
    }
}
