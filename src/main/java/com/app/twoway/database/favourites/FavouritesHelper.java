/*
 * Applies the server's favourite changes to stored newsletters, events, journals and reports. For
 * each entry in data.favourites.updated it picks a content URI and key column from the activity
 * type, then updates is_favourite on the row whose key equals activity_id. Entries of any other
 * type are skipped.
 */
package com.app.twoway.database.favourites;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.app.twoway.data.AppConstant;
import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.GetFavouriteJsonModel;

/** Sets the favourite flag on the stored newsletters, events, journals and reports. */
public class FavouritesHelper implements AppConstant {

    private final Context context;

    private FavouritesHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FavouritesHelper getInstance(Context context) {
        return new FavouritesHelper(context);
    }

    public void updateFavouriteData(GetFavouriteJsonModel.GetFavouriteResponse response) {
        for (GetFavouriteJsonModel.Favourite favourite : response.data.favourites.updated) {
            Uri uri;
            // Events, journals and reports are matched on _id; only newsletters differ, because
            // NewsLetterHelper stores their id in a column named id.
            String key = "_id";
            switch (favourite.activity_type) {
                case ACTIVITY_FAVOURITE_TYPE_NEWSLETTERS:
                    uri = TwoWayContentProvider.CONTENT_URI_NEWSLETTER;
                    key = "id";
                    break;
                case ACTIVITY_FAVOURITE_TYPE_EVENTS:
                    uri = TwoWayContentProvider.CONTENT_URI_EVENTS;
                    break;
                case ACTIVITY_FAVOURITE_TYPE_JOURNALS:
                    uri = TwoWayContentProvider.CONTENT_URI_JOURNAL;
                    break;
                case ACTIVITY_FAVOURITE_TYPE_REPORTS:
                    uri = TwoWayContentProvider.CONTENT_URI_REPORTS;
                    break;
                // An unknown activity type moves on to the next entry instead of failing the rest
                // of the list.
                default:
                    continue;
            }
            ContentValues values = new ContentValues();
            values.put("is_favourite", favourite.is_favourite);
            // Example: a newsletter favourite with activity_id 12 updates the newsletter row where
            // id=12.
            context.getContentResolver().update(uri, values, key + "=?", new String[]{String.valueOf(favourite.activity_id)});
        }
    }
}
