/*
 * Maps each review in the answer's updated list to a row with its destination id, rating, text,
 * tags, stay dates and timestamp. All rows go to the content provider in one bulkInsert call.
 */
package com.app.twoway.database.destination;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.DestinationJsonModel;

/** Stores a destination's reviews in DestinationRating, keyed by the review id. */
public class DestinationRatingHelper {

    private final Context context;

    private DestinationRatingHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DestinationRatingHelper getInstance(Context context) {
        return new DestinationRatingHelper(context);
    }

    public void insertRatingData(DestinationJsonModel.Review ratings) {
        // The reviews sit under data.reviews.updated of the Review object. An empty list sends no
        // rows, and a null on that path throws NullPointerException.
        ContentValues[] rows = new ContentValues[ratings.data.reviews.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            DestinationJsonModel.Rating rating = ratings.data.reviews.updated.get(i);
            rows[i] = new ContentValues();
            rows[i].put("_id", rating.id);
            // destination_id links each review to its Destination row by id.
            rows[i].put("destination_id", rating.destination_id);
            rows[i].put("rating", rating.rating);
            rows[i].put("review", rating.review);
            rows[i].put("tags", rating.tags);
            rows[i].put("check_in_date", rating.check_in_date);
            rows[i].put("check_out_date", rating.check_out_date);
            rows[i].put("timestamp", rating.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_DESTINATION_REVIEW, rows);
    }
}
