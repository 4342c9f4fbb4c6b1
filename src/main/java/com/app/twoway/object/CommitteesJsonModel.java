/*
 * Models for the committees answer. Each committee in the ListData carries its members inline as a
 * list of names and designations.
 */
package com.app.twoway.object;

import java.util.ArrayList;

/** Answer of the committees call. */
public class CommitteesJsonModel {

    public static class CommitteesResponse {
        public boolean status;
        public CommitteesData data;
    }

    public static class CommitteesData {
        public JsonModels.ListData<Committee> committees;
    }

    /** type is AppConstant's SELECTION_TYPE_SPECIAL_COMMITTEE or SELECTION_TYPE_GENERAL_COMMITTEE. */
    public static class Committee {
        public int id;
        public String name;
        public int type;
        public long timestamp;
        public ArrayList<CommitteeMember> members;
    }

    /**
     * Members hold only an id, name and designation, with no type or timestamp of their own,
     * unlike Committee.
     */
    public static class CommitteeMember {
        public int id;
        public String name;
        public String designation;
    }
}
