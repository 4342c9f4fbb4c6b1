/*
 * Holds the shapes that the JSON answers about destinations are read into. Each response pairs a
 * status flag with a data object. DestinationResponse and Review wrap ListData lists of
 * Destination and Rating, where only new or changed records arrive under "updated".
 * DestinationSetting carries a single integer setting, and ReviewResponse returns a message with
 * one Rating.
 */
package com.app.twoway.object;

/** Answers of the destination calls. */
public class DestinationJsonModel {

    public static class DestinationResponse {
        public boolean status;
        public DestinationData data;
    }

    public static class DestinationData {
        public JsonModels.ListData<Destination> destinations;
    }

    public static class Destination {
        public int id;
        public String name;
        public String airport_code;
        public long timestamp;
    }

    /** A destination's reviews. */
    public static class Review {
        public boolean status;
        public ReviewData data;
    }

    public static class ReviewData {
        public JsonModels.ListData<Rating> reviews;
    }

    public static class Rating {
        public int id;
        public int destination_id;
        public int rating;
        public String review;
        public String tags;
        public String check_in_date;
        public String check_out_date;
        public long timestamp;
    }

    public static class DestinationSetting {
        public boolean status;
        public DestinationSettingData data;
    }

    public static class DestinationSettingData {
        public int review_enabled;
    }

    public static class ReviewResponse {
        public boolean status;
        public ReviewResponseData data;
    }

    public static class ReviewResponseData {
        public String message;
        /**
         * Uses the same Rating shape as the review list, so a review returned here has the same
         * fields as a listed one.
         */
        public Rating review;
    }
}
