/*
 * Holds three parallel answer shapes, each a status flag over a data object with a single ListData
 * field keyed emergencies, checklist or sample_statements. Each field carries the new or changed
 * records under "updated". All three records have an id and a timestamp; emergencies add a phone
 * number, and sample statements add the statement text.
 */
package com.app.twoway.object;

/** Answers of the emergency, event checklist and sample statement calls. */
public class EmergencyJsonModel {

    public static class EmergencyData {
        public boolean status;
        public EmergencyList data;
    }

    public static class EmergencyList {
        public JsonModels.ListData<Emergency> emergencies;
    }

    public static class Emergency {
        public int id;
        public String title;
        public String phone;
        public long timestamp;
    }

    public static class EventCheckListData {
        public boolean status;
        public EventCheckListList data;
    }

    public static class EventCheckListList {
        public JsonModels.ListData<EventCheckList> checklist;
    }

    public static class EventCheckList {
        public int id;
        public String title;
        public long timestamp;
    }

    public static class SampleStatementData {
        public boolean status;
        public SampleStatementList data;
    }

    public static class SampleStatementList {
        public JsonModels.ListData<SampleStatement> sample_statements;
    }

    public static class SampleStatement {
        public int id;
        public String title;
        public String statement;
        public long timestamp;
    }
}
