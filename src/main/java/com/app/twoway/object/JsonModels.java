/*
 * Holds the answer shapes for the user, profile, feed, version, base and fleet, current issue,
 * survey and report-feedback calls, plus the generic ListData wrapper that the other model files
 * reuse for incremental lists. Most answers pair a status flag with a data object. NewsFeedData
 * gathers four such lists, journals, events, reports and newsletters, using the record shapes of
 * their own model files, so one feed answer fills the same records as the separate list calls.
 */
package com.app.twoway.object;

import java.util.ArrayList;

/** Answers of the user, feed, survey and report-feedback calls. */
public class JsonModels {

    /** A list the server sends as {"updated":[...]}: the items new or changed. */
    public static class ListData<T> {
        /**
         * ContentJobsTest reads this list off a task's response object to count what a call handed
         * over; for example, 3 events come back for timestamp "0".
         */
        public ArrayList<T> updated;
    }

    public static class Status {
        public boolean status;
    }

    public static class UserObject {
        public boolean status;
        public UserData data;
    }

    public static class UserData {
        public String token;
        public UserProfile profile;
    }

    public static class UserInfoResponse {
        public boolean status;
        public UserData data;
    }

    /** A -2 base or fleet and a -1 display flag mean unset. */
    public static class UserProfile {
        public String user_id;
        public String first_name;
        public String last_name;
        public String email;
        public String photo;
        /**
         * The edit-profile test sets this to 1 with photo holding a local content URI; after the
         * edit, the stored photo is a server file name.
         */
        public int is_uri;
        public int image_del;
        public String code;
        public String dob;
        public String seniority_number;
        public String display_name;
        public int position;
        public String hire_date;
        public String street1;
        public String street2;
        public String state;
        public String zip;
        public String city;
        public String country;
        public int base = -2;
        public int fleet1 = -2;
        public int fleet2 = -2;
        public String contact_mobile_private;
        public String contact_mobile_work;
        public String contact_email_private;
        public String contact_email_work;
        /**
         * A display flag of 0 is a real setting, distinct from the -1 default: the edit-profile
         * test sends 0 and reads 0 back from the stored row.
         */
        public int contact_mobile_private_display_flag = -1;
        public int contact_mobile_work_display_flag = -1;
        public int contact_email_private_display_flag = -1;
        public int contact_email_work_display_flag = -1;
        public int destination_misinformation;
        /**
         * Compared as text by UtilityFunctions.compareSubGroupData: "2,7" against a stored "2,5"
         * flags a change, and so would a reordered "5,2", since the ids are never parsed.
         */
        public String sub_group_ids;
    }

    /** A report feedback's id and its feedback time, as sent to mark it read. */
    public static class UpdatedObject {
        public int id;
        public long feedbackTimeStamp;
    }

    public static class NewsFeedResponse {
        public boolean status;
        public NewsFeedData data;
    }

    public static class NewsFeedData {
        /**
         * In ContentJobsTest, one feed call returns 2 journals but only 1 event, each kind
         * measured against its own timestamp.
         */
        public ListData<JournalsJsonModel.Journal> journals;
        public ListData<EventJsonModel.EventDetail> events;
        public ListData<ReportsJsonModel.Report> reports;
        public ListData<NewsLettersJsonModel.NewsLetter> newsletters;
    }

    public static class BaseAndFleetResponse {
        public boolean status;
        public BaseAndFleetData data;
    }

    public static class BaseAndFleetData {
        public ListData<BaseFleet> base_fleet;
    }

    /** type is one of AppConstant's RANK, BASE, EQUIPMENT ... GROUP. */
    public static class BaseFleet {
        public int id;
        public String name;
        public int type;
    }

    public static class AppVersionResponse {
        public boolean status;
        public AppVersionData data;
    }

    public static class AppVersionData {
        public Versions versions;
    }

    public static class Versions {
        public String android_version;
        public String ios_version;
        public int force_update;
        /**
         * The app-version test sets this to 0 in the stub and expects the stored lock status,
         * which was true beforehand, to become false.
         */
        public int passcode_lock;
    }

    public static class CurrentIssuesResponse {
        public boolean status;
        public CurrentIssuesData data;
    }

    public static class CurrentIssuesData {
        public ListData<CurrentIssue> current_issues;
    }

    public static class CurrentIssue {
        public int id;
        public String title;
        public String description;
        public long timestamp;
    }

    public static class SurveyResponse {
        public boolean status;
        public SurveyData data;
    }

    public static class SurveyData {
        /**
         * Surveys come as a plain array with no "updated" level, while the questions below come as
         * a ListData.
         */
        public ArrayList<Survey> surveys;
        public ListData<SurveyQuestion> surveyTypeAttributes;
    }

    public static class Survey {
        public int id;
        public String title;
        public int type;
        public int question_count;
        public int participant_count;
        public int is_completed;
        public long timestamp;
    }

    public static class SurveyQuestion {
        public int id;
        public int survey_id;
        public String question;
        public int question_type;
        public long timestamp;
        public ArrayList<SurveyOption> options;
    }

    public static class SurveyOption {
        public int id;
        public String option_text;
    }

    public static class ReportFeedbackResponse {
        public boolean status;
        public ReportFeedbackData data;
    }

    public static class ReportFeedbackData {
        public ListData<ReportFeedback> reportFeedback;
    }

    public static class ReportFeedback {
        public int id;
        public int report_id;
        public String message;
        public String image;
        public int is_read;
        public long timestamp;
    }

    public static class UserReportObject {
        public boolean status;
        public UserReportData data;
    }

    public static class UserReportData {
        /**
         * Reuses the Report shape of ReportsJsonModel, the same one the news feed fills.
         */
        public ListData<ReportsJsonModel.Report> reportRequest;
    }
}
