/*
 * Creates every table of the app's SQLite file from one list of definitions. When the schema
 * version rises, it drops them all and creates them afresh, so no stored row survives an upgrade.
 * Each definition is the table name, a space, then its column list, and both create and drop
 * depend on that form. SQLiteOpenHelper opens the file lazily on the first database request, not
 * in the constructor.
 */
package com.app.twoway.database.contentprovider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local store behind TwoWayContentProvider. Each table's key is the item's server id, in the
 * column the provider names for it.
 */
public class TwoWayDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing the file name starts an empty database and leaves the old file behind on the
     * device.
     */
    private static final String DATABASE_NAME = "twoway.db";
    /**
     * SQLiteOpenHelper calls onUpgrade when the file's stored version is lower than this, and
     * calls onCreate only for a new file. A change to TABLES therefore reaches existing installs
     * only if this number rises. A value lower than the stored one makes opening fail, since the
     * default onDowngrade throws.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Key column names differ: most use _id, but NewsLetters uses id and others use names such as
     * notification_id or committee_id, and helpers must write the key under that name. No foreign
     * keys are declared, so the order of drop and create does not matter.
     */
    private static final String[] TABLES = {
            "userdetails (_id INTEGER PRIMARY KEY, first_name TEXT, last_name TEXT, email TEXT, photo TEXT, code TEXT, dob TEXT,"
                    + " seniority_number TEXT, display_name TEXT, position INTEGER, hire_date TEXT, street1 TEXT, street2 TEXT,"
                    + " state TEXT, zip TEXT, city TEXT, country TEXT, base INTEGER, fleet1 INTEGER, fleet2 INTEGER,"
                    + " contact_mobile_private TEXT, contact_mobile_work TEXT, contact_email_private TEXT, contact_email_work TEXT,"
                    + " contact_mobile_private_display_flag INTEGER, contact_mobile_work_display_flag INTEGER,"
                    + " contact_email_private_display_flag INTEGER, contact_email_work_display_flag INTEGER,"
                    + " destination_misinformation INTEGER, sub_group_ids TEXT)",
            "ReportGroup (_id INTEGER PRIMARY KEY, name TEXT, image TEXT, timestamp INTEGER)",
            "ReportType (_id INTEGER PRIMARY KEY, report_group_id INTEGER, name TEXT, timestamp INTEGER)",
            "NewsLetters (id INTEGER PRIMARY KEY, title TEXT, image TEXT, is_favourite INTEGER, is_read INTEGER, timestamp INTEGER)",
            "Events (_id INTEGER PRIMARY KEY, title TEXT, start_date TEXT, rsvp_status TEXT, status_color TEXT, status_text TEXT,"
                    + " is_favourite INTEGER, is_read INTEGER, timestamp INTEGER)",
            "Notifications (notification_id INTEGER PRIMARY KEY, title TEXT, message TEXT, is_read INTEGER, direction TEXT, timestamp INTEGER)",
            "Reports (_id INTEGER PRIMARY KEY, report_type_id INTEGER, title TEXT, anonymous INTEGER, received_date TEXT,"
                    + " is_favourite INTEGER, timestamp INTEGER)",
            "ReportFeedback (_id INTEGER PRIMARY KEY, report_id INTEGER, message TEXT, image TEXT, is_read INTEGER, timestamp INTEGER)",
            "ReportsData (_id INTEGER PRIMARY KEY)",
            "JournalGroups (_id INTEGER PRIMARY KEY)",
            "Journals (_id INTEGER PRIMARY KEY, journal_group_id INTEGER, title TEXT, is_favourite INTEGER, is_read INTEGER, timestamp INTEGER)",
            "Emergencies (emergency_id INTEGER PRIMARY KEY, title TEXT, phone TEXT, timestamp INTEGER)",
            "EventChecklist (event_id INTEGER PRIMARY KEY, title TEXT, timestamp INTEGER)",
            "SampleStatements (sample_statement_id INTEGER PRIMARY KEY, title TEXT, statement TEXT, timestamp INTEGER)",
            "board_staff_members (_id INTEGER PRIMARY KEY, id INTEGER, name TEXT, designation TEXT, type INTEGER, timestamp INTEGER)",
            "BrandingGuideLines (branding_guideline_id INTEGER PRIMARY KEY, title TEXT, image TEXT, timestamp INTEGER)",
            "committees (committee_id INTEGER PRIMARY KEY, name TEXT, type INTEGER, timestamp INTEGER)",
            "committee_members (committees_member_id INTEGER PRIMARY KEY, committee_id INTEGER, name TEXT, designation TEXT)",
            "contacts (_id INTEGER PRIMARY KEY, first_name TEXT, last_name TEXT, email TEXT, timestamp INTEGER)",
            "Area (_id INTEGER PRIMARY KEY)",
            "Destination (_id INTEGER PRIMARY KEY, name TEXT, airport_code TEXT, timestamp INTEGER)",
            "DestinationContacts (_id INTEGER PRIMARY KEY)",
            "ReportAttributes (_id INTEGER PRIMARY KEY, report_type_id INTEGER, name TEXT, attribute_type INTEGER, is_required INTEGER, timestamp INTEGER)",
            "ReportSubAttributes (_id INTEGER PRIMARY KEY, attribute_id INTEGER, name TEXT)",
            "base_fleet (_id INTEGER PRIMARY KEY, name TEXT, type INTEGER)",
            "SurveyQuestion (_id INTEGER PRIMARY KEY, survey_id INTEGER, question TEXT, question_type INTEGER, timestamp INTEGER)",
            "SurveyQuestionOption (_id INTEGER PRIMARY KEY, question_id INTEGER, option_text TEXT, response_count INTEGER)",
            "SurveyFeeds (_id INTEGER PRIMARY KEY)",
            "DocumentTable (_id INTEGER PRIMARY KEY, group_id INTEGER, title TEXT, file_name TEXT, notes TEXT, timestamp INTEGER)",
            "DocumentGroups (_id INTEGER PRIMARY KEY)",
            "NavigationItemStringTable (_id INTEGER PRIMARY KEY, key TEXT, title TEXT)",
            "DestinationRating (_id INTEGER PRIMARY KEY, destination_id INTEGER, rating INTEGER, review TEXT, tags TEXT,"
                    + " check_in_date TEXT, check_out_date TEXT, timestamp INTEGER)",
            "CurrentIssueTable (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, timestamp INTEGER)",
            "IssueDataTable (_id INTEGER PRIMARY KEY)",
            "label_details (_id INTEGER PRIMARY KEY)",
    };

    public TwoWayDatabaseHelper(Context context) {
        // A null factory gives the default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this inside a transaction, so a bad definition rolls back every
        // table made here.
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // The name is the text before the first space. "contacts (_id ..." has its space at
            // index 8, giving "DROP TABLE IF EXISTS contacts". An entry with no space would make
            // indexOf return -1 and substring throw.
            db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
        }
        // Reuses onCreate so a new install and an upgraded one end with the same schema.
        onCreate(db);
    }
}
