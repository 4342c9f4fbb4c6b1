/*
 * Holds the app's shared constants in one interface. They include server endpoints built by
 * putting a path after a base address, file-storage prefixes for images and documents, string keys
 * for passing values between screens and storage, and numeric codes for activity results,
 * permissions, content kinds and form fields. Nothing here keeps state or runs logic; other
 * classes only read these values. Interface fields are implicitly public, static and final, and
 * each one here is a constant expression. The compiler therefore copies the values into every
 * class that uses them, so changing one means recompiling those classes too.
 */
package com.app.twoway.data;

/**
 * A class can use these names without the AppConstant prefix by implementing the interface;
 * writing AppConstant.NAME works without implementing it.
 */
public interface AppConstant {
    /**
     * A pair of flag values, 0 for no and 1 for yes, so only these two values are meaningful.
     */
    int NO_SUBATTRIBUTE_TYPE = 0;
    int YES_SUBATTRIBUTE_TYPE = 1;
    /**
     * Colour names held as plain strings, not numeric colour values, so whatever reads them has to
     * turn the name into a colour.
     */
    String DRAFT_COLOR = "gray";
    String PENDING_AUTO_SUBMIT = "dark_orange";
    int REQUEST_CODE_EDIT_PROFILE_ACTIVITY = 1000;
    /**
     * The stored key text differs slightly from the constant name ("day" rather than "date"), so
     * readers and writers must both go through the constant rather than retyping the key.
     */
    String KEY_START_DATE_TIMESTAMP = "start_day_timestamp";
    String KEY_END_DATE_TIMESTAMP = "end_day_timestamp";
    /**
     * Request codes identify which launched screen a returned result belongs to. Each request code
     * in this interface has a different number from the others, and a new one should keep that
     * true.
     */
    int RequestCodeDocumentActivity = 101;
    int RequestCodeDocumentSearchActivity = 102;
    int ACTIVITY_PROFILE_REQUEST_CODE = 1233;
    int ACTIVITY_REPORT_TYPE_REQUEST_CODE = 1234;
    int ACTIVITY_REPORT_DETAILS_REQUEST_CODE = 1236;
    int ACTIVITY_REPORT_LIST_REQUEST_CODE = 1237;
    int ACTIVITY_REPORT_PREVIEW_REQUEST_CODE = 1238;
    /**
     * Hex literals are ordinary ints, so 0x1 through 0x5 are simply 1 through 5.
     */
    int ACTIVITY_NEWSLETTER = 0x1;
    int ACTIVITY_EVENTS = 0x2;
    int ACTIVITY_JOURNALS = 0x3;
    int ACTIVITY_REPORTS = 0x4;
    int ACTIVITY_DOCUMENTS = 0x5;
    /**
     * These two reuse 4 and 5, the same numbers as ACTIVITY_REPORTS and ACTIVITY_DOCUMENTS. A Java
     * switch therefore cannot list both names of a pair as separate cases, because duplicate case
     * labels fail to compile.
     */
    int ACTIVITY_NOTIFICATIONS = 0x4;
    int ACTIVITY_REPORT_GROUP = 0x5;

    /**
     * Permission request codes come back with the permission result and tell the handler which
     * request was answered.
     */
    int CALENDAR_PERMISSION_REQUEST = 1202;
    int CALL_PERMISSION_REQUEST = 1204;

    /**
     * Base URL
     **/
    String BASE_URL = "https://api.demo-host.example/rest/";

    /**
     * BASE_URL ends with a slash and the paths do not start with one, so the joined text has
     * exactly one slash at the seam: BASE_URL followed by "user/set-password". The join happens at
     * compile time because both parts are constants.
     */
    String POST_SET_USER_PASSWORD_URL = BASE_URL + "user/set-password";

    String PROFILE_API_FROM_SPLASH = "profileApiFromSplash";

    /**
     * Ends with "?" so the caller appends its own name=value query pairs directly after it.
     */
    String GET_NEWSFEED_URL = BASE_URL + "user/feeds?";

    /**
     * The _TAG strings are labels kept beside their matching URL constants; they are never sent as
     * part of the URL.
     */
    String POST_SET_USER_PASSWORD_TAG = "tag_set_password";

    String POST_CHECK_USER_ID_URL = BASE_URL + "user/loginusername";
    String POST_CHECK_USER_ID_TAG = "tag_login_id_check";

    String LOGIN_URL = BASE_URL + "user/login";

    String LOST_ID_URL = BASE_URL + "user/forgot-username";

    String LOST_PASSWORD_URL = BASE_URL + "user/password-link";

    String EDIT_PROFILE_URL = BASE_URL + "user/edit-profile";
    String KEY_API_KEY = "ApiKey";

    String KEY_ACCESS_TOKEN = "Fld-Access-Token";
    String GET_USER_IDS_URL = BASE_URL + "contacts/users";
    String GET_USER_IDS_TAG = "tag_get_user_ids";

    String ID = "id";
    String PAGE_NUMBER = "page_number";

    /**
     * CONTACT_PAGE_SIZE_250 and CONTACT_PAGE_SIZE_500 are the two page sizes available for paging
     * through contacts, used together with the START and PAGE_NUMBER keys.
     */
    String GET_CONTACTS_URL = BASE_URL + "contacts/listv2";
    int CONTACT_PAGE_SIZE_250 = 250;
    int CONTACT_PAGE_SIZE_500 = 500;
    String START = "start";
    String LOGOUT_URL = BASE_URL + "user/logout";
    String UPDATE_NOTIFICATION_STATUS_URL = BASE_URL + "user/update-notification-status";
    String POST_NOTIFICATION_STATUS = BASE_URL + "user/edit-notification-setting";
    /**
     * Images URL
     **/

    String S3_MAIN_URL = "https://files.demo-host.example/";

    /**
     * BASE_URL is textually MAIN_URL followed by "rest/", but it is written out rather than built
     * from MAIN_URL, so editing one does not change the other.
     */
    String MAIN_URL = "https://api.demo-host.example/";

    String POST_START_SURVEY_URL = BASE_URL + "surveys/start-survey";

    /**
     * Ends with "survey_id=" so the survey id is appended as the value; appending 12 gives the URL
     * ending in "survey_id=12".
     */
    String GET_SURVEYS_QUESTION_URL = BASE_URL + "surveys/get-survey-questions?survey_id=";

    String GET_BASE_FLEET_URL = BASE_URL + "user/get-fleet-base";
    String POST_SURVEYS_SUBMIT_URL = BASE_URL + "surveys/add-survey2";

    /**
     * Folder prefixes ending in a slash: appending a stored file name gives the full file address.
     */
    String IMAGE_URL = S3_MAIN_URL + "uploads/profile/";

    String IMAGE_AREA_URL = S3_MAIN_URL + "uploads/area/";

    String IMAGE_COMMITTEE_URL = S3_MAIN_URL + "uploads/committee/";

    /**
     * The prefix ends in "thumb_", so appending "a.jpg" gives the address ending in
     * "uploads/event/thumb_a.jpg". Only a bare file name may be appended here, not a path.
     */
    String IMAGE_EVENT_URL = S3_MAIN_URL + "uploads/event/thumb_";

    String IMAGE_NEWSLETTER_URL = S3_MAIN_URL + "uploads/newsletter/thumb_";
    String IMAGE_JOURNAL_URL = S3_MAIN_URL + "uploads/journal/thumb_";

    /**
     * The feed_ prefixes point at the feed-sized copy of a file, and the matching FULL_ constants
     * point at the same folder with no prefix. The same file name works with either constant.
     */
    String IMAGE_NEWS_FEED_NEWSLETTER_URL = S3_MAIN_URL + "uploads/newsletter/feed_";
    String IMAGE_NEWS_FEED_FULL_NEWSLETTER_URL = S3_MAIN_URL + "uploads/newsletter/";
    String IMAGE_NEWS_FEED_EVENT_URL = S3_MAIN_URL + "uploads/event/feed_";
    String IMAGE_NEWS_FEED_FULL_EVENT_URL = S3_MAIN_URL + "uploads/event/";
    String IMAGE_NEWS_FEED_JOURNAL_URL = S3_MAIN_URL + "uploads/journal/feed_";
    String IMAGE_NEWS_FEED_FULL_JOURNAL_URL = S3_MAIN_URL + "uploads/journal/";

    String IMAGE_SURVEY_URL = S3_MAIN_URL + "uploads/survey/";


    String IMAGE_REPORT_URL = S3_MAIN_URL + "uploads/report/thumb_";

    String IMAGE_REPORT_URL_GROUP = S3_MAIN_URL + "uploads/reportgroup/";

    String IMAGE_FULL_REPORT_URL = S3_MAIN_URL + "uploads/reporttype/";

    /**
     * DOCUMENT_URL and IMAGE_DOCUMENT_URL_GROUP produce the same string, so both point at the same
     * folder.
     */
    String DOCUMENT_URL = S3_MAIN_URL + "uploads/documents/";

    String IMAGE_DOCUMENT_URL_GROUP = S3_MAIN_URL + "uploads/documents/";

    String IMAGE_JOURNAL_URL_GROUP = S3_MAIN_URL + "uploads/journal/";

    String API_KEY = "YOUR_API_KEY";

    /**
     * Every URL ending in "timestamp=" needs a timestamp value appended before it is requested.
     * Sent bare, the query parameter is empty.
     */
    String GET_BOARD_AND_STAFF_URL = BASE_URL + "boardstaff/list?timestamp=";
    String GET_COMMITTEES_URL = BASE_URL + "committees/list?timestamp=";
    String GET_EVENTS_URL = BASE_URL + "events/get-event-request?timestamp=";
    String GET_EMERGENCY_URL = BASE_URL + "emergency/get-emergency?timestamp=";
    String GET_JOURNALS_URL = BASE_URL + "journals/list?timestamp=";
    /**
     * Ends with "journal_group_id=", so the group id is appended instead of a timestamp.
     */
    String GET_GROUP_JOURNALS_URL = BASE_URL + "journals/listGroup?journal_group_id=";
    String GET_REPORTS_URL = BASE_URL + "reports/getReports2?timestamp=";

    String GET_EMERGENCY_EVENT_LIST_URL = BASE_URL + "emergency/get-event-checklist?timestamp=";

    String GET_SAMPLE_STATEMENTS_URL = BASE_URL + "emergency/get-sample-statement?timestamp=";

    String GET_NOTIFICATIONS_URL = BASE_URL + "notifications/list?timestamp=";

    String GET_NEWSLETTER_URL = BASE_URL + "newsletters/list?timestamp=";

    String GET_BRANDING_GUIDELINES_URL = BASE_URL + "branding-guidelines/index?timestamp=";

    String GET_MEMBERSHIP_CARD_DATA_URL = BASE_URL + "user/membership-card";
    String GET_MEMBERSHIP_CARD_DATA_TAG = "tag_membership_card_data";

    String USER_ID = "user_id";

    /**
     * RSVP choices are held as strings. Compare them with equals against a string value; an int 1
     * or a differently spelled string will not match.
     */
    String GOING = "1";
    String CANT_GO = "2";
    String MAY_BE = "3";

    /**
     * Short keys naming each content section; the stored text differs from some names (NEWSLETTER
     * maps to "news_letter").
     */
    String BASE_AND_FLEET = "base_fleet";
    String BOARD_AND_STAFF = "board_staff";
    String COMMITTEES = "committees";
    String EVENTS = "events";
    String JOURNALS = "journals";
    String NEWSLETTER = "news_letter";
    String NEWSFEED = "newsfeed";
    String REPORT = "report";
    String EMERGENCIES = "emergencies";
    String NOTIFICATIONS = "notifications";
    String CONTACTS = "contacts";
    String SAMPLE_STATEMENTS = "sample_statements";

    String EVENT_CHECK_LIST = "event_check_list";

    String MARK_VIEW_TAG = "tag_mark_viewed";

    String MARK_VIEW_URL = BASE_URL + "user/mark-viewed";

    /**
     * An int flag for the info screen, 0 for none and 1 for present, read under the
     * KEY_HAS_INFOSCREEN key.
     */
    int NO_INFO_SCREEN = 0;

    int HAS_INFO_SCREEN = 1;

    String KEY_INFO_IMAGE = "image";

    String KEY_HAS_INFOSCREEN = "hasinfoscreen";

    String KEY_INFOSCREEN_CONTENT = "infoscreen_content";
    String KEY_TERMS_CONDITIONS_CONTENT = "terms_conditions";

    /**
     * The name is used as it stands; its value is the key "response".
     */
    String RESPONSE_JSON_ARRAY_NAMR = "response";
    /**
     * A run of type codes from 1 to 6; the first two are written in hex but follow straight on
     * from the decimal ones.
     */
    int RANK = 0x1;

    int BASE = 0x2;

    int EQUIPMENT = 3;

    int EQUIPMENT1 = 4;

    int EQUIPMENT2 = 5;

    int GROUP = 6;

    String GET_USER_PROFILE_URL = BASE_URL + "user/profile";

    String KEY_ID = "key_id";

    String KEY_NAME = "name";

    String KEY_PROFILE_PHOTO = "profilePhoto";

    String MARK_READ_URL = BASE_URL + "user/mark-read";
    String POST_EVENT_ATTEND_STATUS = BASE_URL + "events/rsvp-status-update";

    String UPDATE_DEVICE_TOKEN_URL = BASE_URL + "user/save-token";

    String KEY_EMAIL = "Email";
    String KEY_DISPLAY_NAME = "displayname";

    String KEY_PASSWORD = "Password";

    /**
     * Favourite state as an int, 0 for not favourite and 1 for favourite.
     */
    int ITEM_NON_FAVOURITE_TYPE = 0;
    int ITEM_FAVOURITE_TYPE = 1;

    /**
     * These status strings contain spaces and capitals, so matching must use the exact text.
     */
    String STATUS_SUBMITTED = "STATUS AUTO SUBMITTED";

    String STATUS_PENDING = "PENDING AUTO SUBMIT";

    String PROGRESS = "progress";
    String KEY_DATA = "data";
    /**
     * KEY_USER_ID and USER_ID hold the same text, so they name the same key and either reads what
     * the other wrote.
     */
    String KEY_USER_ID = "user_id";

    String ADD_REPORT_URL = BASE_URL + "reports/add-report2";
    String GET_SURVEYS_URL = BASE_URL + "surveys/get-surveys?";

    String DOCUMENTS = "documents";
    /**
     * Visibility flag, 0 to hide and 1 to show.
     */
    int STATUS_HIDE = 0;
    int STATUS_SHOW = 1;

    String POSITION = "position";

    String IS_MEMBER_CONTACT = "is_member_contact";

    String IS_NEWS_FEED_ITEM = "is_news_feed_item";

    /**
     * Question type codes are not consecutive (1, 2, 5, 7, 8, 17, 18), so code that checks ranges
     * or walks through these values would also hit numbers that have no name here.
     */
    int QUESTION_SINGLE_TEXT_BOX = 1;
    int QUESTION_MULTI_TEXT_BOX = 2;
    int QUESTION_RANGE = 5;
    int QUESTION_SINGLE_ANSWER = 7;
    int QUESTION_MULTI_ANSWER = 8;
    int QUESTION_RATING = 17;
    int QUESTION_RANKING = 18;

    /**
     * Attribute codes share numbers with the question codes (17 appears in both sets), so a value
     * only has meaning alongside the set it is compared against.
     */
    int ATTRIBUTE_CALENDER = 3;
    int ATTRIBUTE_RATING = 5;
    int ATTRIBUTE_NEXT_SELECTION = 7;
    int ATTRIBUTE_MULTICHOICE_CHECKBOX = 8;
    int ATTRIBUTE_IMAGE = 9;
    int ATTRIBUTE_RADIO_BUTTON = 13;
    int ATTRIBUTE_SAME_SELECTION = 14;
    int ATTRIBUTE_SINGLE_PICKER = 15;
    int ATTRIBUTE_MULTIPLE_PICKER = 16;
    int ATTRIBUTE_CHECKBOX_ELEMENT = 17;
    int ATTRIBUTE_UPLOAD_CSV = 18;
    int ATTRIBUTE_YES_NO_CONDITIONAL = 19;

    /**
     * 1 and 2 are reused here, so they are told apart from other sets only by context.
     */
    int ATTRIBUTE_TYPE_TEXT = 1;
    int ATTRIBUTE_TYPE_TEXT_AREA = 2;

    String HIDE_ITEM_ANY = "hide_any";

    String REPORT_TYPE = "report_type";

    String REPORT_ATTRIBUTE = "report_attribute";

    /**
     * Labels matched as exact strings, including case and the inner space.
     */
    String ATTRIBUTE_TYPE_EMAIL_WORK = "Email Work";
    String KEY_USER_NAME = "username";
    String TYPE_NOTIFICATION = "type_notification";
    String ATTRIBUTE_TYPE_MOBILE_PERSONAL = "Mobile Personal";
    String ATTRIBUTE_TYPE_EMAIL_PERSONAL = "Email Personal";
    String ATTRIBUTE_TYPE_HOME = "Home";
    String GET_NAVIGATION_MENU_STRING_URL = BASE_URL + "user/get-nav-list";
    String GET_NAVIGATION_MENU_STRING_TAG = "tag_navigation_menu_string";

    String GET_SURVEY_RESPONSE_URL = BASE_URL + "surveys/survey-response";

    String REPORT_TIME_STAMP = "report_time_stamp";

    String KEY_SELECTED_RATING = "selectedRating";

    String KEY_ANONYMOUS = "anonymous";
    String KEY_ANONYMOUS_VALUE = "anonymous_value";
    String KEY_ANONYMOUS_DEFAULT = "anonymous_default";

    String GET_FAVOURITE_DATA_URL = BASE_URL + "user/get-favourites?timestamp=";
    String MARK_FAVOURITE_URL = BASE_URL + "user/mark-favourite";
    String GET_FAVOURITE_DATA_TAG = "tag_get_favourite_data";
    String MARK_FAVOURITE_TAG = "tag_mark_favourite";
    String FAVOURITES = "favourites";

    /**
     * More permission codes; with CALENDAR and CALL above they fill 1201 to 1207 except 1205, all
     * different.
     */
    int CAMERA_PERMISSION_REQUEST = 1203;
    int CONTACT_PERMISSION_REQUEST = 1201;
    int STORAGE_PERMISSION_REQUEST = 1206;
    int STORAGE_PERMISSION_REQUEST_TO_STORE_COMMENT_IMAGE = 1207;

    int REPORT_DATA_ACTIVITY_REQUEST_CODE = 1235;

    String TITLE = "title";

    /**
     * The view-type and favourite-type sets agree on 1 to 3 and differ at 4, where one means
     * surveys and the other reports.
     */
    int ACTIVITY_VIEW_TYPE_NEWSLETTERS = 1;
    int ACTIVITY_VIEW_TYPE_JOURNALS = 3;
    int ACTIVITY_VIEW_TYPE_EVENTS = 2;
    int ACTIVITY_VIEW_TYPE_SURVEYS = 4;
    int ACTIVITY_VIEW_TYPE_FEEDBACKS = 5;
    int ACTIVITY_FAVOURITE_TYPE_NEWSLETTERS = 1;
    int ACTIVITY_FAVOURITE_TYPE_EVENTS = 2;
    int ACTIVITY_FAVOURITE_TYPE_JOURNALS = 3;
    int ACTIVITY_FAVOURITE_TYPE_REPORTS = 4;

    String DESTINATION = "destination";
    String DESCRIPTION = "description";

    String GET_DESTINATION_SETTING_URL = BASE_URL + "user/get-dest-setting";
    String GET_DESTINATION_SETTING_TAG = "tag_destination_setting";

    String PARTICIPANT_COUNT = "participant_count";
    String QUESTION_COUNT = "question_count";

    int SURVEY_COMPLETED = 1;

    String KEY_TRANSPORT_NAME = "key_transport_name";

    String KEY_AIRPORT_NAME = "key_airport_name";

    String KEY_AIRPORT_CODE = "key_airport_code";

    String KEY_HOTEL_NAME = "key_hotel_name";

    String KEY_HOTEL_IMAGE = "key_hotel_image";

    /**
     * The stored key text is "key_hotel_id" even though the constant name mentions a destination,
     * so always go through the constant.
     */
    String KEY_DESTINATION_ID = "key_hotel_id";

    String KEY_REPORT_NAME = "key_report_name";

    String KEY_REPORT_ID = "key_report_id";

    String KEY_REPORT_DESC = "key_report_desc";

    String KEY_DATE = "key_date";

    String KEY_FROM_CURRENT_ISSUE = "key_current_issue";

    String KEY_DESCRIPTION = "key_description";

    /**
     * Content kinds numbered 1 to 7 in hex.
     */
    int CONTENTTYPE_NORMAL = 0x1;
    int CONTENTTYPE_NEWSLETTER = 0x2;
    int CONTENTTYPE_EVENTS = 0x3;
    int CONTENTTYPE_JOURNALS = 0x4;
    int CONTENTTYPE_REPORTS = 0x5;
    int CONTENTTYPE_SURVEY = 0x6;
    int CONTENTTYPE_DOCUMENT = 0x7;

    /**
     * Action strings for intents; a sender and its receiver match only when both use exactly the
     * same string.
     */
    String INTENT_FILTER_ACTION_STREAMING = "streaming_loading";
    String INTENT_FILTER_ACTION_PROGRESS_DOC = "doc.progress.filter";
    String INTENT_FILTER_ACTION_OPEN_DOC = "doc.open.filter";
    String INTENT_FILTER_ACTION_OPEN_DOC_FROM_SEARCH = "search.doc.open.filter";
    String INTENT_FILTER_ACTION_PROGRESS_DOC_FROM_SEARCH = "search.doc.progress.filter";
    String INTENT_FILTER_ACTION_NETWORK_ERROR = "doc.network.error.filter";
    String INTENT_FILTER_ACTION_ADMIN_FORCE_POPUP = "admin_force_popup";
    String INTENT_FILTER_EVENT_UPDATE = "event_status_updated";
    String INTENT_FILTER_FEEDS_UPDATE = "report_feedback_loaded";
    String IS_DOCUMENT_DOWNLOADED = "isDownloaded";

    /**
     * A survey mode code with the value 2.
     */
    int IMMEDIATE_SURVEY = 0x2;
    /**
     * Two request codes for starting a stream or not, kept apart from the other request codes.
     */
    int LIVE_STREAMING_REQUEST_CODE = 1500;

    int NO_STREAMING_REQUEST_CODE = 2500;

    int REQUEST_CODE_JOURNAL_ACTIVITY = 1240;
    int REQUEST_CODE_ARCHIVE_NEWSLETTER = 1239;

    String IS_FROM_SEARCH = "is_from_search";

    String SEARCH_TEXT = "search_text";

    String SUCCESS = "success";

    /**
     * Read-state values: 0 unread, 1 read, and -1 meaning all items instead of one.
     */
    int MARK_AS_UNREAD = 0;
    int MARK_AS_READ = 1;
    int MARK_ALL = -1;

    String GET_DESTINATION_URL = BASE_URL + "destination/listv2?timestamp=";

    /**
     * The digits "0" and "1" kept as strings for comparison with text values.
     */
    String ZERO = "0";
    String ONE = "1";
    String GET_DESTINATION_REVIEW_URL = BASE_URL + "destination/get-reviews?destination_id=";
    String GET_DESTINATION_REVIEW_TAG = "tag_destination_get_reviews";

    String POST_DESTINATION_REVIEW_URL = BASE_URL + "destination/review";
    String POST_DESTINATION_REVIEW_TAG = "tag_destination_post_reviews";

    /**
     * Keys under which the stream's name, host, port, application and message are passed.
     */
    String STREAMING_NAME = "stream_name";

    String STREAMING_HOST_ADDRESS = "host_address";

    String STREAMING_PORT = "port_number";

    String STREAMING_APPLICATION_NAME = "application_name";

    String STREAMING_MESSAGE = "streaming_msg";

    int STREAMING_NOTIFICATION_TYPE = 4;

    String KEY_CLASS_NAME = "key_class_name";

    /**
     * The search text is appended after "text=". Spaces or "&" in that text would change the query
     * unless it is URL-encoded first.
     */
    String GET_DOCUMENT_SEARCH_URL = BASE_URL + "documents/search?text=";
    String GET_DOCUMENT_SEARCH_TAG = "tag_document_search";
    /**
     * DOCUMENT_TITLE and TITLE are both "title", so putting both into the same extras under those
     * names writes to the same slot.
     */
    String DOCUMENT_TITLE = "title";
    String DOCUMENT_PATH = "document_path";
    String DOCUMENT_ID = "doc_id";
    String DOCUMENT_NOTES = "doc_notes";
    String DOCUMENT_FILE_NAME = "document_file_name";
    String DOCUMENT_LIST = "documents_list";
    /**
     * Prefix text "file-" meant to go in front of a name.
     */
    String FILE_PREFIX = "file-";
    String KEY_GROUP_ID = "group_id";
    String GET_DOCUMENTS_URL = BASE_URL + "documents/list2?timestamp=";
    String REPORT_GROUP = "report_group";

    /**
     * The value paired with the KEY_DEVICE_TYPE key.
     */
    String DEVICE_TYPE = "android";
    String KEY_DEVICE_TYPE = "device_type";
    /**
     * CONTINUOUS and IMMEDIATE both equal 0, so an int compared against them matches both.
     */
    int CONTINUOUS = 0;
    int IMMEDIATE = 0;

    String KEY_IS_FIRST_LOGIN = "is_first_login";

    /**
     * Number of characters in the one-time code, used together with the KEY_OTP key.
     */
    int OTP_LENGTH = 4;

    String KEY_OTP = "otp";

    String POST_VERIFY_OTP_URL = BASE_URL + "user/verifyotp";
    String POST_VERIFY_OTP_TAG = "tag_verify_otp";

    /**
     * Ends with "?" so query pairs are appended directly.
     */
    String GET_ATTRIBUTE_URL = BASE_URL + "reports/get-report-type-attributes?";

    String GET_ALL_ATTRIBUTE_URL = BASE_URL + "reports/get-report-types";

    String DESTINATION_REVIEW = "destination_review";

    /**
     * These keys contain spaces and capitals, so they must be used through the constants.
     */
    String KEY_CONTACT_COMMITTEE_SELECTION_POSITION = "Contact Committee Selection Position";
    String KEY_CONTACT_SELECTION_TYPE = "Contact Selection Type";
    String KEY_CONTACT_SELECTION_TYPE_NAME = "Contact Selection Type Name";
    String KEY_CONTACT_EXPAND_GROUP_POSITION = "Contact expand group Position";

    int REQUEST_CODE_ACTIVITY = 1241;
    int REQUEST_CODE_EVENT_ACTIVITY = 1242;
    int REQUEST_CODE_FEEDS_JOURNAL_ACTIVITY = 1243;
    int REQUEST_CODE_FEEDS_NEWSLETTER_ACTIVITY = 1244;
    int REQUEST_CODE_CONTACT_SELECTION_ACTIVITY = 1245;
    int REQUEST_CODE_LISTDOCUMENT_ACTIVITY = 1340;
    /**
     * Contact selection types numbered 0 to 3.
     */
    int SELECTION_TYPE_BOARD = 0;
    int SELECTION_TYPE_STAFF = 1;
    int SELECTION_TYPE_SPECIAL_COMMITTEE = 2;
    int SELECTION_TYPE_GENERAL_COMMITTEE = 3;

    String SENIORITY_NUMBER_999 = "999";

    String ABOUT = "about";

    int FRAGMENT_JOURNALS = 4;
    String GET_CLEAR_NOTIFICATION_BADGE_URL = BASE_URL + "user/reset-badge";
    String GET_CLEAR_NOTIFICATION_BADGE_TAG = "tag_clear_notification_badge";

    String KEY_DRAFT = "draft";
    String TYPE = "type";

    String REPORT_FEEDBACK = "report_feedback";

    String GET_USER_REPORT_FEEDBACKS_URL = BASE_URL + "reports/get-user-report-feedback?timestamp=";

    String SHOW_RESPONSE = "show_response";

    String FAILED = "failed";

    int SHOW_RESULTS = 1;

    String MARK_REPORT_FEEDBACK_URL = BASE_URL + "reports/mark-feedback-read";
    String SAVE_REPORT_FEEDBACK_URL = BASE_URL + "reports/save-report-feedback";

    String KEY_DESTINATION_MISINFORMATION = "key_destination_misinformation";

    String GET_USER_REPORTS_URL = BASE_URL + "reports/get-user-report?timestamp=";

    /**
     * Direction codes, 1 for up and 2 for down.
     */
    int UP = 1;

    int DOWN = 2;

    /**
     * Favourite sync state: 0 sent, 1 not yet sent.
     */
    int ITEM_FAVOURITE_SENT_STATUS = 0;
    int ITEM_FAVOURITE_UNSENT_STATUS = 1;

    int MINUS_ONE = -1;

    String KEY_AREA_ID = "key_area_id";

    /**
     * Survey validity as strings, "1" valid and "2" expired.
     */
    String EXPIRED_SURVEY = "2";
    String VALID_SURVEY = "1";

    /**
     * These endpoints are written out in full instead of being built from BASE_URL, so a change to
     * BASE_URL does not reach them.
     */
    String UPDATE_DISCLAIMER_STATUS_URL = "https://api.demo-host.example/rest/user/update-disclaimer-status";
    String UPDATE_FORCE_POPUP_USER_ACTION_TAG = "tag_update_force_popup_user_action";
    String UPDATE_FORCE_POPUP_USER_ACTION_URL = "https://api.demo-host.example/rest/user/update-forced-popup-user-action";
    String GET_FORCE_POPUP_SETTING_TAG = "tag_force_popup_setting";
    String GET_FORCE_POPUP_SETTING_URL = "https://api.demo-host.example/rest/user/get-forced-popup-setting";

    String GET_APP_VERSION_URL = "https://api.demo-host.example/rest/user/api-version";
    String ADMIN_FORCE_POPUP_MESSAGE = "admin_force_popup_message";

    String GET_CURRENT_ISSUES_URL = "https://api.demo-host.example/rest/user/current-issues";

    /**
     * Event recurrence flag, 1 for recurring and 0 for not.
     */
    int EVENT_RECURRING_TYPE = 1;
    int EVENT_NON_RECURRING_TYPE = 0;

    /**
     * Recurrence frequency codes from 1 to 6. The value 6 selects a custom repeat whose unit comes
     * from the separate 1 to 4 set below.
     */
    int	EVENT_RECURRING_EVERY_DAY = 1;
    int	EVENT_RECURRING_EVERY_WEEK = 2;
    int	EVENT_RECURRING_EVERY_FORTNIGHT = 3;
    int	EVENT_RECURRING_EVERY_MONTH = 4;
    int	EVENT_RECURRING_EVERY_YEAR = 5;
    int	EVENT_RECURRING_CUSTOM = 6;

    /**
     * Custom recurrence units from 1 to 4; they overlap the frequency codes numerically, so each
     * must be read in its own field.
     */
    int	EVENT_RECURRING_CUSTOM_DAY = 1;
    int	EVENT_RECURRING_CUSTOM_WEEK = 2;
    int	EVENT_RECURRING_CUSTOM_MONTH = 3;
    int	EVENT_RECURRING_CUSTOM_ANNUAL = 4;

    int ADMIN_FORCE_POPUP_PROFILE_MODULE_TYPE = 1;
    /**
     * Interval length for the admin pop-up, counted in days.
     */
    int ADMIN_FORCE_POPUP_INTERVAL_DAYS = 3;
    /**
     * Destination report attribute codes run from 156 to 160 with no gaps.
     */
    int DESTINATION_REPORT_ATTRIBUTE_TYPE_DATE = 156;
    int DESTINATION_REPORT_ATTRIBUTE_TYPE_AIRPORT_CODE = 157;
    int DESTINATION_REPORT_ATTRIBUTE_TYPE_AIRPORT_NAME = 158;
    int DESTINATION_REPORT_ATTRIBUTE_TYPE_TRANSPORT_NAME = 159;
    int DESTINATION_REPORT_ATTRIBUTE_TYPE_HOTEL_NAME = 160;

    int EMPTY_HIRE_DATE_DEFAULT_YEAR = 3000;

    /**
     * Action type codes, 1 for confirm and 2 for update.
     */
    int UPDATE_ACTION_TYPE = 2;
    int CONFIRM_ACTION_TYPE = 1;

    /**
     * Report states, 1 for draft and 2 for submitted offline.
     */
    int DRAFT_REPORT = 1;

    int SUBMITTED_OFFLINE_REPORT = 2;

    /**
     * Two-letter language codes; each value has two names here, and either name can be used.
     */
    String LANGUAGE_ICELANDIC = "is";
    String LANGUAGE_ENGLISH= "en";
    String ICELANDIC = "is";
    String ENGLISH = "en";
}
