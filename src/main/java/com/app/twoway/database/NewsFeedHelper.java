/*
 * Splits one news-feed answer among the journal, event, report and newsletter helpers, in that
 * order. Each helper writes its own table through the content provider.
 */
package com.app.twoway.database;

import android.content.Context;

import com.app.twoway.database.Journals.JournalsHelper;
import com.app.twoway.database.events.EventsHelper;
import com.app.twoway.database.newsletter.NewsLetterHelper;
import com.app.twoway.database.reports.ReportsHelper;
import com.app.twoway.object.JsonModels;

/** Stores each kind of the news feed in its own table; a kind the answer lacks is left alone. */
public class NewsFeedHelper {

    private final Context context;

    private NewsFeedHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NewsFeedHelper getInstance(Context context) {
        return new NewsFeedHelper(context);
    }

    public void insertNewsFeeds(JsonModels.NewsFeedResponse response) {
        // Only the kind objects are checked; a null data throws NullPointerException before any
        // kind is stored.
        if (response.data.journals != null) {
            JournalsHelper.getInstance(context).insertJournals(response.data.journals.updated);
        }
        if (response.data.events != null) {
            EventsHelper.getInstance(context).insertEvents(response.data.events.updated);
        }
        if (response.data.reports != null) {
            // Reports go over as the whole kind object, not its updated list, unlike the other
            // three.
            ReportsHelper.getInstance(context).insertBulkReports(response.data.reports);
        }
        if (response.data.newsletters != null) {
            NewsLetterHelper.getInstance(context).insertNewsLetters(response.data.newsletters.updated);
        }
    }
}
