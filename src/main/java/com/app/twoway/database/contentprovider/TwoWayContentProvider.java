/*
 * Exposes the app's SQLite tables to ContentResolver callers under a single authority, with each
 * URI path standing for one table. A static UriMatcher turns an incoming URI into an integer code,
 * and query, insert, delete, update and bulkInsert each switch on that code. The switch picks a
 * table name and, for the numeric-suffix forms, usually builds a key-column filter from the last
 * path segment. All five operations reach the database through the helper that onCreate stores,
 * and the platform runs onCreate before any of them. Query registers the request URI on the
 * returned cursor, and each successful write calls notifyChange on that same URI, so observers of
 * that URI hear about writes made through it.
 */
package com.app.twoway.database.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.app.twoway.data.AppConstant;

/**
 * Adding an entity touches several places that must agree: a code pair, a path constant, a public
 * content URI, the matcher registrations, and a case in each operation that should support it. A
 * code the matcher returns but a switch lacks falls to that switch's default branch. Path names
 * and table names are separate literals and differ, so each switch must name the table itself.
 */
public class TwoWayContentProvider extends ContentProvider implements
		AppConstant {

	/**
	 * Set once in onCreate and read by every operation. Each call asks it for a database afresh,
	 * rather than holding an SQLiteDatabase in a field.
	 */
	TwoWayDatabaseHelper mTwoWayDatabaseHelper;

	/**
	 * Host part of every URI this provider answers. The matcher registrations and every public
	 * CONTENT_URI constant are built from it, so changing it changes all URIs callers hold. The
	 * platform only routes a URI here when this string is the authority the provider is registered
	 * under.
	 */
	public static final String AUTHORITY = "vnd.fia.android.provider";

	/**
	 * Matcher codes mostly come in pairs: one value for a whole-table path and a second for the
	 * same path with a numeric id appended. The numbers carry no meaning beyond being distinct.
	 * Two codes used as case labels in the same switch must differ or the class will not compile,
	 * and two paths registered under one code are handled identically everywhere.
	 */
	private static final int USER_DETAILS = 10;
	private static final int USER_DETAILS_ID = 20;

	private static final int REPORT_GROUPS = 30;
	private static final int REPORT_GROUPS_ID = 40;

	private static final int REPORT_TYPES = 50;
	private static final int REPORT_TYPES_ID = 60;

	private static final int NEWSLETTER = 70;
	private static final int NEWS_LETTER_ID = 80;

	private static final int EVENT = 90;
	private static final int EVENT_ID = 100;

	/**
	 * Codes need not follow the order of declaration. Only equality is ever tested, so this pair
	 * sits among lower values without effect.
	 */
	private static final int NOTIFICATION = 540;
	private static final int NOTIFICATION_ID = 550;

	private static final int REPORTS = 110;
	private static final int REPORTS_ID = 120;

	private static final int REPORT_FEEDBACK = 130;
	private static final int REPORT_FEEDBACK_ID = 140;

	/**
	 * This pair interleaves with the feedback pair (130/140). Any int distinct from the other case
	 * labels serves.
	 */
	private static final int REPORT_DATA = 135;
	private static final int REPORT_DATA_ID = 145;

	private static final int JOURNAL_GROUP = 150;
	private static final int JOURNAL_GROUP_ID = 160;

	private static final int JOURNAL = 170;
	private static final int JOURNAL_ID = 180;

	private static final int EMERGENCY = 190;
	private static final int EMERGENCY_ID = 200;

	private static final int EVENT_CHECK_LIST = 210;
	private static final int EVENT_CHECK_LIST_ID = 220;

	private static final int SAMPLE_STATEMENTS = 230;
	private static final int SAMPLE_STATEMENTS_ID = 240;

	private static final int BOARD_AND_STAFF = 250;
	private static final int BOARD_AND_STAFF_ID = 260;

	private static final int BRANDING_GUIDELINES = 270;
	private static final int BRANDING_GUIDELINES_ID = 280;

	private static final int COMMITTEES = 290;
	private static final int COMMITTEES_ID = 300;

	private static final int COMMITTEES_MEMBER = 310;
	private static final int COMMITTEES_MEMBER_ID = 320;

	private static final int CONTACTS = 330;
	private static final int CONTACTS_ID = 340;

	private static final int AREA = 350;
	private static final int AREA_ID = 360;

	private static final int DESTINATION = 370;
	private static final int DESTINATION_ID = 380;

	private static final int DESTINATION_CONTACTS = 390;
	private static final int DESTINATION_CONTACTS_ID = 400;

	private static final int REPORT_ATTRIBUTES = 410;
	private static final int REPORT_ATTRIBUTES_ID = 420;

	private static final int BASE_FLEET = 430;
	private static final int BASE_FLEET_ID = 440;

	private static final int BASE_SURVEY_QUESTION_ID = 450;
	/**
	 * Registered for both survey_question and survey_question/#, so both forms reach the same case
	 * in every switch.
	 */
	private static final int SURVEY_QUESTION = 440;

	private static final int BASE_SURVEY_QUESTION_OPTION_ID = 460;
	private static final int SURVEY_QUESTION_OPTION = 450;

	/**
	 * From here down to LABEL_DETAIL the codes have no id partner. The matcher registers each
	 * path's /# form under the same single code.
	 */
	private static final int SURVEY_FEED = 470;

	private static final int DOCUMENT = 480;

	private static final int NAVIGATION_ITEM = 490;

	private static final int DESTINATION_REVIEW = 500;

	private static final int CURRENT_ISSUE = 510;

	private static final int ISSUE_DATE = 520;

	private static final int LABEL_DETAIL = 530;

	private static final int REPORT_SUBATTRIBUTES_ID = 570;
	private static final int REPORT_SUBATTRIBUTES = 560;

	private static final int DOCUMENT_GROUP_ID = 590;
	private static final int DOCUMENT_GROUP = 580;

	/**
	 * URI path segments only; the SQLite table names in the switches differ from them. For
	 * example, path report goes to table Reports, reporttypes to ReportType, and event to Events,
	 * so renaming a table means editing every case that names it.
	 */
	private static final String BASE_PATH_REPORTS = "report";
	private static final String BASE_PATH_EVENT = "event";
	private static final String BASE_PATH_USER_DETAILS = "userdetails";
	private static final String BASE_PATH_NEWSLETTER = "newsletter";
	private static final String BASE_PATH_REPORT_TYPES = "reporttypes";
	private static final String BASE_PATH_REPORT_FEEDBACK = "report_feedback";
	private static final String BASE_PATH_REPORT_DATA = "report_data";
	private static final String BASE_PATH_REPORT_GROUPS = "reportgroups";
	private static final String BASE_PATH_REPORT_ATTRIBUTES = "reportattributes";
	private static final String BASE_PATH_REPORT_SUBATTRIBUTES = "reportsubattributes";
	private static final String BASE_PATH_JOURNAL = "journal";
	private static final String BASE_PATH_JOURNAL_GROUP = "journalgroup";
	private static final String BASE_PATH_EMERGENCY = "emergency";
	private static final String BASE_PATH_EVENT_CHECK_LIST = "event_check_list";
	private static final String BASE_PATH_SAMPLE_STATEMENTS = "sample_statements";
	private static final String BASE_PATH_BOARD_AND_STAFF = "board_and_staff";
	private static final String BASE_PATH_BRANDING_GUIDELINES = "branding_guidelines";
	private static final String BASE_PATH_COMMITTEES = "committees";
	private static final String BASE_PATH_COMMITTEES_MEMBER = "committees_member";
	private static final String BASE_PATH_CONTACTS = "contacts";
	private static final String BASE_PATH_AREA = "area";
	private static final String BASE_PATH_DESTINATION = "destination";
	private static final String BASE_PATH_DESTINATION_CONTACTS = "destination_contacts";
	private static final String BASE_PATH_BASE_FLEET = "base_fleet";
	private static final String BASE_PATH_SURVEY_QUESTION = "survey_question";
	private static final String BASE_PATH_SURVEY_QUESTION_OPTION = "survey_question_option";
	private static final String BASE_PATH_SURVEY_FEED = "survey_feed";
	private static final String BASE_PATH_DOCUMENT = "document";
	private static final String BASE_PATH_DOCUMENT_GROUP = "documentgroup";
	private static final String BASE_PATH_NAVIGATION_ITEM = "navigation_item";
	private static final String BASE_PATH_DESTINATION_REVIEW = "destination_review";
	private static final String BASE_PATH_CURRENT_ISSUE = "current_issue";
	private static final String BASE_PATH_ISSUE_DATE = "issue_date";
	private static final String BASE_PATH_LABEL_DETAIL = "label_detail";
	private static final String BASE_PATH_NOTIFICATION = "notification";

	public static final Uri CONTENT_URI_USER_DETAILS = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_USER_DETAILS);

	public static final Uri CONTENT_URI_REPORT_GROUPS = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_REPORT_GROUPS);

	public static final Uri CONTENT_URI_REPORT_TYPES = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_REPORT_TYPES);

	public static final Uri CONTENT_URI_NEWSLETTER = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_NEWSLETTER);

	public static final Uri CONTENT_URI_EVENTS = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_EVENT);

	public static final Uri CONTENT_URI_REPORTS = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_REPORTS);

	public static final Uri CONTENT_URI_REPORT_FEEDBACK = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_REPORT_FEEDBACK);

	public static final Uri CONTENT_URI_REPORT_DATA = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_REPORT_DATA);

	public static final Uri CONTENT_URI_JOURNAL_GROUP = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_JOURNAL_GROUP);

	public static final Uri CONTENT_URI_JOURNAL = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_JOURNAL);

	public static final Uri CONTENT_URI_EMERGENCY = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_EMERGENCY);

	public static final Uri CONTENT_URI_EVENT_CHECK_LIST = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_EVENT_CHECK_LIST);

	public static final Uri CONTENT_URI_SAMPLE_STATEMENTS = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_SAMPLE_STATEMENTS);

	public static final Uri CONTENT_URI_BOARD_AND_STAFF = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_BOARD_AND_STAFF);

	public static final Uri CONTENT_URI_BRANDING_GUIDELINES = Uri
			.parse("content://" + AUTHORITY + "/"
					+ BASE_PATH_BRANDING_GUIDELINES);

	public static final Uri CONTENT_URI_COMMITTEES = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_COMMITTEES);

	public static final Uri CONTENT_URI_COMMITTEES_MEMBER = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_COMMITTEES_MEMBER);

	public static final Uri CONTENT_URI_CONTACTS = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_CONTACTS);

	public static final Uri CONTENT_URI_AREA = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_AREA);

	public static final Uri CONTENT_URI_DESTINATION = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_DESTINATION);

	public static final Uri CONTENT_URI_DESTINATION_CONTACTS = Uri
			.parse("content://" + AUTHORITY + "/"
					+ BASE_PATH_DESTINATION_CONTACTS);

	public static final Uri CONTENT_URI_REPORT_ATTRIBUTES = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_REPORT_ATTRIBUTES);

	public static final Uri CONTENT_URI_BASE_FLEET = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_BASE_FLEET);

	public static final Uri CONTENT_URI_SURVEY_QUESTION = Uri
			.parse("content://" + AUTHORITY + "/" + BASE_PATH_SURVEY_QUESTION);

	public static final Uri CONTENT_URI_SURVEY_QUESTION_OPTION = Uri
			.parse("content://" + AUTHORITY + "/"
					+ BASE_PATH_SURVEY_QUESTION_OPTION);

	public static final Uri CONTENT_URI_SURVEY_FEED = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_SURVEY_FEED);
	
	public static final Uri CONTENT_URI_DOCUMNET = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_DOCUMENT);
	
	public static final Uri CONTENT_URI_NAVIGATION_ITEM = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_NAVIGATION_ITEM);
	
	public static final Uri CONTENT_URI_DESTINATION_REVIEW = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_DESTINATION_REVIEW);
	
	public static final Uri CONTENT_URI_CURRENT_ISSUE = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_CURRENT_ISSUE);
	
	public static final Uri CONTENT_URI_ISSUE_DATE = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_ISSUE_DATE);
	
	public static final Uri CONTENT_URI_LABEL_DETAIL = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_LABEL_DETAIL);
	
	public static final Uri CONTENT_URI_NOTIFICATION = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_NOTIFICATION);
	
	public static final Uri CONTENT_URI_REPORT_SUBATTRIBUTES = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_REPORT_SUBATTRIBUTES);
	public static final Uri CONTENT_URI_DOCUMENT_GROUP = Uri.parse("content://"
			+ AUTHORITY + "/" + BASE_PATH_DOCUMENT_GROUP);
	
	

	/**
	 * Built once at class load and only read afterwards. UriMatcher.NO_MATCH is -1, the value
	 * match returns when no pattern fits. No case uses -1, so every switch sends such URIs to its
	 * default branch.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {

		// Most paths are registered twice: bare for table-wide operations and with /# for a single
		// row. The # wildcard matches only a segment of digits. So report/abc gets NO_MATCH, and
		// in the id cases getLastPathSegment is always a digit string such as 7.
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_USER_DETAILS, USER_DETAILS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_USER_DETAILS + "/#",
				USER_DETAILS_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_GROUPS, REPORT_GROUPS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_GROUPS + "/#",
				REPORT_GROUPS_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_TYPES, REPORT_TYPES);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_TYPES + "/#",
				REPORT_TYPES_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_ATTRIBUTES,
				REPORT_ATTRIBUTES);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_ATTRIBUTES + "/#",
				REPORT_ATTRIBUTES_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NEWSLETTER, NEWSLETTER);
		// Newsletter's id form gets its own code, so newsletter/3 reaches the NEWS_LETTER_ID
		// cases, which key on a column named id rather than _id.
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NEWSLETTER + "/#", NEWS_LETTER_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EVENT, EVENT);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EVENT + "/#", EVENT_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NOTIFICATION, NOTIFICATION);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NOTIFICATION + "/#", NOTIFICATION_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORTS, REPORTS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORTS + "/#", REPORTS_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_FEEDBACK,
				REPORT_FEEDBACK);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_FEEDBACK + "/#",
				REPORT_FEEDBACK_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_DATA, REPORT_DATA);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_DATA + "/#", REPORT_DATA_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_JOURNAL_GROUP, JOURNAL_GROUP);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_JOURNAL_GROUP + "/#",
				JOURNAL_GROUP_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_JOURNAL, JOURNAL);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_JOURNAL + "/#", JOURNAL_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EMERGENCY, EMERGENCY);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EMERGENCY + "/#", EMERGENCY_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EVENT_CHECK_LIST,
				EVENT_CHECK_LIST);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_EVENT_CHECK_LIST + "/#",
				EVENT_CHECK_LIST_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SAMPLE_STATEMENTS,
				SAMPLE_STATEMENTS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SAMPLE_STATEMENTS + "/#",
				SAMPLE_STATEMENTS_ID);
		sUriMatcher
				.addURI(AUTHORITY, BASE_PATH_BOARD_AND_STAFF, BOARD_AND_STAFF);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_BOARD_AND_STAFF + "/#",
				BOARD_AND_STAFF_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_BRANDING_GUIDELINES,
				BRANDING_GUIDELINES);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_BRANDING_GUIDELINES + "/#",
				BRANDING_GUIDELINES_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_COMMITTEES, COMMITTEES);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_COMMITTEES + "/#", COMMITTEES_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_COMMITTEES_MEMBER,
				COMMITTEES_MEMBER);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_COMMITTEES_MEMBER + "/#",
				COMMITTEES_MEMBER_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_CONTACTS, CONTACTS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_CONTACTS + "/#", CONTACTS_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_AREA, AREA);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_AREA + "/#", AREA_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION, DESTINATION);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION + "/#",
				DESTINATION_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION_CONTACTS,
				DESTINATION_CONTACTS);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION_CONTACTS + "/#",
				DESTINATION_CONTACTS_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_BASE_FLEET, BASE_FLEET);
		// The id form of base_fleet maps to BASE_FLEET itself, so base_fleet/12 reaches the same
		// cases as base_fleet. The 12 is never read, and a delete or update through it with an
		// empty selection touches every row of base_fleet.
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_BASE_FLEET + "/#", BASE_FLEET);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_QUESTION,
				SURVEY_QUESTION);
		// The survey paths here and the document, navigation_item, destination_review,
		// current_issue, issue_date and label_detail paths below register their id form the same
		// way. The numeric segment is accepted by the matcher but used by no operation.
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_QUESTION + "/#",
				SURVEY_QUESTION);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_QUESTION_OPTION,
				SURVEY_QUESTION_OPTION);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_QUESTION_OPTION
				+ "/#", SURVEY_QUESTION_OPTION);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_FEED, SURVEY_FEED);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_SURVEY_FEED + "/#", SURVEY_FEED);
		
		// Document groups, like report subattributes, get a distinct id code, so documentgroup/5
		// is filtered by _id=5 in query, delete and update.
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DOCUMENT_GROUP, DOCUMENT_GROUP);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DOCUMENT_GROUP + "/#", DOCUMENT_GROUP_ID);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DOCUMENT, DOCUMENT);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DOCUMENT + "/#", DOCUMENT);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NAVIGATION_ITEM, NAVIGATION_ITEM);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_NAVIGATION_ITEM + "/#", NAVIGATION_ITEM);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION_REVIEW, DESTINATION_REVIEW);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_DESTINATION_REVIEW + "/#", DESTINATION_REVIEW);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_CURRENT_ISSUE, CURRENT_ISSUE);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_CURRENT_ISSUE + "/#", CURRENT_ISSUE);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_ISSUE_DATE, ISSUE_DATE);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_ISSUE_DATE + "/#", ISSUE_DATE);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_LABEL_DETAIL, LABEL_DETAIL);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_LABEL_DETAIL + "/#", LABEL_DETAIL);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_SUBATTRIBUTES, REPORT_SUBATTRIBUTES);
		sUriMatcher.addURI(AUTHORITY, BASE_PATH_REPORT_SUBATTRIBUTES + "/#", REPORT_SUBATTRIBUTES_ID);
	}

	@Override
	public boolean onCreate() {
		// The platform calls onCreate before routing any query or write to the provider, so this
		// field is set before the other methods read it. getContext is valid from this point on.
		mTwoWayDatabaseHelper = new TwoWayDatabaseHelper(getContext());
		return false;
	}

	/**
	 * Sets the FROM table and, for id URIs, an appended WHERE term on a SQLiteQueryBuilder, then
	 * runs it with the caller's projection, selection, arguments and sort order. Grouping and
	 * having are passed as null. The builder wraps the appended term and the caller's selection in
	 * parentheses joined by AND. So report/7 with selection type=? runs WHERE (_id=7) AND (type=?)
	 * with the caller's arguments bound to the placeholder.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Using SQLiteQueryBuilder instead of query() method
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		// Matching reads only the authority and path segments. A query string on the URI does not
		// change the code.
		int uriType = sUriMatcher.match(uri);
		switch (uriType) {
		case USER_DETAILS:
			queryBuilder.setTables("userdetails");
			break;
		// For userdetails/5 the builder gets the term _id=5. The segment is spliced in as text,
		// and the matcher's # rule restricts it to digits.
		case USER_DETAILS_ID:
			queryBuilder.setTables("userdetails");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORT_GROUPS:
			// Set the table
			queryBuilder.setTables("ReportGroup");
			break;
		case REPORT_GROUPS_ID:
			// adding the ID to the original query
			queryBuilder.setTables("ReportGroup");

			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORT_TYPES:
			// Set the table
			queryBuilder.setTables("ReportType");
			break;
		case REPORT_TYPES_ID:
			// adding the ID to the original query
			queryBuilder.setTables("ReportType");

			queryBuilder.appendWhere("_id" + "="
					+ uri.getLastPathSegment());
			break;
		case NEWSLETTER:
			// Set the table
			queryBuilder.setTables("NewsLetters");
			break;
		// NewsLetters rows are matched on column id, not _id. Delete and update use the same
		// column, so newsletter/3 addresses the same rows in all three operations.
		case NEWS_LETTER_ID:
			// adding the ID to the original query
			queryBuilder.setTables("NewsLetters");

			queryBuilder.appendWhere("id" + "="
					+ uri.getLastPathSegment());
			break;
		case EVENT:
			// Set the table
			queryBuilder.setTables("Events");
			break;
		case EVENT_ID:
			// Set the table
			queryBuilder.setTables("Events");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORTS:
			// Set the table
			queryBuilder.setTables("Reports");
			break;
		case REPORTS_ID:
			// Set the table
			queryBuilder.setTables("Reports");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORT_FEEDBACK:
			// Set the table
			queryBuilder.setTables("ReportFeedback");
			break;
		case REPORT_FEEDBACK_ID:
			// Set the table
			queryBuilder.setTables("ReportFeedback");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORT_DATA:
			// Set the table
			queryBuilder.setTables("ReportsData");
			break;
		case REPORT_DATA_ID:
			// Set the table
			queryBuilder.setTables("ReportsData");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case JOURNAL_GROUP:
			// Set the table
			queryBuilder.setTables("JournalGroups");
			break;
		case JOURNAL_GROUP_ID:
			// Set the table
			queryBuilder.setTables("JournalGroups");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case JOURNAL:
			// Set the table
			queryBuilder.setTables("Journals");
			break;
		case JOURNAL_ID:
			// Set the table
			queryBuilder.setTables("Journals");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case EMERGENCY:
			// Set the table
			queryBuilder.setTables("Emergencies");
			break;
		// Emergencies are keyed on emergency_id in this method, in delete and in update alike.
		case EMERGENCY_ID:
			// Set the table
			queryBuilder.setTables("Emergencies");
			// adding the ID to the original query
			queryBuilder.appendWhere("emergency_id" + "="
					+ uri.getLastPathSegment());
			break;
		case EVENT_CHECK_LIST:
			// Set the table
			queryBuilder.setTables("EventChecklist");
			break;
		// The number is compared with event_id, not a row key. So event_check_list/9 returns every
		// checklist row whose event_id is 9, which can be several rows.
		case EVENT_CHECK_LIST_ID:
			// Set the table
			queryBuilder.setTables("EventChecklist");
			// adding the ID to the original query
			queryBuilder.appendWhere("event_id" + "="
					+ uri.getLastPathSegment());
			break;
		case SAMPLE_STATEMENTS:
			// Set the table
			queryBuilder.setTables("SampleStatements");
			break;
		// Like the emergency case, this id form keys on a table-specific column
		// (sample_statement_id). Delete and update use the same column for SampleStatements.
		case SAMPLE_STATEMENTS_ID:
			// Set the table
			queryBuilder.setTables("SampleStatements");
			// adding the ID to the original query
			queryBuilder.appendWhere("sample_statement_id" + "="
					+ uri.getLastPathSegment());
			break;
		case BOARD_AND_STAFF:
			// Set the table
			queryBuilder.setTables("board_staff_members");
			break;
		case BOARD_AND_STAFF_ID:
			// Set the table
			queryBuilder.setTables("board_staff_members");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case BRANDING_GUIDELINES:
			// Set the table
			queryBuilder.setTables("BrandingGuideLines");
			break;
		// Branding guidelines are filtered on branding_guideline_id, and delete uses that column
		// too.
		case BRANDING_GUIDELINES_ID:
			// Set the table
			queryBuilder.setTables("BrandingGuideLines");
			// adding the ID to the original query
			queryBuilder.appendWhere("branding_guideline_id" + "="
					+ uri.getLastPathSegment());
			break;
		case COMMITTEES:
			// Set the table
			queryBuilder.setTables("committees");
			break;
		// Committees match on committee_id. The members table below matches on
		// committees_member_id, and delete and update follow both choices.
		case COMMITTEES_ID:
			// Set the table
			queryBuilder.setTables("committees");
			// adding the ID to the original query
			queryBuilder.appendWhere("committee_id" + "="
					+ uri.getLastPathSegment());
			break;
		case COMMITTEES_MEMBER:
			// Set the table
			queryBuilder.setTables("committee_members");
			break;
		case COMMITTEES_MEMBER_ID:
			// Set the table
			queryBuilder.setTables("committee_members");
			// adding the ID to the original query
			queryBuilder.appendWhere("committees_member_id" + "="
					+ uri.getLastPathSegment());
			break;
		case CONTACTS:
			// Set the table
			queryBuilder.setTables("contacts");
			break;
		case CONTACTS_ID:
			// Set the table
			queryBuilder.setTables("contacts");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case AREA:
			// Set the table
			queryBuilder.setTables("Area");
			break;
		case AREA_ID:
			// Set the table
			queryBuilder.setTables("Area");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case DESTINATION:
			// Set the table
			queryBuilder.setTables("Destination");
			break;
		case DESTINATION_ID:
			// Set the table
			queryBuilder.setTables("Destination");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case DESTINATION_CONTACTS:
			// Set the table
			queryBuilder.setTables("DestinationContacts");
			break;
		case DESTINATION_CONTACTS_ID:
			// Set the table
			queryBuilder.setTables("DestinationContacts");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		case REPORT_ATTRIBUTES:
			// Set the table
			queryBuilder.setTables("ReportAttributes");
			break;
		case REPORT_ATTRIBUTES_ID:
			// Set the table
			queryBuilder.setTables("ReportAttributes");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		// Reached for both base_fleet and base_fleet/N, so no id filter is ever added here. Only
		// the caller's selection narrows the rows.
		case BASE_FLEET:
			// Set the table
			queryBuilder.setTables("base_fleet");
			break;
		// The cases from here through LABEL_DETAIL set only the table. A numeric suffix on their
		// URIs has no effect, and a null selection returns the whole table.
		case SURVEY_QUESTION:
			// Set the table
			queryBuilder.setTables("SurveyQuestion");
			break;
		case SURVEY_QUESTION_OPTION:
			// Set the table
			queryBuilder.setTables("SurveyQuestionOption");
			break;
		case SURVEY_FEED:
			// Set the table
			queryBuilder.setTables("SurveyFeeds");
			break;	
		case DOCUMENT:
			// Set the table
			queryBuilder.setTables("DocumentTable");
			break;	
		case NAVIGATION_ITEM:
			// Set the table
			queryBuilder.setTables("NavigationItemStringTable");
			break;	
		case DESTINATION_REVIEW:
			// Set the table
			queryBuilder.setTables("DestinationRating");
			break;	
		case CURRENT_ISSUE:
			// Set the table
			queryBuilder.setTables("CurrentIssueTable");
			break;	
		case ISSUE_DATE:
			// Set the table
			queryBuilder.setTables("IssueDataTable");
			break;
		case LABEL_DETAIL:
			// Set the table
			queryBuilder.setTables("label_details");
			break;	
		case NOTIFICATION:
			// Set the table
			queryBuilder.setTables("Notifications");
			break;	
		// Notifications are keyed on notification_id here and in delete and update. So
		// notification/8 filters notification_id=8 throughout.
		case NOTIFICATION_ID:
			// Set the table
			queryBuilder.setTables("Notifications");
			// adding the ID to the original query
			queryBuilder.appendWhere("notification_id" + "="
					+ uri.getLastPathSegment());
			break;	
		case REPORT_SUBATTRIBUTES:
			// Set the table
			queryBuilder.setTables("ReportSubAttributes");
			break;	
		case REPORT_SUBATTRIBUTES_ID:
			// Set the table
			queryBuilder.setTables("ReportSubAttributes");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;	
		case DOCUMENT_GROUP:
			// Set the table
			queryBuilder.setTables("DocumentGroups");
			break;	
		case DOCUMENT_GROUP_ID:
			// Set the table
			queryBuilder.setTables("DocumentGroups");
			// adding the ID to the original query
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;	
		// Reached for NO_MATCH and for any code with no case above. The exception propagates to
		// the ContentResolver caller before the helper is asked for a database.
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// Fetched only after the switch has accepted the URI. Each query asks the helper again
		// rather than reusing an earlier handle.
		SQLiteDatabase database = mTwoWayDatabaseHelper.getReadableDatabase();
		// groupBy and having are both null, so callers cannot group through this provider. The
		// cursor comes back open; the caller owns it and must close it.
		Cursor cursor = queryBuilder.query(database, projection, selection,
				selectionArgs, null, null, sortOrder);

		// make sure that potential listeners are getting notified
		cursor.setNotificationUri(getContext().getContentResolver(), uri);

		// The cursor stays registered on the exact request URI. A later write notified on that URI
		// lets a loader or observer holding this cursor re-query.
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Inserts values into the table chosen by the matched code and returns a content URI built
	 * from the rowid SQLite reports. For each supported path, the bare and id forms insert the
	 * same way. The number in an id URI is ignored, because the new row's id comes from the
	 * database, not from the caller.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The code is read before the writable database is fetched. Nothing is checked against it
		// until the switch below.
		int uriType = sUriMatcher.match(uri);
		// row id of the inserted record
		long id = 0;
		// Fetched before the switch, unlike in query. An unmatched URI therefore still asks the
		// helper for a writable database before throwing.
		SQLiteDatabase sqlDB = mTwoWayDatabaseHelper.getWritableDatabase();
		// Holds only a relative path such as report/12 until the return statement prefixes the
		// scheme and authority.
		Uri returnUri = null;
		switch (uriType) {
		case USER_DETAILS:
			// SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails, without
			// throwing. A failed insert therefore comes back as a URI ending in /-1. With null as
			// the second argument, an empty ContentValues cannot form a valid INSERT and also
			// yields -1.
			id = sqlDB.insert("userdetails", null, values);
			returnUri = Uri.parse(BASE_PATH_USER_DETAILS + "/" + id);
			break;
		case USER_DETAILS_ID:
			// inserting values
			id = sqlDB.insert("userdetails", null, values);
			returnUri = Uri.parse(BASE_PATH_USER_DETAILS + "/" + id);
			break;
		case REPORT_GROUPS:
			// inserting values
			id = sqlDB.insert("ReportGroup", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_GROUPS + "/" + id);
			break;
		case REPORT_GROUPS_ID:
			// inserting values
			id = sqlDB.insert("ReportGroup", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_GROUPS + "/" + id);
			break;
		case REPORT_TYPES:
			// inserting values
			id = sqlDB.insert("ReportType", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_TYPES + "/" + id);
			break;
		case REPORT_TYPES_ID:
			// inserting values
			id = sqlDB.insert("ReportType", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_TYPES + "/" + id);
			break;
		case NEWSLETTER:
			// inserting values
			id = sqlDB.insert("NewsLetters", null, values);
			returnUri = Uri.parse(BASE_PATH_NEWSLETTER + "/" + id);
			break;
		case NEWS_LETTER_ID:
			// inserting values
			id = sqlDB.insert("NewsLetters", null, values);
			returnUri = Uri.parse(BASE_PATH_NEWSLETTER + "/" + id);
			break;
		case EVENT:
			// inserting values
			id = sqlDB.insert("Events", null, values);
			returnUri = Uri.parse(BASE_PATH_EVENT + "/" + id);
			break;
		case EVENT_ID:
			// inserting values
			id = sqlDB.insert("Events", null, values);
			returnUri = Uri.parse(BASE_PATH_EVENT + "/" + id);
			break;
		case NOTIFICATION:
			// inserting values
			id = sqlDB.insert("Notifications", null, values);
			returnUri = Uri.parse(BASE_PATH_NOTIFICATION + "/" + id);
			break;
		case NOTIFICATION_ID:
			// inserting values
			id = sqlDB.insert("Notifications", null, values);
			returnUri = Uri.parse(BASE_PATH_NOTIFICATION + "/" + id);
			break;
		case REPORTS:
			// inserting values
			id = sqlDB.insert("Reports", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORTS + "/" + id);
			break;
		case REPORTS_ID:
			// inserting values
			id = sqlDB.insert("Reports", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORTS + "/" + id);
			break;
		case REPORT_FEEDBACK:
			// inserting values
			id = sqlDB.insert("ReportFeedback", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_FEEDBACK + "/" + id);
			break;
		// Case order in the switch has no effect. Report data and report feedback interleave here
		// and in the methods below with no change in behaviour.
		case REPORT_DATA:
			// inserting values
			id = sqlDB.insert("ReportsData", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_DATA + "/" + id);
			break;
		case REPORT_FEEDBACK_ID:
			// inserting values
			id = sqlDB.insert("ReportFeedback", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_FEEDBACK + "/" + id);
			break;
		case REPORT_DATA_ID:
			// inserting values
			id = sqlDB.insert("ReportsData", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_DATA + "/" + id);
			break;
		case JOURNAL_GROUP:
			// inserting values
			id = sqlDB.insert("JournalGroups", null, values);
			returnUri = Uri.parse(BASE_PATH_JOURNAL_GROUP + "/" + id);
			break;
		case JOURNAL_GROUP_ID:
			// inserting values
			id = sqlDB.insert("JournalGroups", null, values);
			returnUri = Uri.parse(BASE_PATH_JOURNAL_GROUP + "/" + id);
			break;
		case JOURNAL:
			// inserting values
			id = sqlDB.insert("Journals", null, values);
			returnUri = Uri.parse(BASE_PATH_JOURNAL + "/" + id);
			break;
		case JOURNAL_ID:
			// inserting values
			id = sqlDB.insert("Journals", null, values);
			returnUri = Uri.parse(BASE_PATH_JOURNAL + "/" + id);
			break;
		case EMERGENCY:
			// inserting values
			id = sqlDB.insert("Emergencies", null, values);
			returnUri = Uri.parse(BASE_PATH_EMERGENCY + "/" + id);
			break;
		case EMERGENCY_ID:
			// inserting values
			id = sqlDB.insert("Emergencies", null, values);
			returnUri = Uri.parse(BASE_PATH_EMERGENCY + "/" + id);
			break;
		case EVENT_CHECK_LIST:
			// inserting values
			id = sqlDB.insert("EventChecklist", null, values);
			returnUri = Uri.parse(BASE_PATH_EVENT_CHECK_LIST + "/" + id);
			break;
		case EVENT_CHECK_LIST_ID:
			// inserting values
			id = sqlDB.insert("EventChecklist", null, values);
			returnUri = Uri.parse(BASE_PATH_EVENT_CHECK_LIST + "/" + id);
			break;
		case SAMPLE_STATEMENTS:
			// inserting values
			id = sqlDB.insert("SampleStatements", null, values);
			returnUri = Uri.parse(BASE_PATH_SAMPLE_STATEMENTS + "/" + id);
			break;
		case SAMPLE_STATEMENTS_ID:
			// inserting values
			id = sqlDB.insert("SampleStatements", null, values);
			returnUri = Uri.parse(BASE_PATH_SAMPLE_STATEMENTS + "/" + id);
			break;
		case BOARD_AND_STAFF:
			// inserting values
			id = sqlDB.insert("board_staff_members", null, values);
			returnUri = Uri.parse(BASE_PATH_BOARD_AND_STAFF + "/" + id);
			break;
		case BOARD_AND_STAFF_ID:
			// inserting values
			id = sqlDB.insert("board_staff_members", null, values);
			returnUri = Uri.parse(BASE_PATH_BOARD_AND_STAFF + "/" + id);
			break;
		case COMMITTEES:
			// inserting values
			id = sqlDB.insert("committees", null, values);
			returnUri = Uri.parse(BASE_PATH_COMMITTEES + "/" + id);
			break;
		case COMMITTEES_ID:
			// inserting values
			id = sqlDB.insert("committees", null, values);
			returnUri = Uri.parse(BASE_PATH_COMMITTEES + "/" + id);
			break;
		case COMMITTEES_MEMBER:
			// inserting values
			id = sqlDB.insert("committee_members", null, values);
			returnUri = Uri.parse(BASE_PATH_COMMITTEES_MEMBER + "/" + id);
			break;
		case COMMITTEES_MEMBER_ID:
			// inserting values
			id = sqlDB.insert("committee_members", null, values);
			returnUri = Uri.parse(BASE_PATH_COMMITTEES_MEMBER + "/" + id);
			break;
		case CONTACTS:
			// inserting values
			id = sqlDB.insert("contacts", null, values);
			returnUri = Uri.parse(BASE_PATH_CONTACTS + "/" + id);
			break;
		case CONTACTS_ID:
			// inserting values
			id = sqlDB.insert("contacts", null, values);
			returnUri = Uri.parse(BASE_PATH_CONTACTS + "/" + id);
			break;
		case AREA:
			// inserting values
			id = sqlDB.insert("Area", null, values);
			returnUri = Uri.parse(BASE_PATH_AREA + "/" + id);
			break;
		case AREA_ID:
			// inserting values
			id = sqlDB.insert("Area", null, values);
			returnUri = Uri.parse(BASE_PATH_AREA + "/" + id);
			break;
		case DESTINATION:
			// inserting values
			id = sqlDB.insert("Destination", null, values);
			returnUri = Uri.parse(BASE_PATH_DESTINATION + "/" + id);
			break;
		case DESTINATION_ID:
			// inserting values
			id = sqlDB.insert("Destination", null, values);
			returnUri = Uri.parse(BASE_PATH_DESTINATION + "/" + id);
			break;
		case DESTINATION_CONTACTS:
			// inserting values
			id = sqlDB.insert("DestinationContacts", null, values);
			returnUri = Uri.parse(BASE_PATH_DESTINATION_CONTACTS + "/" + id);
			break;
		case DESTINATION_CONTACTS_ID:
			// inserting values
			id = sqlDB.insert("DestinationContacts", null, values);
			returnUri = Uri.parse(BASE_PATH_DESTINATION_CONTACTS + "/" + id);
			break;
		case REPORT_ATTRIBUTES:
			// inserting values
			id = sqlDB.insert("ReportAttributes", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_ATTRIBUTES + "/" + id);
			break;
		case REPORT_ATTRIBUTES_ID:
			// inserting values
			id = sqlDB.insert("ReportAttributes", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_ATTRIBUTES + "/" + id);
			break;
		// base_fleet has one case here because both of its URI forms match BASE_FLEET. The same
		// holds for the survey, document, navigation, review, issue and label cases that follow.
		case BASE_FLEET:
			// inserting values
			id = sqlDB.insert("base_fleet", null, values);
			returnUri = Uri.parse(BASE_PATH_BASE_FLEET + "/" + id);
			break;
		case SURVEY_QUESTION:
			// inserting values
			id = sqlDB.insert("SurveyQuestion", null, values);
			returnUri = Uri.parse(BASE_PATH_SURVEY_QUESTION + "/" + id);
			break;
		case SURVEY_QUESTION_OPTION:
			// inserting values
			id = sqlDB.insert("SurveyQuestionOption", null, values);
			returnUri = Uri.parse(BASE_PATH_SURVEY_QUESTION_OPTION + "/" + id);
			break;
		case SURVEY_FEED:
			// inserting values
			id = sqlDB.insert("SurveyFeeds", null, values);
			returnUri = Uri.parse(BASE_PATH_SURVEY_FEED + "/" + id);
			break;
		case DOCUMENT:
			// inserting values
			id = sqlDB.insert("DocumentTable", null, values);
			returnUri = Uri.parse(BASE_PATH_DOCUMENT + "/" + id);
			break;
		case NAVIGATION_ITEM:
			// inserting values
			id = sqlDB.insert("NavigationItemStringTable", null, values);
			returnUri = Uri.parse(BASE_PATH_NAVIGATION_ITEM + "/" + id);
			break;
		case DESTINATION_REVIEW:
			// inserting values
			id = sqlDB.insert("DestinationRating", null, values);
			returnUri = Uri.parse(BASE_PATH_DESTINATION_REVIEW + "/" + id);
			break;
		case CURRENT_ISSUE:
			// inserting values
			id = sqlDB.insert("CurrentIssueTable", null, values);
			returnUri = Uri.parse(BASE_PATH_CURRENT_ISSUE + "/" + id);
			break;
		case ISSUE_DATE:
			// inserting values
			id = sqlDB.insert("IssueDataTable", null, values);
			returnUri = Uri.parse(BASE_PATH_ISSUE_DATE + "/" + id);
			break;
		case LABEL_DETAIL:
			// inserting values
			id = sqlDB.insert("label_details", null, values);
			returnUri = Uri.parse(BASE_PATH_LABEL_DETAIL + "/" + id);
			break;
		case REPORT_SUBATTRIBUTES:
			// inserting values
			id = sqlDB.insert("ReportSubAttributes", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_SUBATTRIBUTES + "/" + id);
			break;
		case REPORT_SUBATTRIBUTES_ID:
			// inserting values
			id = sqlDB.insert("ReportSubAttributes", null, values);
			returnUri = Uri.parse(BASE_PATH_REPORT_SUBATTRIBUTES + "/" + id);
			break;
		case DOCUMENT_GROUP:
			// inserting values
			id = sqlDB.insert("DocumentGroups", null, values);
			returnUri = Uri.parse(BASE_PATH_DOCUMENT_GROUP + "/" + id);
			break;
		case DOCUMENT_GROUP_ID:
			// inserting values
			id = sqlDB.insert("DocumentGroups", null, values);
			returnUri = Uri.parse(BASE_PATH_DOCUMENT_GROUP + "/" + id);
			break;

		// Reached for NO_MATCH and for any code with no case above. Nothing is written and no
		// observers are notified, because the throw comes before notifyChange.
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// Observers of the request URI are told, not observers of the returned row URI. The call
		// happens even when the insert returned -1, since the id is not checked.
		getContext().getContentResolver().notifyChange(uri, null);
		return Uri.parse("content://" + AUTHORITY + "/" + returnUri);
	}

	/**
	 * Deletes from the matched table and returns the row count SQLite reports. Bare paths pass the
	 * caller's selection and arguments through unchanged, so a null or empty selection removes
	 * every row of that table. Id paths build a key filter from the last path segment. When a
	 * selection is present they append it with " and " and pass the caller's arguments; otherwise
	 * they pass null arguments.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = sUriMatcher.match(uri);
		SQLiteDatabase sqlDB = mTwoWayDatabaseHelper.getWritableDatabase();
		// Stays 0 only if SQLite reports no deleted rows. Unmatched URIs never get this far
		// because the default branch throws.
		int rowsDeleted = 0;
		String id;
		switch (uriType) {
		case USER_DETAILS:
			rowsDeleted = sqlDB.delete("userdetails", selection,
					selectionArgs);
			break;
		case USER_DETAILS_ID:
			id = uri.getLastPathSegment();
			// TextUtils.isEmpty is true for both null and "", so either gives the plain key
			// filter. No parentheses are added, so SQL's precedence of and over or applies to the
			// joined text. Example: userdetails/4 with selection a=1 or b=2 becomes _id=4 and a=1
			// or b=2, which SQL reads as (_id=4 and a=1) or b=2. A selection containing or
			// therefore needs its own parentheses to stay within the id.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("userdetails", "_id" + "=" + id,
						null);
			} else {
				// With selection name=? and arguments {"x"}, the clause sent is _id=4 and name=?
				// with {"x"} bound to the only placeholder.
				rowsDeleted = sqlDB.delete("userdetails", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORT_GROUPS:
			rowsDeleted = sqlDB.delete("ReportGroup", selection,
					selectionArgs);
			break;
		case REPORT_GROUPS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportGroup", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportGroup", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORT_TYPES:
			rowsDeleted = sqlDB.delete("ReportType", selection,
					selectionArgs);
			break;
		case REPORT_TYPES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportType", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportType", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case NEWSLETTER:
			rowsDeleted = sqlDB.delete("NewsLetters", selection,
					selectionArgs);
			break;
		case NEWS_LETTER_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// NewsLetters rows are matched on column id, as in query and update.
				rowsDeleted = sqlDB.delete("NewsLetters", "id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("NewsLetters", "id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case EVENT:
			rowsDeleted = sqlDB.delete("Events", selection,
					selectionArgs);
			break;
		case EVENT_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("Events", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Events", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case NOTIFICATION:
			rowsDeleted = sqlDB.delete("Notifications", selection,
					selectionArgs);
			break;
		case NOTIFICATION_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Notification rows are matched on notification_id rather than _id.
				rowsDeleted = sqlDB.delete("Notifications", "notification_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Notifications", "notification_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORTS:
			rowsDeleted = sqlDB.delete("Reports", selection,
					selectionArgs);
			break;
		case REPORTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("Reports", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Reports", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORT_FEEDBACK:
			rowsDeleted = sqlDB.delete("ReportFeedback", selection,
					selectionArgs);
			break;
		case REPORT_DATA:
			rowsDeleted = sqlDB.delete("ReportsData", selection,
					selectionArgs);
			break;
		case REPORT_FEEDBACK_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportFeedback", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportFeedback", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORT_DATA_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportsData", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportsData", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case JOURNAL_GROUP:
			rowsDeleted = sqlDB.delete("JournalGroups", selection,
					selectionArgs);
			break;
		case JOURNAL_GROUP_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("JournalGroups", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("JournalGroups", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case JOURNAL:
			rowsDeleted = sqlDB.delete("Journals", selection,
					selectionArgs);
			break;
		case JOURNAL_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("Journals", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Journals", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case EMERGENCY:
			rowsDeleted = sqlDB.delete("Emergencies", selection,
					selectionArgs);
			break;
		case EMERGENCY_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Filters on emergency_id, the same column query and update use for emergency/N.
				rowsDeleted = sqlDB.delete("Emergencies", "emergency_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Emergencies", "emergency_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case EVENT_CHECK_LIST:
			rowsDeleted = sqlDB.delete("EventChecklist", selection,
					selectionArgs);
			break;
		case EVENT_CHECK_LIST_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Removes every checklist row whose event_id equals the number in the path, not a
				// single row by key.
				rowsDeleted = sqlDB.delete("EventChecklist", "event_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("EventChecklist", "event_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case SAMPLE_STATEMENTS:
			rowsDeleted = sqlDB.delete("SampleStatements", selection,
					selectionArgs);
			break;
		case SAMPLE_STATEMENTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// SampleStatements are keyed on sample_statement_id. A caller selection is joined
				// after the key filter exactly as in the other id cases.
				rowsDeleted = sqlDB.delete("SampleStatements", "sample_statement_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("SampleStatements", "sample_statement_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case BOARD_AND_STAFF:
			rowsDeleted = sqlDB.delete("board_staff_members", selection,
					selectionArgs);
			break;
		case BOARD_AND_STAFF_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// board_staff_members rows are matched on column id in this method and in update.
				rowsDeleted = sqlDB.delete("board_staff_members", "id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("board_staff_members", "id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case BRANDING_GUIDELINES:
			rowsDeleted = sqlDB.delete("BrandingGuideLines", selection,
					selectionArgs);
			break;
		case BRANDING_GUIDELINES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("BrandingGuideLines", "branding_guideline_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("BrandingGuideLines", "branding_guideline_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case COMMITTEES:
			rowsDeleted = sqlDB.delete("committees", selection,
					selectionArgs);
			break;
		case COMMITTEES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Committees use committee_id here. The committee_members case below uses
				// committees_member_id, matching query and update.
				rowsDeleted = sqlDB.delete("committees", "committee_id"
						+ "=" + id, null);
			} else {
				rowsDeleted = sqlDB.delete("committees", "committee_id"
						+ "=" + id + " and " + selection, selectionArgs);
			}
			break;
		case COMMITTEES_MEMBER:
			rowsDeleted = sqlDB.delete("committee_members", selection,
					selectionArgs);
			break;
		case COMMITTEES_MEMBER_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("committee_members", "committees_member_id"
						+ "=" + id, null);
			} else {
				rowsDeleted = sqlDB.delete("committee_members", "committees_member_id"
						+ "=" + id + " and " + selection, selectionArgs);
			}
			break;
		case CONTACTS:
			rowsDeleted = sqlDB.delete("contacts", selection,
					selectionArgs);
			break;
		case CONTACTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("contacts", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("contacts", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case AREA:
			rowsDeleted = sqlDB.delete("Area", selection,
					selectionArgs);
			break;
		case AREA_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("Area", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Area", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case DESTINATION:
			rowsDeleted = sqlDB.delete("Destination", selection,
					selectionArgs);
			break;
		case DESTINATION_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("Destination", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("Destination", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case DESTINATION_CONTACTS:
			rowsDeleted = sqlDB.delete("DestinationContacts", selection,
					selectionArgs);
			break;
		case DESTINATION_CONTACTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("DestinationContacts", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("DestinationContacts", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		case REPORT_ATTRIBUTES:
			rowsDeleted = sqlDB.delete("ReportAttributes", selection,
					selectionArgs);
			break;
		case REPORT_ATTRIBUTES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportAttributes", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportAttributes", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		// Both base_fleet and base_fleet/N arrive here. base_fleet/12 with no selection empties
		// the table, since only the selection limits the delete.
		case BASE_FLEET:
			rowsDeleted = sqlDB.delete("base_fleet", selection,
					selectionArgs);
			break;
		// The same holds for the survey, document, navigation, review, issue and label cases that
		// follow. They have no id filter, so only the caller's selection narrows what is removed.
		case SURVEY_QUESTION:
			rowsDeleted = sqlDB.delete("SurveyQuestion", selection,
					selectionArgs);
			break;
		case SURVEY_QUESTION_OPTION:
			rowsDeleted = sqlDB.delete("SurveyQuestionOption", selection,
					selectionArgs);
			break;	
		case SURVEY_FEED:
			rowsDeleted = sqlDB.delete("SurveyFeeds", selection,
					selectionArgs);
			break;
		case DOCUMENT:
			rowsDeleted = sqlDB.delete("DocumentTable", selection,
					selectionArgs);
			break;
		case NAVIGATION_ITEM:
			rowsDeleted = sqlDB.delete("NavigationItemStringTable", selection,
					selectionArgs);
			break;
		case DESTINATION_REVIEW:
				rowsDeleted = sqlDB.delete("DestinationRating", selection,
						selectionArgs);
				break;
		case CURRENT_ISSUE:
			rowsDeleted = sqlDB.delete("CurrentIssueTable", selection,
					selectionArgs);
			break;
		case ISSUE_DATE:
			rowsDeleted = sqlDB.delete("IssueDataTable", selection,
					selectionArgs);
			break;
		case LABEL_DETAIL:
			rowsDeleted = sqlDB.delete("label_details", selection,
					selectionArgs);
			break;
			
		case REPORT_SUBATTRIBUTES:
			rowsDeleted = sqlDB.delete("ReportSubAttributes", selection,
					selectionArgs);
			break;
		case REPORT_SUBATTRIBUTES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("ReportSubAttributes", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("ReportSubAttributes", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;	
		case DOCUMENT_GROUP:
			rowsDeleted = sqlDB.delete("DocumentGroups", selection,
					selectionArgs);
			break;		
		case DOCUMENT_GROUP_ID:
			id = uri.getLastPathSegment();
			// documentgroup/5 with no selection deletes only the row where _id=5. With a
			// selection, that selection is appended after the key filter.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("DocumentGroups", "_id" + "=" + id,
						null);
			} else {
				rowsDeleted = sqlDB.delete("DocumentGroups", "_id" + "=" + id
						+ " and " + selection, selectionArgs);
			}
			break;
		
			
		// Reached for NO_MATCH and for any code without a case here. The writable database has
		// already been fetched at that point, but nothing is deleted or notified.
		default:
				throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// Called even when zero rows were deleted, so observers may re-query after a no-op delete.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	/**
	 * Mirrors delete in how it picks the table and builds the WHERE clause, then applies values to
	 * the matched rows and returns SQLite's count of changed rows. A bare path with a null or
	 * empty selection updates every row in that table. The same missing-parentheses precedence
	 * rule applies when a selection is joined to an id filter.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int uriType = sUriMatcher.match(uri);
		SQLiteDatabase sqlDB = mTwoWayDatabaseHelper.getWritableDatabase();
		// Stays 0 only if SQLite reports no changed rows. Unmatched URIs throw in the default
		// branch instead of returning.
		int rowsUpdated = 0;
		String id;
		switch (uriType) {
		case USER_DETAILS:
			rowsUpdated = sqlDB.update("userdetails", values, selection,
					selectionArgs);
			break;
		case USER_DETAILS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("userdetails", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("userdetails", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORT_GROUPS:
			rowsUpdated = sqlDB.update("ReportGroup", values, selection,
					selectionArgs);
			break;
		case REPORT_GROUPS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportGroup", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportGroup", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORT_TYPES:
			rowsUpdated = sqlDB.update("ReportType", values, selection,
					selectionArgs);
			break;
		case REPORT_TYPES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportType", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportType", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case NEWSLETTER:
			rowsUpdated = sqlDB.update("NewsLetters", values, selection,
					selectionArgs);
			break;
		case NEWS_LETTER_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// NewsLetters are matched on column id, consistent with query and delete.
				rowsUpdated = sqlDB.update("NewsLetters", values, "id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("NewsLetters", values, "id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case EVENT:
			rowsUpdated = sqlDB.update("Events", values, selection,
					selectionArgs);
			break;
		case EVENT_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Events", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Events", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case NOTIFICATION:
			rowsUpdated = sqlDB.update("Notifications", values, selection,
					selectionArgs);
			break;
		case NOTIFICATION_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Notifications", values, "notification_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Notifications", values, "notification_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORTS:
			rowsUpdated = sqlDB.update("Reports", values, selection,
					selectionArgs);
			break;
		case REPORTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Reports", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Reports", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORT_FEEDBACK:
			rowsUpdated = sqlDB.update("ReportFeedback", values, selection,
					selectionArgs);
			break;
		case REPORT_DATA:
			rowsUpdated = sqlDB.update("ReportsData", values, selection,
					selectionArgs);
			break;
		case REPORT_FEEDBACK_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportFeedback", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportFeedback", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORT_DATA_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportsData", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportsData", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case JOURNAL_GROUP:
			rowsUpdated = sqlDB.update("JournalGroups", values, selection,
					selectionArgs);
			break;
		case JOURNAL_GROUP_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("JournalGroups", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("JournalGroups", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case JOURNAL:
			rowsUpdated = sqlDB.update("Journals", values, selection,
					selectionArgs);
			break;
		case JOURNAL_ID:
			id = uri.getLastPathSegment();
			// Example: journal/3 with values holding one column and no selection updates only the
			// row where _id=3. Adding selection status=? with {"open"} narrows it to _id=3 and
			// status=?.
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Journals", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Journals", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case EMERGENCY:
			rowsUpdated = sqlDB.update("Emergencies", values, selection,
					selectionArgs);
			break;
		case EMERGENCY_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Emergencies", values, "emergency_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Emergencies", values, "emergency_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case EVENT_CHECK_LIST:
			rowsUpdated = sqlDB.update("EventChecklist", values, selection,
					selectionArgs);
			break;
		case EVENT_CHECK_LIST_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Updates every checklist row whose event_id equals the number in the path. So
				// event_check_list/9 can change several rows in one call.
				rowsUpdated = sqlDB.update("EventChecklist", values, "event_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("EventChecklist", values, "event_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case SAMPLE_STATEMENTS:
			rowsUpdated = sqlDB.update("SampleStatements", values, selection,
					selectionArgs);
			break;
		case SAMPLE_STATEMENTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Keyed on sample_statement_id, the same column query and delete use for this
				// table.
				rowsUpdated = sqlDB.update("SampleStatements", values,"sample_statement_id" + "="
						+ id,null);
			} else {
				rowsUpdated = sqlDB.update("SampleStatements", values,"sample_statement_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case BOARD_AND_STAFF:
			rowsUpdated = sqlDB.update("board_staff_members", values, selection,
					selectionArgs);
			break;
		case BOARD_AND_STAFF_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Matched on column id, as in delete for the same table.
				rowsUpdated = sqlDB.update("board_staff_members", values,"id" + "="
						+ id,null);
			} else {
				rowsUpdated = sqlDB.update("board_staff_members", values,"id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case COMMITTEES:
			rowsUpdated = sqlDB.update("committees", values, selection,
					selectionArgs);
			break;
		case COMMITTEES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				// Committees match on committee_id; committee members, below, match on
				// committees_member_id.
				rowsUpdated = sqlDB.update("committees", values, "committee_id"
						+ "=" + id, null);
			} else {
				rowsUpdated = sqlDB.update("committees", values, "committee_id"
						+ "=" + id + " and " + selection, selectionArgs);
			}
			break;
		case COMMITTEES_MEMBER:
			rowsUpdated = sqlDB.update("committee_members", values, selection,
					selectionArgs);
			break;
		case COMMITTEES_MEMBER_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("committee_members", values, "committees_member_id"
						+ "=" + id, null);
			} else {
				rowsUpdated = sqlDB.update("committee_members", values, "committees_member_id"
						+ "=" + id + " and " + selection, selectionArgs);
			}
			break;
		case CONTACTS:
			rowsUpdated = sqlDB.update("contacts", values, selection,
					selectionArgs);
			break;
		case CONTACTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("contacts", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("contacts", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case AREA:
			rowsUpdated = sqlDB.update("Area", values, selection,
					selectionArgs);
			break;
		case AREA_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Area", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Area", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case DESTINATION:
			rowsUpdated = sqlDB.update("Destination", values, selection,
					selectionArgs);
			break;
		case DESTINATION_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("Destination", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("Destination", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case DESTINATION_CONTACTS:
			rowsUpdated = sqlDB.update("DestinationContacts", values, selection,
					selectionArgs);
			break;
		case DESTINATION_CONTACTS_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("DestinationContacts", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("DestinationContacts", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		case REPORT_ATTRIBUTES:
			rowsUpdated = sqlDB.update("ReportAttributes", values, selection,
					selectionArgs);
			break;
		case REPORT_ATTRIBUTES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportAttributes", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportAttributes", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		// Handles both base_fleet and base_fleet/N, so the number is not applied. Only the
		// selection decides which rows receive values.
		case BASE_FLEET:
			rowsUpdated = sqlDB.update("base_fleet", values, selection,
					selectionArgs);
			break;
		// The survey, document, navigation, review, issue and label cases below behave the same
		// way. Callers wanting a single row must put the key in the selection themselves.
		case SURVEY_QUESTION:
			rowsUpdated = sqlDB.update("SurveyQuestion", values, selection,
					selectionArgs);
			break;
		case SURVEY_QUESTION_OPTION:
			rowsUpdated = sqlDB.update("SurveyQuestionOption", values, selection,
					selectionArgs);
			break;
		case SURVEY_FEED:
			rowsUpdated = sqlDB.update("SurveyFeeds", values, selection,
					selectionArgs);
			break;
		case DOCUMENT:
			rowsUpdated = sqlDB.update("DocumentTable", values, selection,
					selectionArgs);
			break;
		case NAVIGATION_ITEM:
			rowsUpdated = sqlDB.update("NavigationItemStringTable", values, selection,
					selectionArgs);
			break;	
		case DESTINATION_REVIEW:
			rowsUpdated = sqlDB.update("DestinationRating", values, selection,
					selectionArgs);
			break;	
		case CURRENT_ISSUE:
			rowsUpdated = sqlDB.update("CurrentIssueTable", values, selection,
					selectionArgs);
			break;	
		case ISSUE_DATE:
			rowsUpdated = sqlDB.update("IssueDataTable", values, selection,
					selectionArgs);
			break;	
		case LABEL_DETAIL:
			rowsUpdated = sqlDB.update("label_details", values, selection,
					selectionArgs);
			break;
		case REPORT_SUBATTRIBUTES:
			rowsUpdated = sqlDB.update("ReportSubAttributes", values, selection,
					selectionArgs);
			break;
		case REPORT_SUBATTRIBUTES_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("ReportSubAttributes", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("ReportSubAttributes", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;	
		case DOCUMENT_GROUP:
			rowsUpdated = sqlDB.update("DocumentGroups", values, selection,
					selectionArgs);
			break;		
		case DOCUMENT_GROUP_ID:
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("DocumentGroups", values, "_id" + "="
						+ id, null);
			} else {
				rowsUpdated = sqlDB.update("DocumentGroups", values, "_id" + "="
						+ id + " and " + selection, selectionArgs);
			}
			break;
		default:
			// Reached for NO_MATCH and for any code without a case above. The exception leaves
			// values unwritten and skips notification.
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// Runs after every successful switch branch, including updates that changed zero rows.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	/**
	 * Writes every ContentValues in the array inside one transaction into the table for a matched
	 * path. Any row whose primary or unique key collides is replaced, and the method returns
	 * values.length only if every insert succeeds. Only bare-path codes have cases. Paths whose id
	 * form shares the bare code, such as base_fleet/N, also land in those cases.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {

		int numInserted = 0;
		String table;
		SQLiteDatabase sqlDB;

		switch (sUriMatcher.match(uri)) {

		// Each case only chooses a table; the insertion loop below is shared. Adding a table to
		// bulk insert needs just a case here with its table name.
		case BASE_FLEET:
			table = "base_fleet";
			break;
		case AREA:
			table = "Area";
			break;
		case BOARD_AND_STAFF:
			table = "board_staff_members";
			break;
		case BRANDING_GUIDELINES:
			table = "BrandingGuideLines";
			break;
		case COMMITTEES:
			table = "committees";
			break;
		case COMMITTEES_MEMBER:
			table = "committee_members";
			break;
		case CONTACTS:
			table = "contacts";
			break;
		case DESTINATION:
			table = "Destination";
			break;
		case DESTINATION_CONTACTS:
			table = "DestinationContacts";
			break;
		case EMERGENCY:
			table = "Emergencies";
			break;
		// Events go through the same replace-on-conflict insert. Sending an event whose key
		// already exists overwrites the stored one instead of failing the batch.
		case EVENT:
			table = "Events";
			break;
		case EVENT_CHECK_LIST:
			table = "EventChecklist";
			break;
		case JOURNAL:
			table = "Journals";
			break;
		case JOURNAL_GROUP:
			table = "JournalGroups";
			break;
		case NEWSLETTER:
			table = "NewsLetters";
			break;
		case REPORT_FEEDBACK:
			table = "ReportFeedback";
			break;
		case REPORT_DATA:
			table = "ReportsData";
			break;
		case REPORT_GROUPS:
			table = "ReportGroup";
			break;
		case REPORT_TYPES:
			table = "ReportType";
			break;
		case REPORTS:
			table = "Reports";
			break;
		case REPORT_ATTRIBUTES:
			table = "ReportAttributes";
			break;
		case SAMPLE_STATEMENTS:
			table = "SampleStatements";
			break;
		case SURVEY_QUESTION:
			table = "SurveyQuestion";
			break;
		case SURVEY_QUESTION_OPTION:
			table = "SurveyQuestionOption";
			break;
		case SURVEY_FEED:
			table = "SurveyFeeds";
			break;
		case DOCUMENT:
			table = "DocumentTable";
			break;
        case NAVIGATION_ITEM:
			table = "NavigationItemStringTable";
			break;
        // userdetails is also accepted for bulk insert. Its rows get the same conflict replacement
        // as every other table here.
        case USER_DETAILS:
			table = "userdetails";
			break;
        case DESTINATION_REVIEW:
			table = "DestinationRating";
			break;
        case CURRENT_ISSUE:
			table = "CurrentIssueTable";
			break;
        case ISSUE_DATE:
			table = "IssueDataTable";
			break;
        case LABEL_DETAIL:
			table = "label_details";
			break;
        case NOTIFICATION:
			table = "Notifications";
			break;
        case REPORT_SUBATTRIBUTES:
			table = "ReportSubAttributes";
			break;
        case DOCUMENT_GROUP:
			table = "DocumentGroups";
			break;

		default:

			table = "";
			break;
		}

		// Fetched after the switch. An unknown path therefore does not throw before the database
		// is requested.
		sqlDB = mTwoWayDatabaseHelper.getWritableDatabase();
		// One transaction wraps every row, which makes the batch all-or-nothing. It also avoids a
		// separate commit for each row.
		sqlDB.beginTransaction();
		try {
			// Iterates the array in order. An empty array skips the loop, commits nothing, still
			// notifies, and returns 0.
			for (ContentValues cv : values) {
				// CONFLICT_REPLACE removes an existing row that violates a UNIQUE or PRIMARY KEY
				// constraint before inserting the new one, so resending a row with the same key
				// overwrites it. The return value is -1 when the insert fails for any other
				// reason.
				long newID = sqlDB.insertWithOnConflict(table, null, cv,
						SQLiteDatabase.CONFLICT_REPLACE);
				// A -1 aborts the batch. The unchecked SQLException skips
				// setTransactionSuccessful, so endTransaction in the finally block rolls back rows
				// already inserted in this call, and the exception reaches the caller.
				if (newID < 0) {
					throw new SQLException("Failed to insert row into " + uri);
				}
			}

			// Notification and the count happen only on the success path. The commit itself is
			// performed by endTransaction in the finally block.
			sqlDB.setTransactionSuccessful();
			getContext().getContentResolver().notifyChange(uri, null);
			// Counts the array, not the rows written, so a replaced row counts once just like a
			// new one. For three values that all succeed, the result is 3.
			numInserted = values.length;

		} finally {
			// Always runs, so the transaction is closed on both success and failure. Whether it
			// commits depends only on whether setTransactionSuccessful was reached.
			sqlDB.endTransaction();
		}

		// Reached only after the transaction ended without an exception. On failure the
		// SQLException leaves the method before this point.
		return numInserted;
	}

}
