/*
 * STAND-IN, part of the stub server (see StubServer): the survey endpoints. Surveys are the
 * state's "surveys": each {"id", "title", "type" (1 valid, 2 expired), "timestamp", "questions":
 * [{"id", "question", "question_type", "timestamp", "options": [{"id", "option_text"}]}]}.
 * A user's start is kept in "survey_starts" as {"survey_id", "user_id", "timestamp"}, a submission
 * in "survey_answers" as {"survey_id", "user_id", "timestamp", "answers": [...]}.
 *
 * A submission (rest/surveys/add-survey2) is the JSON object
 * {"survey_id": 1, "answers": [{"question_id": 11, "option_id": 111}, {"question_id": 13, "answer": "text"}]}:
 * one entry per chosen option (several for a multi-answer question) or per text answer.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyEndpoints {

    static void register(final StubServer stub) {
        // Pages are numbered from 1: page p of length n holds the surveys of the type asked, newest
        // first, from the ((p - 1) * n)-th on.
        stub.route("rest/surveys/get-surveys", false, call -> {
            String type = call.param("type");
            List<JsonObject> matching = new ArrayList<JsonObject>();
            for (JsonElement element : stub.list("surveys")) {
                JsonObject survey = element.getAsJsonObject();
                if (type == null || type.isEmpty() || type.equals(survey.get("type").getAsString())) {
                    matching.add(survey);
                }
            }
            matching.sort((a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong()));
            long length = Math.max(call.longParam("length", 10), 1);
            long from = (Math.max(call.longParam("page", 1), 1) - 1) * length;
            JsonArray surveys = new JsonArray();
            for (long i = from; i < matching.size() && i < from + length; i++) {
                JsonObject survey = matching.get((int) i).deepCopy();
                survey.addProperty("question_count", survey.remove("questions").getAsJsonArray().size());
                List<JsonObject> answers = answers(stub, survey.get("id").getAsLong());
                survey.addProperty("participant_count", answers.size());
                survey.addProperty("is_completed", byUser(answers, call.userId()) != null ? 1 : 0);
                surveys.add(survey);
            }
            JsonObject data = new JsonObject();
            data.add("surveys", surveys);
            return StubServer.ok(data);
        });

        stub.route("rest/surveys/get-survey-questions", false, call -> {
            JsonObject survey = stub.find(stub.list("surveys"), call.longParam("survey_id", -1));
            if (survey == null) {
                return StubServer.fail("Unknown survey");
            }
            JsonArray questions = stub.newerThan(survey.getAsJsonArray("questions"), call.longParam("timestamp", 0));
            for (JsonElement question : questions) {
                question.getAsJsonObject().add("survey_id", survey.get("id"));
            }
            return StubServer.ok(StubServer.listData("surveyTypeAttributes", questions));
        });

        stub.route("rest/surveys/start-survey", false, call -> {
            long surveyId = call.longParam("survey_id", -1);
            if (stub.find(stub.list("surveys"), surveyId) == null) {
                return StubServer.fail("Unknown survey");
            }
            if (byUser(starts(stub, surveyId), call.userId()) == null) {
                stub.list("survey_starts").add(entry(stub, surveyId, call.userId()));
            }
            return StubServer.ok(StubServer.message("Survey started"));
        });

        stub.route("rest/surveys/add-survey2", false, call -> {
            long surveyId = call.longParam("survey_id", -1);
            JsonObject survey = stub.find(stub.list("surveys"), surveyId);
            if (survey == null || call.json == null || !call.json.has("answers")) {
                return StubServer.fail("Unknown survey or no answers");
            }
            if (survey.get("type").getAsInt() == 2) {
                return StubServer.fail("This survey has expired");
            }
            if (byUser(answers(stub, surveyId), call.userId()) != null) {
                return StubServer.fail("You have already completed this survey");
            }
            JsonArray answers = call.json.getAsJsonArray("answers");
            for (JsonElement element : answers) {
                JsonObject answer = element.getAsJsonObject();
                JsonObject question = stub.find(survey.getAsJsonArray("questions"), answer.get("question_id").getAsLong());
                if (question == null || answer.has("option_id")
                        && stub.find(question.getAsJsonArray("options"), answer.get("option_id").getAsLong()) == null) {
                    return StubServer.fail("Unknown question or option: " + answer);
                }
            }
            JsonObject entry = entry(stub, surveyId, call.userId());
            entry.add("answers", answers.deepCopy());
            stub.list("survey_answers").add(entry);
            return StubServer.ok(StubServer.message("Thank you for completing the survey"));
        });

        // The results of every submission held for the survey: each option with the number of
        // answers choosing it.
        stub.route("rest/surveys/survey-response", false, call -> {
            long surveyId = call.longParam("survey_id", -1);
            JsonObject survey = stub.find(stub.list("surveys"), surveyId);
            if (survey == null) {
                return StubServer.fail("Unknown survey");
            }
            Map<Long, Integer> counts = new HashMap<Long, Integer>();
            for (JsonObject submission : answers(stub, surveyId)) {
                for (JsonElement answer : submission.getAsJsonArray("answers")) {
                    if (answer.getAsJsonObject().has("option_id")) {
                        counts.merge(answer.getAsJsonObject().get("option_id").getAsLong(), 1, Integer::sum);
                    }
                }
            }
            JsonArray results = new JsonArray();
            for (JsonElement question : survey.getAsJsonArray("questions")) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                    JsonObject result = new JsonObject();
                    result.add("question_id", question.getAsJsonObject().get("id"));
                    result.add("option_id", option.getAsJsonObject().get("id"));
                    result.addProperty("count", counts.getOrDefault(option.getAsJsonObject().get("id").getAsLong(), 0));
                    results.add(result);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("survey_id", surveyId);
            data.add("results", results);
            return StubServer.ok(data);
        });
    }

    static JsonObject entry(StubServer stub, long surveyId, String userId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("survey_id", surveyId);
        entry.addProperty("user_id", userId);
        entry.addProperty("timestamp", stub.now());
        return entry;
    }

    /** The submissions held for the survey. */
    static List<JsonObject> answers(StubServer stub, long surveyId) {
        return ofSurvey(stub.list("survey_answers"), surveyId);
    }

    static List<JsonObject> starts(StubServer stub, long surveyId) {
        return ofSurvey(stub.list("survey_starts"), surveyId);
    }

    static List<JsonObject> ofSurvey(JsonArray entries, long surveyId) {
        List<JsonObject> result = new ArrayList<JsonObject>();
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().get("survey_id").getAsLong() == surveyId) {
                result.add(entry.getAsJsonObject());
            }
        }
        return result;
    }

    /** The entry of that user among the survey's entries, or null. */
    static JsonObject byUser(List<JsonObject> entries, String userId) {
        for (JsonObject entry : entries) {
            if (entry.get("user_id").getAsString().equals(userId)) {
                return entry;
            }
        }
        return null;
    }
}
