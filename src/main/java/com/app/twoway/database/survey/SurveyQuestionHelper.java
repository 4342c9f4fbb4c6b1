/*
 * Keeps survey questions and their options in the content provider. loadSurvey flattens each
 * question's options into a second list and writes questions, then options, with one bulkInsert
 * each. loadSurveyResponse later parses a raw JSON string and updates response_count on options
 * matched by _id, so the options must already be stored for the counts to land.
 */
package com.app.twoway.database.survey;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stores survey questions with their options, and the survey's results on those options. */
public class SurveyQuestionHelper {

    private final Context context;

    private SurveyQuestionHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SurveyQuestionHelper getInstance(Context context) {
        return new SurveyQuestionHelper(context);
    }

    public void loadSurvey(List<JsonModels.SurveyQuestion> questions) {
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        ArrayList<ContentValues> optionRows = new ArrayList<ContentValues>();
        for (JsonModels.SurveyQuestion question : questions) {
            ContentValues values = new ContentValues();
            values.put("_id", question.id);
            values.put("survey_id", question.survey_id);
            values.put("question", question.question);
            values.put("question_type", question.question_type);
            values.put("timestamp", question.timestamp);
            rows.add(values);
            // A question whose options is null still gets its own row.
            if (question.options != null) {
                for (JsonModels.SurveyOption option : question.options) {
                    ContentValues optionValues = new ContentValues();
                    optionValues.put("_id", option.id);
                    // question_id links each option to the question it was nested under.
                    optionValues.put("question_id", question.id);
                    optionValues.put("option_text", option.option_text);
                    optionRows.add(optionValues);
                }
            }
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION, rows.toArray(new ContentValues[0]));
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION_OPTION, optionRows.toArray(new ContentValues[0]));
    }

    /**
     * Stores the results of a survey answer, {"data":{"results":[{"option_id":..,"count":..}]}},
     * as each option's response count.
     */
    public void loadSurveyResponse(String response) throws JSONException {
        // Throws JSONException if the string is not JSON or lacks data or results; if a later
        // entry fails, the options updated before it keep their new counts.
        JSONArray results = new JSONObject(response).getJSONObject("data").getJSONArray("results");
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            ContentValues values = new ContentValues();
            // Example: {"option_id":7,"count":3} sets response_count to 3 on the option with _id
            // 7, with one update issued per result.
            values.put("response_count", result.getInt("count"));
            context.getContentResolver().update(TwoWayContentProvider.CONTENT_URI_SURVEY_QUESTION_OPTION, values,
                    "_id=?", new String[]{String.valueOf(result.getInt("option_id"))});
        }
    }
}
