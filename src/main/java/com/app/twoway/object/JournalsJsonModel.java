/*
 * Holds the journal list answers. JournalResponse, for all journals, and JournalGroupResponse, for
 * one group, share JournalData, so both read a ListData of Journal records under "updated". Each
 * record has its group id and integer favourite and read flags.
 */
package com.app.twoway.object;

/** Answers of the journal lists, all journals or one group's. */
public class JournalsJsonModel {

    public static class JournalResponse {
        public boolean status;
        public JournalData data;
    }

    public static class JournalGroupResponse {
        public boolean status;
        public JournalData data;
    }

    public static class JournalData {
        public JsonModels.ListData<Journal> journals;
    }

    public static class Journal {
        public int id;
        public int journal_group_id;
        public String title;
        public int is_favourite;
        public int is_read;
        public long timestamp;
    }
}
