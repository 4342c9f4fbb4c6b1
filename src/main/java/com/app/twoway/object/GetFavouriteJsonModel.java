package com.app.twoway.object;

/** Answer of the favourites changed since the stored favourite timestamp. */
public class GetFavouriteJsonModel {

    public static class GetFavouriteResponse {
        public boolean status;
        public GetFavouriteData data;
    }

    public static class GetFavouriteData {
        public JsonModels.ListData<Favourite> favourites;
    }

    /** activity_type is one of AppConstant's ACTIVITY_FAVOURITE_TYPE_* values. */
    public static class Favourite {
        public int activity_type;
        public int activity_id;
        public int is_favourite;
        public long timestamp;
    }
}
