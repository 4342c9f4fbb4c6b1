/*
 * Maps newsletter models to rows and writes them through the content provider in one bulkInsert.
 * The response overload reads only data.newsletters.updated and passes it to the list overload,
 * which does the writing.
 */
package com.app.twoway.database.newsletter;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.NewsLettersJsonModel;

import java.util.List;

/** Stores newsletters in NewsLetters, keyed by the newsletter id. */
public class NewsLetterHelper {

    private final Context context;

    private NewsLetterHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NewsLetterHelper getInstance(Context context) {
        return new NewsLetterHelper(context);
    }

    public void insertNewsLetters(NewsLettersJsonModel.NewsLetterResponse response) {
        insertNewsLetters(response.data.newsletters.updated);
    }

    public void insertNewsLetters(List<NewsLettersJsonModel.NewsLetter> newsLetters) {
        // One row per newsletter, in list order; an empty list gives a bulkInsert with no rows.
        ContentValues[] rows = new ContentValues[newsLetters.size()];
        for (int i = 0; i < rows.length; i++) {
            NewsLettersJsonModel.NewsLetter newsLetter = newsLetters.get(i);
            rows[i] = new ContentValues();
            // Newsletters keep their id in a column named id, not _id, which is why
            // FavouritesHelper matches newsletters on id.
            rows[i].put("id", newsLetter.id);
            rows[i].put("title", newsLetter.title);
            rows[i].put("image", newsLetter.image);
            rows[i].put("is_favourite", newsLetter.is_favourite);
            rows[i].put("is_read", newsLetter.is_read);
            rows[i].put("timestamp", newsLetter.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_NEWSLETTER, rows);
    }
}
