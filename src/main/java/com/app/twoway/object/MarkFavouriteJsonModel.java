/*
 * Holds the answer to marking or unmarking favourites: a message and a list of favourites in the
 * same Favourite shape the favourite list call returns.
 */
package com.app.twoway.object;

import java.util.ArrayList;

/** Answer of marking or unmarking favourites. */
public class MarkFavouriteJsonModel {

    public static class MarkFavouriteResponse {
        public boolean status;
        public MarkFavouriteData data;
    }

    public static class MarkFavouriteData {
        public String message;
        public ArrayList<GetFavouriteJsonModel.Favourite> favourites;
    }
}
