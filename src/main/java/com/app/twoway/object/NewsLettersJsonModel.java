/*
 * Holds the newsletter list answer: a status flag over a ListData of NewsLetter records under
 * "updated". Each record has an image name and integer favourite and read flags, and NewsFeedData
 * reuses the same shape.
 */
package com.app.twoway.object;

/** Answer of the newsletter list. */
public class NewsLettersJsonModel {

    public static class NewsLetterResponse {
        public boolean status;
        public NewsLetterData data;
    }

    public static class NewsLetterData {
        public JsonModels.ListData<NewsLetter> newsletters;
    }

    public static class NewsLetter {
        public int id;
        public String title;
        public String image;
        public int is_favourite;
        public int is_read;
        public long timestamp;
    }
}
