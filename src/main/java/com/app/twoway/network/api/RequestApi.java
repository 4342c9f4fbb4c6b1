/*
 * Builds and sends the app's calls to its REST backend, with one public method per endpoint. Each
 * request method creates a fresh VolleyErrorListener and builds a body as form text, JSON or a
 * multipart entity. It wraps that body, the request URL and a tag string in an AppRequestObject or
 * MultipartAppRequestObject. Most methods then pass the task to startRequest, which adds headers,
 * puts it on the shared RequestManager queue and tells the caller the request has begun. login,
 * lostId, lostPassword and getAppVersion do those steps themselves. The caller's AppRequest goes
 * into the request object and, through the error listener, is told when a request fails.
 */
package com.app.twoway.network.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.twoway.FlavorConstant;
import com.app.twoway.data.APP;
import com.app.twoway.data.AppConstant;
import com.app.twoway.data.AppPreference;
import com.app.twoway.network.api.request.AppRequestObject;
import com.app.twoway.network.api.request.MultipartAppRequestObject;
import com.app.twoway.object.JsonModels;
import com.app.twoway.object.ReportsJsonModel;
import com.app.twoway.util.ImageUtils;
import com.app.twoway.util.SortedListHashMap;
import com.app.twoway.util.UtilityFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppConstant so its constants, such as CONTACT_PAGE_SIZE_250 and
 * CONTACT_PAGE_SIZE_500, can be used without a prefix. Apart from the singleton reference the
 * class keeps no fields. Each call builds its own request and error listener, so calls share only
 * the RequestManager queue and the AppPreference values they read.
 */
public class RequestApi implements AppConstant {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static RequestApi sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RequestApi getInstance() {
        if (sInstance == null) {
            sInstance = new RequestApi();
        }
        return sInstance;
    }

    /**
     * Shared last step for most endpoints: set headers, queue the task, then link the error
     * listener and notify the caller. The listener may be null, which updateForcePopupUserAction
     * uses. In that case no start callback is made and the error listener stays unlinked. When a
     * listener is given, errorListener must not be null, because setRequestLister is called on it.
     */
    private void startRequest(BaseTask<?> task, Context context, AppRequest listerner,
                              VolleyErrorListener errorListener,boolean shouldAddHeader) {
        // The session token header goes only on requests made while a token is stored. A
        // logged-out or empty token sends the request without that header rather than with a blank
        // value.
        if(!UtilityFunctions.isEmpty(AppPreference.getInstance(context).getUserToken())) {
            task.setHeader("Fld-Access-Token", AppPreference.getInstance(context).getUserToken());
        }
        // Callers pass true for GET calls and body-less POSTs. Calls whose bodies are JSON or
        // multipart pass false, so no form content type is set on them here.
        if(shouldAddHeader){
            task.setHeader("Content-Type", "application/x-www-form-urlencoded");
        }
        // Every request routed through here carries the API key header, whatever the token state.
        task.setHeader("ApiKey", "YOUR_API_KEY");
        // The task is queued before the listener is linked and before onRequestStarted is called.
        // The caller therefore hears of the start only after the request is already on the queue.
        RequestManager.getInstance(context).add(task);
        // Without a listener, the error listener keeps null fields and its onErrorResponse does
        // nothing, so failures of such requests go unreported.
        if (listerner != null) {
            errorListener.setRequestLister(listerner, task);
            listerner.onRequestStarted(task);
        }
    }

    //USER LOGIN
    public void login(AppRequest listerner, String userName, String password, Context context) {
        // A null listener or context returns silently, with no start or failure callback. Callers
        // cannot tell that nothing was sent.
        if(listerner == null || context == null){
            return;
        }
        RequestQueue queue = RequestManager.getInstance(context);
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The platform's per-device ANDROID_ID value is sent as device_id with the login.
        final String uniqueID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Username and password are escaped with Uri.encode so that characters like '&' or spaces
        // cannot break the form. For example, "a b&c" becomes "a%20b%26c". The stored FCM id and
        // the device id are joined in without encoding.
        String parameters = "username=" + Uri.encode(userName) + "&Password=" + Uri.encode(password) + "&device_type=android&device_token=" + AppPreference.getInstance(context).getFcmID() + "&device_id=" + uniqueID;
        // Here the URL and the tag string are identical, because the body carries all the
        // parameters.
        AppRequestObject reusable = new AppRequestObject(parameters, Request.Method.POST, "https://portal.example/rest/user/login", errorListener, "https://portal.example/rest/user/login", listerner,context);
        // Login sets its headers directly instead of using startRequest, so no session token
        // header is added even if one is stored.
        reusable.setHeader("Content-Type", "application/x-www-form-urlencoded");
        reusable.setHeader("ApiKey", "YOUR_API_KEY");
        queue.add(reusable);
        // The same order as in startRequest: queue first, then link the error listener, then
        // report the start.
        errorListener.setRequestLister(listerner, reusable);
        listerner.onRequestStarted(reusable);
    }

    // USER LOGOUT
    public void logout(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A POST with a null body. startRequest then adds the stored token header, if any,
        // together with the form content type.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.POST, "https://portal.example/rest/user/logout", errorListener, "https://portal.example/rest/user/logout", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    //EDIT PROFILE
    public synchronized void editProfile(AppRequest listerner, String oldPassword, String newPassowrd, boolean passChange, Context context) throws UnsupportedEncodingException {
        if (listerner == null || context == null) {
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The profile to send is read as JSON from preferences, not from the arguments. With
        // nothing stored the method returns without sending or calling back the listener.
        String userProfile = AppPreference.getInstance(context).getUpdatedUserData();
        if (TextUtils.isEmpty(userProfile)) {
            return;
        }
        // Gson fills the profile fields from the stored JSON. Fields absent from it stay null, or
        // at their Java defaults for numbers, which decides which parts are added below.
        JsonModels.UserProfile profile = new Gson().fromJson(userProfile, JsonModels.UserProfile.class);
        byte[] bitmapData = null;
        // Only when is_uri is 1 is photo treated as a content URI whose image bytes are read. If
        // reading yields null, no image part is added.
        if (profile.is_uri == 1) {
            bitmapData = ImageUtils.getBitmapAsByteArray(context, Uri.parse(profile.photo));
        }
        MultipartEntity multipartEntity = null;
        // The MultipartEntity is created before any StringBody. If a StringBody throws
        // UnsupportedEncodingException, the catch leaves the parts added so far, and that partial
        // entity is still sent below.
        try {
            multipartEntity = new MultipartEntity();
            if (bitmapData != null) {
                // The image goes under the fixed file name user_profile_pic.jpg with type
                // image/jpeg, whatever the source format was.
                multipartEntity.addPart("image", new ByteArrayBody(bitmapData, "image/jpeg", "user_profile_pic.jpg"));
            }
            // image_del is sent only when it equals 1. Any other value leaves the part out.
            if (profile.image_del == 1) {
                multipartEntity.addPart("image_del", new StringBody(String.valueOf(profile.image_del)));
            }
            if (profile.code != null) {
                // Free-text fields such as code, names, addresses and contact details pass the
                // platform default charset explicitly. Numeric and date fields use the
                // one-argument StringBody instead.
                multipartEntity.addPart("code", new StringBody(profile.code, "text/plain", Charset.defaultCharset()));
            }
            if (profile.dob != null) {
                multipartEntity.addPart("dob", new StringBody(profile.dob));
            }
            if (profile.seniority_number != null) {
                multipartEntity.addPart("seniority_number", new StringBody(profile.seniority_number, "text/plain", Charset.defaultCharset()));
            }
            if (profile.display_name != null) {
                multipartEntity.addPart("display_name", new StringBody(profile.display_name, "text/plain", Charset.defaultCharset()));
            }
            // rank is the only profile part sent unconditionally. Its value comes from the
            // position field, so a profile JSON without position sends "0".
            multipartEntity.addPart("rank", new StringBody(String.valueOf(profile.position)));
            if (profile.hire_date != null) {
                multipartEntity.addPart("hire_date", new StringBody(profile.hire_date));
            }
            if (profile.street1 != null) {
                multipartEntity.addPart("street1", new StringBody(profile.street1, "text/plain", Charset.defaultCharset()));
            }
            if (profile.street2 != null) {
                multipartEntity.addPart("street2", new StringBody(profile.street2, "text/plain", Charset.defaultCharset()));
            }
            if (profile.state != null) {
                multipartEntity.addPart("state", new StringBody(profile.state, "text/plain", Charset.defaultCharset()));
            }
            if (profile.zip != null) {
                multipartEntity.addPart("zip", new StringBody(profile.zip, "text/plain", Charset.defaultCharset()));
            }
            if (profile.city != null) {
                multipartEntity.addPart("city", new StringBody(profile.city, "text/plain", Charset.defaultCharset()));
            }
            if (profile.country != null) {
                multipartEntity.addPart("country", new StringBody(profile.country, "text/plain", Charset.defaultCharset()));
            }
            // -2 marks an unset base or fleet. For example, base 3 sends the part "3", while base
            // -2 leaves the base part out. Any other value, including -1 or 0, is sent.
            if (profile.base != -2) {
                multipartEntity.addPart("base", new StringBody(String.valueOf(profile.base)));
            }
            if (profile.fleet1 != -2) {
                multipartEntity.addPart("fleet1", new StringBody(String.valueOf(profile.fleet1)));
            }
            if (profile.fleet2 != -2) {
                multipartEntity.addPart("fleet2", new StringBody(String.valueOf(profile.fleet2)));
            }
            // The contact fields are sent under hyphenated part names, such as Mobile-private,
            // that differ from the profile field names.
            if (profile.contact_mobile_private != null) {
                multipartEntity.addPart("Mobile-private", new StringBody(profile.contact_mobile_private, "text/plain", Charset.defaultCharset()));
            }
            if (profile.contact_mobile_work != null) {
                multipartEntity.addPart("Mobile-work", new StringBody(profile.contact_mobile_work, "text/plain", Charset.defaultCharset()));
            }
            if (profile.contact_email_private != null) {
                multipartEntity.addPart("Email-private", new StringBody(profile.contact_email_private, "text/plain", Charset.defaultCharset()));
            }
            if (profile.contact_email_work != null) {
                multipartEntity.addPart("Email-work", new StringBody(profile.contact_email_work, "text/plain", Charset.defaultCharset()));
            }
            // -1 marks an unset display flag, so only other values, such as 0 or 1, produce a flag
            // part.
            if (profile.contact_mobile_private_display_flag != -1) {
                multipartEntity.addPart("Mobile-private-flag", new StringBody(String.valueOf(profile.contact_mobile_private_display_flag)));
            }
            if (profile.contact_mobile_work_display_flag != -1) {
                multipartEntity.addPart("Mobile-work-flag", new StringBody(String.valueOf(profile.contact_mobile_work_display_flag)));
            }
            if (profile.contact_email_private_display_flag != -1) {
                multipartEntity.addPart("Email-private-flag", new StringBody(String.valueOf(profile.contact_email_private_display_flag)));
            }
            if (profile.contact_email_work_display_flag != -1) {
                multipartEntity.addPart("Email-work-flag", new StringBody(String.valueOf(profile.contact_email_work_display_flag)));
            }
            // The two password parts are added only when passChange is true. With false,
            // oldPassword and newPassowrd are never read and may be null.
            if (passChange) {
                multipartEntity.addPart("old_password", new StringBody(oldPassword, "text/plain", Charset.defaultCharset()));
                multipartEntity.addPart("new_password", new StringBody(newPassowrd, "text/plain", Charset.defaultCharset()));
            }
            // device_type is always sent as the lower-case "android".
            multipartEntity.addPart("device_type", new StringBody("android"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartAppRequestObject reusable = new MultipartAppRequestObject(multipartEntity, Request.Method.POST, "https://portal.example/rest/user/edit-profile", errorListener, "https://portal.example/rest/user/edit-profile", listerner, context);
        // false keeps the form content type off, so the multipart request is not labelled as form
        // data.
        startRequest(reusable,context,listerner,errorListener,false);
    }

    //FORGOT USER ID
    public void lostId(AppRequest listerner, String email, Context context) {
        if(listerner == null || context == null){
            return;
        }
        RequestQueue queue = RequestManager.getInstance(context);
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The address is escaped with Uri.encode, so a '+' in it arrives as %2B instead of a
        // space.
        String parameters = "Email=" + Uri.encode(email);
        AppRequestObject reusable = new AppRequestObject(parameters, Request.Method.POST, "https://portal.example/rest/user/forgot-username", errorListener, "https://portal.example/rest/user/forgot-username", listerner,context);
        reusable.setHeader("Content-Type", "application/x-www-form-urlencoded");
        reusable.setHeader("ApiKey", "YOUR_API_KEY");
        queue.add(reusable);
        errorListener.setRequestLister(listerner, reusable);
        listerner.onRequestStarted(reusable);
    }

    //FORGOT PASSWORD
    public void lostPassword(AppRequest listerner, String emailOrUserId, Context context) {
        if(listerner == null || context == null){
            return;
        }
        RequestQueue queue = RequestManager.getInstance(context);
        VolleyErrorListener errorListener = new VolleyErrorListener();

        // The form field is named username even though the value may be an email or a user id. The
        // backend gets one field for both.
        String parameters = "username=" + Uri.encode(emailOrUserId);
        AppRequestObject reusable = new AppRequestObject(parameters, Request.Method.POST, "https://portal.example/rest/user/password-link", errorListener, "https://portal.example/rest/user/password-link", listerner,context);
        reusable.setHeader("Content-Type", "application/x-www-form-urlencoded");
        reusable.setHeader("ApiKey", "YOUR_API_KEY");
        queue.add(reusable);
        errorListener.setRequestLister(listerner, reusable);
        listerner.onRequestStarted(reusable);
    }

    //GET REPORT TYPE LIST
    public void getReportTypes(AppRequest listerner, Context context, String timestamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The tag is the URL cut off right after "timestamp=", so every report-type request shares
        // one tag whatever timestamp value it sends.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/reports/getReports2?timestamp=" + timestamp, errorListener, "https://portal.example/rest/reports/getReports2?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);

    }

    public void getJournalsList(AppRequest listerner, Activity context, String timestamp,int leftOrRight) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // leftOrRight goes into the direction query parameter as a plain number. The tag again
        // stops at "timestamp=" and carries neither value.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/journals/list?timestamp=" + timestamp + "&direction=" + leftOrRight, errorListener, "https://portal.example/rest/journals/list?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);

    }

    public void getGroupJournals(AppRequest listerner, Activity activity, int journalId, String timeStamp, int leftOrRight) {

        if(listerner == null || activity == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The group id, timestamp and direction are all query parameters. The tag keeps only the
        // prefix up to "journal_group_id=".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/journals/listGroup?journal_group_id=" + journalId + "&timestamp=" + timeStamp + "&direction=" + leftOrRight, errorListener, "https://portal.example/rest/journals/listGroup?journal_group_id=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);

    }

    public void getDestinationList(AppRequest listerner, Activity activity, String timeStamp) {
        if(listerner == null || activity == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The timestamp is joined into the URL without encoding, so callers must pass a value that
        // is already safe in a query string.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/destination/listv2?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/destination/listv2?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);

    }

    public void getBrandingGuideLines(AppRequest listerner, Activity activity, String timeStamp) {
        if(listerner == null || activity == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Same GET pattern as the other timestamp lists: the full URL is built with the value, and
        // the tag stops at "timestamp=".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/branding-guidelines/index?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/branding-guidelines/index?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);
    }

    public void getCommittees(AppRequest listerner, Activity activity, String timeStamp) {
        if(listerner == null || activity == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A GET for the committee list with the form content type header, since shouldAddHeader is
        // true.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/committees/list?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/committees/list?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);


    }

    public void getUserReport(AppRequest listerner, Activity activity, String timeStamp) {
        if(listerner == null || activity == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The user's reports are fetched from the given timestamp. The tag stays the same across
        // timestamps.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/reports/get-user-report?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/reports/get-user-report?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);

    }

    public void markFeedBackRead(AppRequest listerner, Context context, SortedListHashMap<Integer, JsonModels.UpdatedObject> updatedData) {

        // This method has no null guard on listener or context, unlike most others in the class.
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JsonObject statusObject = new JsonObject();
        JsonObject activityIdsObject = new JsonObject();
        // Walks updatedData by index from 0 to size() - 1, using the index-based get of
        // SortedListHashMap.
        for (int i = 0; i < updatedData.size(); i++) {
            JsonModels.UpdatedObject object = updatedData.get(i);
            // Each entry becomes a property keyed by its id. For example, ids 7 and 9 with
            // timestamps 1500 and 1600 give {"7":1500,"9":1600}. If two entries share an id, the
            // later one overwrites the earlier.
            activityIdsObject.addProperty(String.valueOf(object.id), object.feedbackTimeStamp);
        }
        // The resulting body looks like {"report_id":{"7":1500},"status":1}. The status is fixed
        // at 1 for every call.
        statusObject.add("report_id", activityIdsObject);
        statusObject.addProperty("status", 1);
        // Prints the whole body to standard output on every call.
        System.out.println(" Data : : "+statusObject);

        // The JSON is sent as a string body. startRequest is passed false, so no form content type
        // is set.
        AppRequestObject reusable = new AppRequestObject(statusObject.toString(), Request.Method.POST, "https://portal.example/rest/reports/mark-feedback-read", errorListener, "https://portal.example/rest/reports/mark-feedback-read", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);

    }

    // Get User Profile
    public synchronized void getUserProfile(AppRequest listerner, Activity context, boolean isFromRootScreen) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Both branches request the same profile URL. Only the tag changes, so the launch-screen
        // call can be told apart from other profile loads.
        String tag_get_user_profile = isFromRootScreen ? "https://portal.example/rest/user/profileprofileApiFromSplash" : "https://portal.example/rest/user/profile";
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/profile", errorListener, tag_get_user_profile, listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);

    }

    public void saveReportFeedback(AppRequest listerner, Context context, int reportId, String uniqueTimeStamps, String message, String time, Uri selectedImage) {

        if(listerner == null || context == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The entity exists before any StringBody is built. If one throws
        // UnsupportedEncodingException, the parts added so far are still sent.
        MultipartEntity multipartEntity = null;
        try {
            multipartEntity = new MultipartEntity();
            // report_id and timestamp are always sent. message is added only when non-empty.
            // selectedImage must not be null, because its toString is called below.
            multipartEntity.addPart("report_id", new StringBody(String.valueOf(reportId)));
            multipartEntity.addPart("timestamp", new StringBody(uniqueTimeStamps));
            if (!TextUtils.isEmpty(message)) {
                multipartEntity.addPart("message", new StringBody(message, "text/plain", Charset.defaultCharset()));
            }
            // An empty URI string, or an image that cannot be read, sends no image part. The file
            // name embeds the timestamp; for example, "55" gives "comment_55.jpg".
            if(!TextUtils.isEmpty(selectedImage.toString())) {
                byte[] bitmapData = ImageUtils.getBitmapAsByteArray(context, selectedImage);
                if (bitmapData != null) {
                    multipartEntity.addPart("image", new ByteArrayBody(bitmapData, "image/jpeg", "comment_" + uniqueTimeStamps + ".jpg"));
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The tag appends "@" and the time argument to the URL. For example, time "1700" gives a
        // tag ending in "save-report-feedback@1700", so each feedback post gets its own tag.
        MultipartAppRequestObject reusable = new MultipartAppRequestObject(multipartEntity, Request.Method.POST, "https://portal.example/rest/reports/save-report-feedback", errorListener, "https://portal.example/rest/reports/save-report-feedback@" + time, listerner, context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getReportFeddbacks(AppRequest listerner, Activity activity, int reportId, String timestamp) {
        if(listerner == null || activity == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Timestamp and report id are query parameters. shouldAddHeader is false here, so this GET
        // goes without the form content type.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/reports/get-user-report-feedback?timestamp=" + timestamp + "&report_id=" + reportId, errorListener, "https://portal.example/rest/reports/get-user-report-feedback?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,false);
    }

    //GET EVENT LIST
    public void getEvents(AppRequest listerner, Activity context, String timestamp,int leftOrRight) {

        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The tag ends with "#" and the direction, not the timestamp. For example, leftOrRight 1
        // gives a tag ending in "timestamp=#1", so the two paging directions keep separate tags.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/events/get-event-request?timestamp=" + timestamp + "&direction=" + leftOrRight, errorListener, "https://portal.example/rest/events/get-event-request?timestamp=#" + leftOrRight, listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    //GET NOTIFICATIONS
    public void getNotifications(AppRequest listerner, Activity context, String timeStamp,int leftOrRight) {

        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Same tagging as getEvents: the direction is appended after "#", so notification requests
        // for each direction share a tag.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/notifications/list?timestamp=" + timeStamp + "&direction=" + leftOrRight, errorListener, "https://portal.example/rest/notifications/list?timestamp=#" + leftOrRight, listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    //GET SURVEYS
    public void getSurveys(AppRequest listerner, Activity context, int pageNumber, int pageLength,String sortingBy) {

        if(listerner == null || context == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Page, length and the sort type string are query parameters. sortingBy is joined in
        // unencoded. The tag ends at "?" and is shared by all pages.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/surveys/get-surveys?page=" + pageNumber + "&length=" + pageLength + "&type="+sortingBy, errorListener, "https://portal.example/rest/surveys/get-surveys?", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    //GET SURVEY QUSTIONS
    public void getSurveyQuestions(AppRequest listerner, Activity context, int survey_id, long timeStamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The timestamp is a long here and is joined into the URL as its decimal text.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/surveys/get-survey-questions?survey_id=" + survey_id + "&timestamp=" + timeStamp, errorListener, "https://portal.example/rest/surveys/get-survey-questions?survey_id=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    //GET ALL ATTRIBUTES
    public void getAllAtributes(AppRequest listerner, Activity context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A plain GET with no parameters. The tag equals the URL.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/reports/get-report-types", errorListener, "https://portal.example/rest/reports/get-report-types", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    //GET ATTRIBUTES
    public void getAtributes(AppRequest listerner, Activity context, int reportTypeId, long timeStamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The report type id and a long timestamp are query parameters. The tag stops at the "?"
        // before them.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/reports/get-report-type-attributes?report_type_id=" + reportTypeId + "&timestamp=" + timeStamp, errorListener, "https://portal.example/rest/reports/get-report-type-attributes?", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    //GET NEWSLETTER
    public void getNewsLetter(AppRequest listerner, Activity context, String timeStamp,int leftOrRight) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // leftOrRight is sent as the direction parameter, but the tag does not carry it, unlike
        // the events and notifications calls.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/newsletters/list?timestamp=" + timeStamp + "&direction=" + leftOrRight, errorListener, "https://portal.example/rest/newsletters/list?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    public void getNewsFeed(AppRequest listerner, Activity context, String journalTime, String eventTime, String reportTime, String newsLetterTime) {

        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Starts with the bare base ending in "?". If all four timestamps are empty, the request
        // goes out with no parameters after the "?".
        String url = "https://portal.example/rest/user/feeds?";
        // The flag turns true once any parameter has been added, and decides whether the next one
        // needs a leading "&". For example, journal empty, event "100" and report "200" give
        // ".../feeds?timestamp_events=100&timestamp_reports=200".
        boolean isFirstParameter = false;

        if (!TextUtils.isEmpty(journalTime)) {
            // Assigning the URL here rather than appending gives the same result, because url
            // still holds just the base at this point.
            url = "https://portal.example/rest/user/feeds?" + "timestamp_journals=" + journalTime;
            isFirstParameter = true;
        }
        if (!TextUtils.isEmpty(eventTime)) {
            if (isFirstParameter) {
                url = url + "&timestamp_events=" + eventTime;
            } else {
                url = url + "timestamp_events=" + eventTime;
                isFirstParameter = true;
            }
        }
        if (!TextUtils.isEmpty(reportTime)) {
            if (isFirstParameter) {
                url = url + "&timestamp_reports=" + reportTime;
            } else {
                url = url + "timestamp_reports=" + reportTime;
                isFirstParameter = true;
            }
        }
        // The newsletter branch leaves the flag unchanged, since no parameter follows it.
        if (!TextUtils.isEmpty(newsLetterTime)) {
            if (isFirstParameter) {
                url = url + "&timestamp_newsletter=" + newsLetterTime;
            } else {
                url = url + "timestamp_newsletter=" + newsLetterTime;
            }
        }

        // The tag is the bare base, so every feed request shares it regardless of which timestamps
        // were sent.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, url, errorListener, "https://portal.example/rest/user/feeds?", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getBoardAndStaff(AppRequest listerner, Activity context, String timeStamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Board and staff list by timestamp. The tag stops at "timestamp=".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/boardstaff/list?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/boardstaff/list?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    public void getContactsPagewise(AppRequest listerner, Activity context, int pageNumber, HashMap<Integer, Integer> array) {
        if(listerner == null || context == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();

        // Every id and timestamp pair the caller already has is sent, so the server can compare
        // against it. Both values are sent as strings, for example {"id":"12","timestamp":"1500"}.
        JSONArray jsonArray = new JSONArray();
        // HashMap iteration order is not defined, so the order of entries in previousData can
        // differ between calls with the same map.
        for(Integer id : array.keySet()){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id.toString());
                // array.get(id) must not be null, or toString throws before the pair is added.
                jsonObject.put("timestamp", array.get(id).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        // The page length depends on the build flavour: CONTACT_PAGE_SIZE_500 when
        // FlavorConstant.CURRENT_APP is APP.IS_BALPA, and CONTACT_PAGE_SIZE_250 otherwise.
        int pageSize = CONTACT_PAGE_SIZE_250;
        if(FlavorConstant.CURRENT_APP == APP.IS_BALPA){
            pageSize = CONTACT_PAGE_SIZE_500;
        }

        // The body is {"previousData":[...],"page":"n","length":"size"}, with page and length as
        // strings, not numbers.
        JSONObject object = new JSONObject();
        try {
            object.put("previousData", jsonArray);
            object.put("page", String.valueOf(pageNumber));
            object.put("length", String.valueOf(pageSize));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // POSTed as JSON text. shouldAddHeader is false, so no form content type is set.
        AppRequestObject reusable = new AppRequestObject(object.toString(), Request.Method.POST, "https://portal.example/rest/contacts/listv2", errorListener, "https://portal.example/rest/contacts/listv2", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);


    }

    public void getEmergency(AppRequest listerner, Activity context, String timeStamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/emergency/get-emergency?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/emergency/get-emergency?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    public void getEmergencyEventDetail(AppRequest listerner, Activity context, String typeId) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The typeId argument is placed in the query parameter named timestamp, and the tag stops
        // at "timestamp=".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/emergency/get-event-checklist?timestamp=" + typeId, errorListener, "https://portal.example/rest/emergency/get-event-checklist?timestamp=", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    public void getSampleStatements(AppRequest listerner, Activity context, String timeStamp) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/emergency/get-sample-statement?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/emergency/get-sample-statement?timestamp=", listerner,context);
        // Unlike getEmergency, this GET passes false, so no form content type header is added.
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void markReadOrUnreadRequest(AppRequest listerner, Context context, int activityType, JSONArray jsonArray, String markType, int status, int itemId) {
        // No null guard: a null context would fail inside AppRequestObject or startRequest instead
        // of returning quietly.
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            postData.put("activity_type", activityType);
            // activity_id holds the caller's whole JSONArray of ids, not a single id.
            postData.put("activity_id", jsonArray);
            // The delete key is added only when markType is non-empty. Null or "" sends just
            // activity_type and activity_id.
            if(!TextUtils.isEmpty(markType)){
                postData.put("delete", markType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag appends "@" + status + "#" + itemId to the URL. For example, status 1 and item
        // 42 give a tag ending in "mark-read@1#42".
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/mark-read",
                errorListener, "https://portal.example/rest/user/mark-read@" + status + "#" + itemId, listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void markUnmarkFavouriteRequest(AppRequest listerner, Context context, JSONArray jsonArray, int status) {
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag is "tag_mark_favourite@" followed by the status. For example, status 0 gives
        // "tag_mark_favourite@0".
        AppRequestObject reusable = new AppRequestObject(jsonObject.toString(), Request.Method.POST, "https://portal.example/rest/user/mark-favourite", errorListener, "tag_mark_favourite@" + status, listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getFavouriteData(AppRequest listerner, Activity context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The timestamp comes from preferences rather than from an argument, and is turned into
        // text with String.valueOf.
        String timeStamp = String.valueOf(AppPreference.getInstance(context).getFavouriteTimestamp());
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/get-favourites?timestamp=" + timeStamp, errorListener, "tag_get_favourite_data", listerner,context);
        startRequest(reusable,context,listerner,errorListener,true);
    }

    public void markViewRequest(AppRequest listerner, Context context, JSONObject jsonObject) {
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // The caller's object is nested under activity_data, so the body is
            // {"activity_data":{...}}.
            postData.put("activity_data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/mark-viewed", errorListener, "tag_mark_viewed", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    // Multipart message
    public void sendReportToServer(ArrayList<ReportsJsonModel.ReportDefaultValue> images, AppRequest listerner, Context context, int reportTypeId, int anonymous, String timeStamp, JSONObject[] attributes) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        MultipartEntity multipartEntity = null;
        try {
            // Each part is added in order. If a StringBody throws UnsupportedEncodingException,
            // the parts added before it are still sent.
            multipartEntity = new MultipartEntity();
            multipartEntity.addPart("report_type_id", new StringBody(String.valueOf(reportTypeId)));

            // received_date is sent only when timeStamp is not null. report_type_id and anonymous
            // are always sent.
            if (timeStamp != null) {
                multipartEntity.addPart("received_date", new StringBody(timeStamp));
            }
            multipartEntity.addPart("anonymous", new StringBody(String.valueOf(anonymous)));
            // attributes must not be null. Each JSONObject becomes its own "attr[]" part, so three
            // attributes add three parts with the same name.
            for (int i = 0; i < attributes.length; i++) {
                multipartEntity.addPart("attr[]", new StringBody(attributes[i].toString(), "text/plain", Charset.defaultCharset()));
            }

            // A null or empty image list adds no image parts.
            if (images != null && images.size() != 0) {
                for (int i = 0; i < images.size(); i++) {
                    byte[] bitmapData = ImageUtils.getBitmapAsByteArray(context, Uri.parse(images.get(i).value));
                    // Each image part gets a random part name from UtilityFunctions.randomString.
                    // A name is drawn even when the image bytes turn out to be null and the part
                    // is skipped.
                    String fileName = UtilityFunctions.randomString();
                    if (bitmapData != null) {
                        // The two-argument ByteArrayBody uses the image's id as the file name.
                        // Unreadable images, where getBitmapAsByteArray returns null, are left
                        // out.
                        multipartEntity.addPart(fileName, new ByteArrayBody(bitmapData, String.valueOf(images.get(i).id)));
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The tag equals the URL, so concurrent report uploads share one tag.
        MultipartAppRequestObject reusable = new MultipartAppRequestObject(multipartEntity, Request.Method.POST, "https://portal.example/rest/reports/add-report2", errorListener, "https://portal.example/rest/reports/add-report2", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    // Mutlipart updating disclaimer status
    public void updateDisclaimerStatus(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        MultipartEntity multipartEntity = null;
        try {
            multipartEntity = new MultipartEntity();
            // The only part is disc_accepted with the fixed value "1". No argument can send any
            // other value.
            multipartEntity.addPart("disc_accepted", new StringBody("1"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MultipartAppRequestObject reusable = new MultipartAppRequestObject(multipartEntity, Request.Method.POST, "https://portal.example/rest/user/update-disclaimer-status", errorListener, "https://portal.example/rest/user/update-disclaimer-status", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void updateDeviceToken(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // The stored FCM id is sent as device_token, along with a lower-case "android" device
            // type.
            postData.put("device_token", AppPreference.getInstance(context).getFcmID());
            postData.put("device_type", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/save-token", errorListener, "https://portal.example/rest/user/save-token", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void updateNotificationStatus(AppRequest listerner, Context context, int notificationType, int status) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        MultipartEntity multipartEntity = null;
        try {
            multipartEntity = new MultipartEntity();
            multipartEntity.addPart("type", new StringBody(String.valueOf(notificationType)));
            multipartEntity.addPart("status", new StringBody(String.valueOf(status)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The tag carries both inputs as "@" + type + "#" + status. For example, type 2 and status
        // 1 give a tag ending in "update-notification-status@2#1".
        MultipartAppRequestObject reusable = new MultipartAppRequestObject(multipartEntity, Request.Method.POST, "https://portal.example/rest/user/update-notification-status", errorListener, "https://portal.example/rest/user/update-notification-status@" + notificationType + "#" + status, listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);

    }

    public void getBaseAndFleet(AppRequest listerner, Activity context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/get-fleet-base", errorListener, "https://portal.example/rest/user/get-fleet-base", listerner,context);
        // Fetches the base and fleet lists without the form content type header.
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getAppVersion(AppRequest listerner, Activity context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The version check bypasses startRequest, so it sends only the API key header: no session
        // token and no content type.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/api-version", errorListener, "https://portal.example/rest/user/api-version", listerner,context);
        reusable.setHeader("ApiKey", "YOUR_API_KEY");
        // Queued on the same shared queue that startRequest uses, with the same order of queueing,
        // linking and notifying.
        RequestManager.getInstance(context).add(reusable);
        errorListener.setRequestLister(listerner, reusable);
        listerner.onRequestStarted(reusable);
    }

    public void getCurrentIssues(AppRequest listerner, Activity context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/current-issues", errorListener, "https://portal.example/rest/user/current-issues", listerner,context);
        // A parameterless GET whose tag equals its URL.
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void submitSurveyToServer(AppRequest listerner, Context context, JSONObject jsonObject) {

        if(listerner == null || context == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The caller's JSONObject is sent unchanged as the body. jsonObject must not be null,
        // since toString is called on it.
        AppRequestObject reusable = new AppRequestObject(jsonObject.toString(), Request.Method.POST, "https://portal.example/rest/surveys/add-survey2", errorListener, "https://portal.example/rest/surveys/add-survey2", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void startSurvey(AppRequest listerner, Activity activity, int surveyID) {
        if(listerner == null || activity == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // survey_id is sent as a string, for example {"survey_id":"5"}, not as a number.
            postData.put("survey_id", String.valueOf(surveyID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/surveys/start-survey", errorListener, "https://portal.example/rest/surveys/start-survey", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,false);
    }

    public void getSurveyResponse(AppRequest listerner, Activity activity, int surveyID) {
        if(listerner == null || activity == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            postData.put("survey_id", String.valueOf(surveyID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same body shape as startSurvey, sent to the survey-response URL.
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/surveys/survey-response", errorListener, "https://portal.example/rest/surveys/survey-response", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,false);
    }

    public void postEventAttendStatus(AppRequest listerner, Context context, JSONArray jsonArrayStatus, JSONArray jsonArrayEventIDs, int status) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // Both arrays are sent as given. The body does not check that their lengths match.
            postData.put("status", jsonArrayStatus);
            postData.put("event_ids", jsonArrayEventIDs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The status argument is not in the body. It appears only in the tag, after "@".
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/events/rsvp-status-update", errorListener, "https://portal.example/rest/events/rsvp-status-update@" + status, listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void postDeviceNotificationStatus(AppRequest listerner, Context context, int status) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // The notification setting is sent as a string together with the stored FCM id and
            // device name.
            postData.put("notification_setting", String.valueOf(status));
            postData.put("device_token", AppPreference.getInstance(context).getFcmID());
            // This body uses "Android" with a capital A, while the other device_type values in
            // this class are lower-case.
            postData.put("device_type", "Android");
            postData.put("last_device_used", AppPreference.getInstance(context).getDeviceName());
            // app_version is a fixed literal in the body, not a value read from the package.
            postData.put("app_version", "3.2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/edit-notification-setting", errorListener, "https://portal.example/rest/user/edit-notification-setting", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getDocuments(AppRequest listerner, Activity activity, String timeStamp,int leftOrRight) {
        if(listerner == null || activity == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Only the timestamp goes into the URL. The leftOrRight argument is not used in this
        // request.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/documents/list2?timestamp=" + timeStamp, errorListener, "https://portal.example/rest/documents/list2?timestamp=", listerner,activity);
        startRequest(reusable,activity,listerner,errorListener,true);
    }

    public void getSearchInDocumentList(AppRequest listerner, Context context, String searchString) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The search text is escaped with Uri.encode, so spaces and '&' in it stay inside the text
        // parameter.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/documents/search?text=" + Uri.encode(searchString), errorListener, "tag_document_search", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getNavigationListString(AppRequest listerner, Context context) {

        if(listerner == null || context == null){
            return;
        }

        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Fixed tag strings like this one, rather than URL prefixes, are used from here on for the
        // simple GETs.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/get-nav-list", errorListener, "tag_navigation_menu_string", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getMembershipCardData(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A parameterless GET tagged "tag_membership_card_data".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/membership-card", errorListener, "tag_membership_card_data", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getAdminForcePopupSetting(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A parameterless GET tagged "tag_force_popup_setting".
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/get-forced-popup-setting", errorListener, "tag_force_popup_setting", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void updateForcePopupUserAction(AppRequest listerner, Context context, int userAction) {
        // Only context is checked, because the listener argument is never used.
        if(context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // The action code is stored as a JSON number, for example {"action":1}.
            postData.put("action", userAction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // null is passed as the listener to both the request and startRequest. This call therefore
        // makes no start callback, and its error listener stays unlinked, so failures are not
        // reported.
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/update-forced-popup-user-action", errorListener, "tag_update_force_popup_user_action", null,context);
        startRequest(reusable,context,null,errorListener,false);
    }

    public void clearNotificationBadge(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // Resetting the badge is done with a GET that has no body.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/reset-badge", errorListener, "tag_clear_notification_badge", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getDestinationReviews(AppRequest listerner, Context context, int destinationId) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // The destination id is the only query parameter. The tag is fixed, so all review fetches
        // share it.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/destination/get-reviews?destination_id=" + destinationId, errorListener, "tag_destination_get_reviews", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void postDestinationReview(AppRequest listerner, Context context, int destinationId, int rating, String msg, String tags, String checkinDate, String checkoutDate) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            postData.put("destination_id", destinationId);
            postData.put("rating", rating);
            // review and tags are added only when non-empty. Rating and destination id are always
            // sent as JSON numbers.
            if(!TextUtils.isEmpty(msg)) {
                postData.put("review", msg);
            }
            if(!TextUtils.isEmpty(tags)) {
                postData.put("tags", tags);
            }
            // On Android, JSONObject.put with a null value removes the key, so a null check-in or
            // check-out date simply leaves that field out.
            postData.put("check_in_date", checkinDate);
            postData.put("check_out_date", checkoutDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/destination/review", errorListener, "tag_destination_post_reviews", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getDestinationSettings(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        // A parameterless GET for the destination settings.
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/user/get-dest-setting", errorListener, "tag_destination_setting", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void checkLoginId(AppRequest listerner, Context context, String loginId) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject jsonObject = new JSONObject();
        try {
            // The login id is sent as username in a JSON body, unlike login, which posts form
            // text.
            jsonObject.put("username", loginId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(jsonObject.toString(), Request.Method.POST, "https://portal.example/rest/user/loginusername", errorListener, "tag_login_id_check", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void setPassword(AppRequest listerner, Context context, String newPassword,String userId) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject postData = new JSONObject();
        try {
            // The password field is named with a capital P, matching the form field login uses.
            // user_id is sent as given.
            postData.put("Password", newPassword);
            postData.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(postData.toString(), Request.Method.POST, "https://portal.example/rest/user/set-password", errorListener, "tag_set_password", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void verifyOtp(AppRequest listerner, Context context, String otp,String userId) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        JSONObject jsonObject = new JSONObject();
        try {
            // The code and user id are both sent as strings in one JSON body.
            jsonObject.put("otp", otp);
            jsonObject.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppRequestObject reusable = new AppRequestObject(jsonObject.toString(), Request.Method.POST, "https://portal.example/rest/user/verifyotp", errorListener, "tag_verify_otp", listerner,context);
        startRequest(reusable,context,listerner,errorListener,false);
    }

    public void getUserIdList(AppRequest listerner, Context context) {
        if(listerner == null || context == null){
            return;
        }
        VolleyErrorListener errorListener = new VolleyErrorListener();
        AppRequestObject reusable = new AppRequestObject(null, Request.Method.GET, "https://portal.example/rest/contacts/users", errorListener, "tag_get_user_ids", listerner,context);
        // This GET passes true, so the form content type is set along with the stored token.
        startRequest(reusable,context,listerner,errorListener,true);
    }

    /**
     * Inner error callback made fresh for each request, so each one reports failure for exactly
     * the task it was linked to.
     */
    class VolleyErrorListener implements Response.ErrorListener {

        /**
         * Both fields stay null until setRequestLister runs. startRequest skips that call when the
         * listener is null.
         */
        AppRequest listener;
        BaseTask<?> task;

        /**
         * Must be called after the task exists, because the task is stored and later passed to
         * onRequestFailed.
         */
        void setRequestLister(AppRequest listener, BaseTask<?> task) {
            this.listener = listener;
            this.task = task;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // With no listener linked, a Volley error is dropped. Otherwise the caller gets
            // onRequestFailed with the stored task. The VolleyError itself is not passed on.
            if (listener != null) {
                this.listener.onRequestFailed(task);
            }
        }
    }
}
