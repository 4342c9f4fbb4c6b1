/*
 * Runs one Volley request whose reply is treated as JSON, and turns that reply into app state.
 * parseNetworkResponse decodes the raw body into a JSONObject, wrapping a top-level array when
 * needed. deliverResponse passes the result to setResponse and hands this task to the shared
 * RequestPoolManager. processData works from jsonResponse: it reads a status model and an error
 * model, may force a logout through the BaseActivity context, and otherwise picks one branch by
 * requestTag. That branch maps the JSON with Gson, saves it through a database helper or
 * AppPreference, and may expose it with setResponseObject; unless a logout happens, processData
 * ends with sendMessage.
 */
package com.app.twoway.network.api.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.app.twoway.activity.BaseActivity;
import com.app.twoway.data.AppConstant;
import com.app.twoway.data.AppPreference;
import com.app.twoway.database.BoardAndStaff.BoardAndStaffHelper;
import com.app.twoway.database.CurrentIssue.CurrentIssueHelper;
import com.app.twoway.database.Journals.JournalsHelper;
import com.app.twoway.database.NewsFeedHelper;
import com.app.twoway.database.about.BrandingGuidelinesHelper;
import com.app.twoway.database.baseFleet.BaseAndFleetHelper;
import com.app.twoway.database.committees.CommitteesHelper;
import com.app.twoway.database.contacts.ContactsHelper;
import com.app.twoway.database.destination.DestinationHelper;
import com.app.twoway.database.destination.DestinationRatingHelper;
import com.app.twoway.database.document.DocumentHelper;
import com.app.twoway.database.emergency.EmergencyHelper;
import com.app.twoway.database.events.EventsHelper;
import com.app.twoway.database.favourites.FavouritesHelper;
import com.app.twoway.database.navigation_item.NavigationItemHelper;
import com.app.twoway.database.newsletter.NewsLetterHelper;
import com.app.twoway.database.notifications.NotificationsHelper;
import com.app.twoway.database.reportAttributes.ReportAttributeHelper;
import com.app.twoway.database.reportfeedback.ReportFeedbackHelper;
import com.app.twoway.database.reports.ReportsHelper;
import com.app.twoway.database.reportsgroup.ReportsGroupHelper;
import com.app.twoway.database.survey.SurveyQuestionHelper;
import com.app.twoway.database.users.UserDetailsHelper;
import com.app.twoway.network.api.AppRequest;
import com.app.twoway.network.api.BaseTask;
import com.app.twoway.network.api.RequestPoolManager;
import com.app.twoway.object.AdminForcePopupSettingJsonModel;
import com.app.twoway.object.BoardStaffJsonModel;
import com.app.twoway.object.BrandingGuidelinesJsonModel;
import com.app.twoway.object.CommitteesJsonModel;
import com.app.twoway.object.ContactsJsonModel;
import com.app.twoway.object.DestinationJsonModel;
import com.app.twoway.object.DocumentJsonModel;
import com.app.twoway.object.DocumentSearchJsonModel;
import com.app.twoway.object.EmergencyJsonModel;
import com.app.twoway.object.ErrorJsonModel;
import com.app.twoway.object.EventJsonModel;
import com.app.twoway.object.GetFavouriteJsonModel;
import com.app.twoway.object.JournalsJsonModel;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.LoginIdModel;
import com.app.twoway.object.MarkFavouriteJsonModel;
import com.app.twoway.object.MembershipCardJsonModel;
import com.app.twoway.object.NavigationMenuItemString;
import com.app.twoway.object.NewsLettersJsonModel;
import com.app.twoway.object.NotificationJsonModel;
import com.app.twoway.object.ReportsJsonModel;
import com.app.twoway.util.TimeUtils;
import com.app.twoway.util.UtilityFunctions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppRequestObject extends BaseTask<JSONObject> implements AppConstant {
    /**
     * setHeader fills this map and getHeaders returns the same map object, so later setHeader
     * calls change what getHeaders returns.
     */
    private Map<String, String> headers = new HashMap<String, String>();
    /**
     * Used for every preference and database helper call, and cast to BaseActivity on the
     * forced-logout paths, so on those paths it must be an instance of that class.
     */
    Context context;

    /**
     * The body string goes into the inherited mRequestBody field; the other arguments except
     * context go to BaseTask unchanged.
     */
    public AppRequestObject(String mRequestBody, int method, String url, Response.ErrorListener l, String tag, AppRequest request, Context context) {
        super(method, url, l, tag, request);
        this.mRequestBody = mRequestBody;
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void setHeader(String key, String value) {
        // HashMap.put replaces any earlier value for the same key, so only the last value set for
        // a header name is kept.
        this.headers.put(key, value);
    }

    /**
     * Always reports success to Volley: a body that is neither a JSON object nor a JSON array
     * still yields a result object, paired with the entry from getCacheEntry.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        JSONObject jsonObject = null;
        try {
            // No charset is passed to the String constructor, so the bytes are decoded with the
            // platform default charset.
            jsonObject = new JSONObject(new String(response.data));
        } catch (JSONException e) {

            // body is a JSON array, wrap it under "response"
            try {
                // The empty object is created before the array parse, so a body that is not an
                // array either leaves an empty JSONObject rather than null. Example: a body of
                // [1,2] becomes an object whose response key holds [1,2].
                jsonObject = new JSONObject();
                JSONArray array = new JSONArray(new String(response.data));
                jsonObject.put("response", array);
            } catch (JSONException e2) {
                // The failure is only printed; the empty object is still returned as a success.
                e2.printStackTrace();
            }
        }
        return Response.success(jsonObject, getCacheEntry());
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // The parsed object is handed to setResponse before the task goes to the pool, so it is
        // already stored when the pool receives the task.
        setResponse(response);
        RequestPoolManager.getInstance().executeRequest(this);
    }

    /**
     * Branches are tried in order and only the first matching one runs. Tag tests mix exact
     * contentEquals, substring contains and case-insensitive equalsIgnoreCase, so a tag with extra
     * text after a URL can reach only the contains branches.
     */
    @Override
    public void processData() {
        if (jsonResponse != null) {

            try {
                //Get Status
                JsonModels.Status status = new Gson().fromJson(jsonResponse.toString(), JsonModels.Status.class);
                // The same JSON text is mapped twice, once as a status and once as an error
                // response, and both are handed to the task before any branch is chosen.
                setStatus(status);
                ErrorJsonModel.ErrorResponse errorResponse = new Gson().fromJson(jsonResponse.toString(), ErrorJsonModel.ErrorResponse.class);

                //then check user session
                setErrorResponse(errorResponse);
                // Forced-logout check. Tags in this list are exempt, each matched exactly or by
                // substring as written. For any other tag the check fires when the error response
                // has a false status and a non-empty data message, or when its errors field is
                // non-null; && binds tighter than || inside the parentheses, so errors alone is
                // enough. Example: the journals/list?timestamp= tag with a false status and a set
                // message passes every test here.
                if (!requestTag.contentEquals("https://portal.example/rest/surveys/add-survey2") && !requestTag.contentEquals("https://portal.example/rest/reports/mark-feedback-read")
                        && !requestTag.contains("https://portal.example/rest/user/mark-read") && !requestTag.contains("tag_mark_viewed")
                        && !requestTag.contains("tag_mark_favourite") && !requestTag.contains("tag_get_favourite_data") && !requestTag.contains("tag_verify_otp") && !requestTag.contains("tag_membership_card_data")
                        && !requestTag.contains("https://portal.example/rest/events/rsvp-status-update") && !requestTag.contentEquals("https://portal.example/rest/user/password-link") && !requestTag.contentEquals("https://portal.example/rest/user/forgot-username") && !requestTag.contentEquals("https://portal.example/rest/user/edit-notification-setting")
                        && !requestTag.contains("https://portal.example/rest/documents/list2?timestamp=") && !requestTag.contains("tag_clear_notification_badge") && !requestTag.contains("tag_get_user_ids")
                        && errorResponse != null && (!errorResponse.status && errorResponse.data != null && !TextUtils.isEmpty(errorResponse.data.message) || errorResponse.errors != null)) {
                    // The request is marked failed before the code decides how to react.
                    status.status = false;
                    // For the two login tags a false status causes no logout; execution falls
                    // through to sendMessage, so the caller gets a callback with the failed
                    // status.
                    if (errorResponse != null && !errorResponse.status && (requestTag.contentEquals("tag_login_id_check") || requestTag.contentEquals("https://portal.example/rest/user/login"))) {
                        // failed login requests do not force a logout
                        System.out.println("");
                    } else if (errorResponse != null && errorResponse.data != null && !TextUtils.isEmpty(errorResponse.data.message)) {
                        // Continuing the journals example, a non-empty message selects
                        // logout(true); the return skips sendMessage, so no listener gets a
                        // callback for this request.
                        System.out.println("Force Log out(true):: " + requestTag);
                        ((BaseActivity) context).logout(true);
                        return;
                    } else {
                        // Reached only when errors is set and there is no non-empty data message
                        // (for the two login tags, only when status is also true); logout(false)
                        // is used and the return again skips sendMessage.
                        System.out.println("Force Log out(false):: " + requestTag);
                        ((BaseActivity) context).logout(false);
                        return;
                    }
                } else if (requestTag.contentEquals("https://portal.example/rest/user/login") && errorResponse != null && errorResponse.status) {
                    // Runs only for the exact login URL when the error model reports a true
                    // status. The token, a display name built as first name plus a space plus last
                    // name, the user id and the misinformation flag go to preferences before the
                    // profile row is saved.
                    JsonModels.UserObject userObject = new Gson().fromJson(jsonResponse.toString(), JsonModels.UserObject.class);
                    // store it in SharedPreference
                    AppPreference.getInstance(context).setUserToken(userObject.data.token);
                    AppPreference.getInstance(context).setUserName(userObject.data.profile.first_name + " " + userObject.data.profile.last_name);
                    AppPreference.getInstance(context).setUserId(userObject.data.profile.user_id);
                    // The flag is true only when destination_misinformation equals 1; 0 or any
                    // other number gives false.
                    AppPreference.getInstance(context).setDestinationMisInfoSubmittion(userObject.data.profile.destination_misinformation == 1);
                    // also save it in Database
                    UserDetailsHelper.getInstance(context).insertData(userObject.data.profile);
                    // store sub group data in preferences
                    if(userObject != null && userObject.data != null && userObject.data.profile != null ) {
                        // Login always overwrites the stored sub-group data, unlike the profile
                        // branch, which does so only for splash calls.
                        UtilityFunctions.updateSubGroupDataInPreferences(context, userObject.data.profile.sub_group_ids);
                    }

                } else if (requestTag.contentEquals("https://portal.example/rest/reports/getReports2?timestamp=")) {
                    // convert Data into Model
                    ReportsJsonModel.ReportResponse response = new Gson().fromJson(jsonResponse.toString(), ReportsJsonModel.ReportResponse.class);
                    //save it to database
                    ReportsGroupHelper.getInstance(context).addReportGroups(response);

                } else if (requestTag.contains("https://portal.example/rest/events/get-event-request?timestamp=")) {
                    // Matched with contains, so a tag with any text after this URL still lands
                    // here; the events are saved first, and then only the event list is exposed.
                    EventJsonModel.EventResponse response = new Gson().fromJson(jsonResponse.toString(), EventJsonModel.EventResponse.class);
                    //save it to database
                    EventsHelper.getInstance(context).insertEvents(response);
                    setResponseObject(response.data.events);

                } else if (requestTag.contains("https://portal.example/rest/notifications/list?timestamp=")) {
                    // The last character of the tag is passed to insertNotifications along with
                    // the model; for a tag that ends at timestamp=, that character is '='.
                    NotificationJsonModel.NotificationResponse response = new Gson().fromJson(jsonResponse.toString(), NotificationJsonModel.NotificationResponse.class);
                    //save it to database
                    NotificationsHelper.getInstance(context).insertNotifications(response, requestTag.charAt(requestTag.length() - 1));
                    setResponseObject(response.data.notification);

                } else if (requestTag.contains("tag_mark_favourite")) {

                    // This tag is exempt from the logout check, so an error body still reaches
                    // this branch and is passed on whenever Gson returns an object.
                    MarkFavouriteJsonModel.MarkFavouriteResponse response = new Gson()
                            .fromJson(jsonResponse.toString(), MarkFavouriteJsonModel.MarkFavouriteResponse.class);

                    if (response != null)
                        setResponseObject(response);
                } else if (requestTag.contains("tag_get_favourite_data")) {

                    GetFavouriteJsonModel.GetFavouriteResponse response = new Gson()
                            .fromJson(jsonResponse.toString(), GetFavouriteJsonModel.GetFavouriteResponse.class);

                    // The favourite timestamp is set to the current GMT time in seconds before the
                    // favourites table is updated, so it is already stored even if
                    // updateFavouriteData throws.
                    AppPreference.getInstance(context).setFavouriteTimestamp(TimeUtils.getGMTCurrentTimeInSeconds());
                    FavouritesHelper.getInstance(context).updateFavouriteData(response);

                } else if (requestTag.contains("tag_membership_card_data")) {
                    MembershipCardJsonModel.MembershipCardDataResponse response = new Gson()
                            .fromJson(jsonResponse.toString(), MembershipCardJsonModel.MembershipCardDataResponse.class);

                    // The mapped card data is stored in preferences only, with no database write
                    // and no result object.
                    AppPreference.getInstance(context).setUserMembershipCardData(response);
                } else if (requestTag.contains("tag_force_popup_setting")) {

                    AdminForcePopupSettingJsonModel.AdminForcePopupSettingResponse response = new Gson()
                            .fromJson(jsonResponse.toString(), AdminForcePopupSettingJsonModel.AdminForcePopupSettingResponse.class);

                    if (response != null)
                        setResponseObject(response);
                } else if (requestTag.contains("tag_update_force_popup_user_action")) {

                    // Any reply for this tag resets the next launch time to 0L; the body itself is
                    // only logged.
                    AppPreference.getInstance(context).setNextLaunchTimeForAdminForcePopup(0L);
                    Log.d("ForcePOpupAction", "processData: " + jsonResponse.toString());
                } else if (requestTag.contentEquals("https://portal.example/rest/reports/get-report-types")) {
                    // convert Data into Model
                    ReportsJsonModel.ReportAttributeResponse response = new Gson().fromJson(jsonResponse.toString(), ReportsJsonModel.ReportAttributeResponse.class);
                    //save it to database
                    ReportAttributeHelper.getInstance(context).insertAttributes(response);

                } else if (requestTag.contentEquals("https://portal.example/rest/reports/get-report-type-attributes?")) {
                    // convert Data into Model
                    ReportsJsonModel.ReportSingleAttributeResponse response = new Gson().fromJson(jsonResponse.toString(), ReportsJsonModel.ReportSingleAttributeResponse.class);
                    //save it to database
                    ReportAttributeHelper.getInstance(context).insertSingleTypeAttributes(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/reports/get-user-report?timestamp=")) {
                    //Convert User Report Data into Model
                    JsonModels.UserReportObject reportObject = new Gson().fromJson(jsonResponse.toString(), JsonModels.UserReportObject.class);
                    // Only the reportRequest part of the user report data is saved in bulk, and no
                    // result object is set.
                    ReportsHelper.getInstance(context).insertBulkReports(reportObject.data.reportRequest);

                } else if (requestTag.contentEquals("https://portal.example/rest/newsletters/list?timestamp=")) {
                    NewsLettersJsonModel.NewsLetterResponse response = new Gson().fromJson(jsonResponse.toString(), NewsLettersJsonModel.NewsLetterResponse.class);
                    // save it to database
                    NewsLetterHelper.getInstance(context).insertNewsLetters(response);
                    // The newsletters are saved first, and then only the newsletter list is
                    // exposed.
                    setResponseObject(response.data.newsletters);
                } else if (requestTag.contentEquals("https://portal.example/rest/journals/list?timestamp=")) {
                    JournalsJsonModel.JournalResponse response = new Gson().fromJson(jsonResponse.toString(), JournalsJsonModel.JournalResponse.class);
                    // save it to database
                    JournalsHelper.getInstance(context).insertJournals(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/emergency/get-emergency?timestamp=")) {
                    // Each of the three emergency tags maps to its own model class and its own
                    // insert method on EmergencyHelper, with nothing exposed.
                    EmergencyJsonModel.EmergencyData response = new Gson().fromJson(jsonResponse.toString(), EmergencyJsonModel.EmergencyData.class);
                    // save it to database
                    EmergencyHelper.getInstance(context).insertEmergency(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/emergency/get-event-checklist?timestamp=")) {
                    EmergencyJsonModel.EventCheckListData response = new Gson().fromJson(jsonResponse.toString(), EmergencyJsonModel.EventCheckListData.class);
                    // save it to database
                    EmergencyHelper.getInstance(context).insertEventCheckList(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/emergency/get-sample-statement?timestamp=")) {
                    EmergencyJsonModel.SampleStatementData response = new Gson().fromJson(jsonResponse.toString(), EmergencyJsonModel.SampleStatementData.class);
                    // save it to database
                    EmergencyHelper.getInstance(context).insertSampleStatement(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/branding-guidelines/index?timestamp=")) {
                    BrandingGuidelinesJsonModel.BrandingGuidelinesResponse response = new Gson().fromJson(jsonResponse.toString(), BrandingGuidelinesJsonModel.BrandingGuidelinesResponse.class);
                    // save it to database
                    BrandingGuidelinesHelper.getInstance(context).insertBrandingGuideLines(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/boardstaff/list?timestamp=")) {
                    BoardStaffJsonModel.BoardStaffResponse response = new Gson().fromJson(jsonResponse.toString(), BoardStaffJsonModel.BoardStaffResponse.class);
                    // save it to database
                    BoardAndStaffHelper.getInstance(context).insertBoardStaff(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/committees/list?timestamp=")) {
                    CommitteesJsonModel.CommitteesResponse response = new Gson().fromJson(jsonResponse.toString(), CommitteesJsonModel.CommitteesResponse.class);
                    // save it to database
                    CommitteesHelper.getInstance(context).insertCommittees(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/contacts/listv2")) {
                    ContactsJsonModel.ContactsResponse response = new Gson().fromJson(jsonResponse.toString(), ContactsJsonModel.ContactsResponse.class);
                    // save it to database
                    ContactsHelper.getInstance(context).insertContacts(response);
                    // Unlike most saving branches, this one exposes the whole contacts model after
                    // saving it.
                    setResponseObject(response);
                } else if (requestTag.contains("https://portal.example/rest/user/profile")) {
                    // Matched with contains, so tags that add text such as profileApiFromSplash
                    // after this URL still reach this branch.
                    JsonModels.UserInfoResponse userInfoResponse = new Gson().fromJson(jsonResponse.toString(), JsonModels.UserInfoResponse.class);
                    // The user id held in preferences replaces the id in the reply before the
                    // profile is saved, so the saved row carries the stored id.
                    userInfoResponse.data.profile.user_id = AppPreference.getInstance(context).getUserId();
                    AppPreference.getInstance(context).setDestinationMisInfoSubmittion(userInfoResponse.data.profile.destination_misinformation == 1);
                    // also save it in Database
                    UserDetailsHelper.getInstance(context).insertData(userInfoResponse.data.profile);

                    // store or compare sub group data in preferences
                    if(userInfoResponse != null && userInfoResponse.data != null && userInfoResponse.data.profile != null ) {
                        // Splash calls overwrite the sub-group data and clear the changed flag;
                        // any other profile call passes the new ids to compareSubGroupData
                        // instead.
                        if(requestTag.contains("profileApiFromSplash")){
                            UtilityFunctions.updateSubGroupDataInPreferences(context, userInfoResponse.data.profile.sub_group_ids);
                            AppPreference.getInstance(context).setUserSubGroupDataChanged(false);
                        } else {
                            UtilityFunctions.compareSubGroupData(context, userInfoResponse.data.profile.sub_group_ids);
                        }

                    }
                } else if (requestTag.contentEquals("https://portal.example/rest/destination/listv2?timestamp=")) {
                    DestinationJsonModel.DestinationResponse destinationResponse = new Gson().fromJson(jsonResponse.toString(), DestinationJsonModel.DestinationResponse.class);
                    // also save it in Database
                    DestinationHelper.getInstance(context).insertDestination(destinationResponse);
                } else if (requestTag.contentEquals("https://portal.example/rest/user/feeds?")) {
                    JsonModels.NewsFeedResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.NewsFeedResponse.class);
                    // save it to database
                    NewsFeedHelper.getInstance(context).insertNewsFeeds(response);
                    // The news feeds are saved, and then the whole model is exposed.
                    setResponseObject(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/user/get-fleet-base")) {
                    JsonModels.BaseAndFleetResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.BaseAndFleetResponse.class);
                    // save it to database
                    BaseAndFleetHelper.getInstance(context).insertBaseFleet(response);
                } else if (requestTag.contentEquals("https://portal.example/rest/user/api-version")) {
                    JsonModels.AppVersionResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.AppVersionResponse.class);
                    // The lock status and the versions result are set only when response, data and
                    // versions are all present; otherwise no result object is set.
                    if (response != null && response.data != null && response.data.versions != null) {
                        // A passcode_lock of 1 turns the lock status on; any other value turns it
                        // off.
                        AppPreference.getInstance(context).setLockStatus(response.data.versions.passcode_lock == 1);
                        setResponseObject(response.data.versions);
                    }
                } else if (requestTag.contentEquals("https://portal.example/rest/user/current-issues")) {
                    JsonModels.CurrentIssuesResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.CurrentIssuesResponse.class);
                    // save it to database
                    if (response != null && response.data != null) {
                        // Current issues are saved only when the reply maps to a model that has
                        // data.
                        CurrentIssueHelper.getInstance(context).insertData(response);
                    }
                } else if (requestTag.contentEquals("https://portal.example/rest/journals/listGroup?journal_group_id=")) {
                    // Only the updated journal list is saved, while the whole journals group
                    // object is exposed.
                    JournalsJsonModel.JournalGroupResponse response = new Gson().fromJson(jsonResponse.toString(), JournalsJsonModel.JournalGroupResponse.class);
                    // save it to database
                    JournalsHelper.getInstance(context).insertJournals(response.data.journals.updated);
                    setResponseObject(response.data.journals);
                } else if (requestTag.contentEquals("https://portal.example/rest/surveys/get-surveys?")) {
                    JsonModels.SurveyResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.SurveyResponse.class);
                    // Surveys are only exposed here; nothing is saved.
                    setResponseObject(response.data.surveys);

                } else if (requestTag.contains("https://portal.example/rest/surveys/get-survey-questions?survey_id=")) {
                    JsonModels.SurveyResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.SurveyResponse.class);
                    // Questions are loaded only when the updated list has at least one item; a
                    // missing or empty list makes no loadSurvey call.
                    if (response != null && response.data != null && response.data.surveyTypeAttributes != null && response.data.surveyTypeAttributes.updated != null && response.data.surveyTypeAttributes.updated.size() > 0) {
                        SurveyQuestionHelper.getInstance(context).loadSurvey(response.data.surveyTypeAttributes.updated);
                    }

                } else if (requestTag.contains("https://portal.example/rest/surveys/survey-response")) {
                    // The raw JSON text is passed to loadSurveyResponse directly, with no Gson
                    // model.
                    SurveyQuestionHelper.getInstance(context).loadSurveyResponse(jsonResponse.toString());
                } else if (requestTag.contentEquals("https://portal.example/rest/reports/get-user-report-feedback?timestamp=")) {
                    JsonModels.ReportFeedbackResponse response = new Gson().fromJson(jsonResponse.toString(), JsonModels.ReportFeedbackResponse.class);
                    // The model is handed on before the image loop runs, and the loop then changes
                    // its entries in place.
                    setResponseObject(response);
                    for (int i = 0; i < response.data.reportFeedback.updated.size(); i++) {
                        if (!TextUtils.isEmpty(response.data.reportFeedback.updated.get(i).image)) {
                            // Each non-empty image name gets the uploads URL as a prefix, while
                            // empty or null names stay unchanged. Example: an image of a.jpg
                            // becomes that prefix followed by a.jpg.
                            response.data.reportFeedback.updated.get(i).image = "https://files.portal.example/uploads/profile/" + response.data.reportFeedback.updated.get(i).image;
                        }
                    }
                    // The entries are saved after the prefixing, so the stored image values
                    // include the prefix.
                    ReportFeedbackHelper.getInstance(context).insertFeedbacks(response.data.reportFeedback.updated);
                } else if (requestTag.contains("https://portal.example/rest/events/rsvp-status-update")) {
                    EventJsonModel.Event resp = new Gson().fromJson(jsonResponse.toString(), EventJsonModel.Event.class);
                    // markAsEventAttend runs once per element of resp.response, each time with the
                    // whole resp, an empty string and the same fixed status text; an empty list
                    // makes no call.
                    for (int i = 0; i < resp.response.size(); i++) {
                        EventsHelper.getInstance(context).markAsEventAttend(resp, "", "STATUS AUTO SUBMITTED");

                    }
                } else if(requestTag.equalsIgnoreCase("https://portal.example/rest/documents/list2?timestamp=")){
                    // Matched ignoring case here, while the logout exemption for this URL uses a
                    // substring test.
                    DocumentJsonModel.DocumentResponse response = new Gson()
                                            .fromJson(jsonResponse.toString(), DocumentJsonModel.DocumentResponse.class);
                    if(response != null && response.data != null){
                        // The documents are saved only when the mapped model has data.
                        DocumentHelper.getInstance(context).insertDocuments(response);
                    }

                } else if(requestTag.equalsIgnoreCase("tag_document_search")){
                    DocumentSearchJsonModel.DocumentSearchResponce response = new Gson()
                            .fromJson(jsonResponse.toString(), DocumentSearchJsonModel.DocumentSearchResponce.class);
                    // Search results are only exposed; nothing is saved.
                    setResponseObject(response);

                } else if(requestTag.equalsIgnoreCase("tag_navigation_menu_string")){
                    NavigationMenuItemString.NavMenuData response = new Gson()
                            .fromJson(jsonResponse.toString(), NavigationMenuItemString.NavMenuData.class);
                    if(response != null && response.data != null){
                        // Only the data part of the menu model is saved, and only when it is
                        // present.
                        NavigationItemHelper.getInstance(context).insertNavItem(response.data);
                    }
                } else if(requestTag.equalsIgnoreCase("tag_clear_notification_badge")) {
                    // nothing to store for this request

                } else if(requestTag.equalsIgnoreCase("tag_destination_get_reviews")){
                    DestinationJsonModel.Review ratings= new Gson().fromJson(jsonResponse.toString(), DestinationJsonModel.Review.class);
                    if(ratings != null){
                        // The ratings are saved whenever Gson returns an object, and no result
                        // object is set.
                        DestinationRatingHelper.getInstance(context).insertRatingData(ratings);
                    }

                } else if(requestTag.equalsIgnoreCase("tag_destination_setting")) {
                    DestinationJsonModel.DestinationSetting destinationSetting= new Gson().fromJson(jsonResponse.toString(), DestinationJsonModel.DestinationSetting.class);
                    if(destinationSetting != null){
                        // The destination setting is exposed without being saved.
                        setResponseObject(destinationSetting);
                    }

                }  else if(requestTag.equalsIgnoreCase("tag_destination_post_reviews")) {

                    DestinationJsonModel.ReviewResponse response = new Gson().fromJson(jsonResponse.toString(), DestinationJsonModel.ReviewResponse.class);
                    if(response != null){
                        // The review reply is exposed without being saved.
                        setResponseObject(response);
                    }

                } else if(requestTag.equalsIgnoreCase("tag_login_id_check")) {

                    // The login-id check, set-password and OTP tags all map to LoginIdModel and
                    // expose it unchanged whenever Gson returns an object.
                    LoginIdModel response = new Gson().fromJson(jsonResponse.toString(), LoginIdModel.class);
                    if(response != null){
                        setResponseObject(response);
                    }
                } else if(requestTag.equalsIgnoreCase("tag_set_password")) {

                    LoginIdModel response = new Gson().fromJson(jsonResponse.toString(), LoginIdModel.class);
                    if(response != null){
                        setResponseObject(response);
                    }
                }  else if(requestTag.equalsIgnoreCase("tag_verify_otp")) {

                    LoginIdModel response = new Gson().fromJson(jsonResponse.toString(), LoginIdModel.class);
                    if(response != null){
                        setResponseObject(response);
                    }
                }  else if(requestTag.equalsIgnoreCase("tag_get_user_ids")) {

                    ContactsJsonModel.ContactsResponse response = new Gson().fromJson(jsonResponse.toString(), ContactsJsonModel.ContactsResponse.class);
                    if(response != null && response.data != null && response.data.contacts != null){
                        // Only the users list inside contacts goes to checkIfContactExists, and
                        // nothing is exposed.
                        ContactsHelper.getInstance(context).checkIfContactExists(response.data.contacts.users);
                    }
                }

            } catch (Exception e) {
                // Catches failures from Gson mapping, null field access, database helpers or the
                // BaseActivity cast. If mapping fails before setStatus runs, no status was set
                // during this call, and the null check covers that case.
                e.printStackTrace();
                System.out.println("Parsing Or Database Exception : " + e.getMessage());
                if (getStatus() != null) {
                    getStatus().status = false;
                }
            }
        }
        // Runs on every path except the two forced logouts, including a null response and a
        // swallowed exception (which marks the status failed), so listeners always get a callback
        // unless a logout happened.
        sendMessage();
    }

}
