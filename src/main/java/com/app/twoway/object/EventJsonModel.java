package com.app.twoway.object;

import java.util.ArrayList;

/** Answers of the event calls. */
public class EventJsonModel {

    public static class EventResponse {
        public boolean status;
        public EventData data;
    }

    public static class EventData {
        public JsonModels.ListData<EventDetail> events;
    }

    /** The RSVP answer: the events as a JSON array, which arrives wrapped under "response". */
    public static class Event {
        public ArrayList<EventDetail> response;
    }

    /** rsvp_status is one of AppConstant's GOING, CANT_GO, MAY_BE, or null when unanswered. */
    public static class EventDetail {
        public int id;
        public String title;
        public String start_date;
        public String rsvp_status;
        public int is_favourite;
        public int is_read;
        public long timestamp;
    }
}
