/*
 * Holds the document list answer: a status flag over data whose documents ListData carries
 * Document records under "updated", each tied to a group by group_id and stamped with a timestamp.
 */
package com.app.twoway.object;

/** Answer of the document list. */
public class DocumentJsonModel {

    public static class DocumentResponse {
        public boolean status;
        public DocumentData data;
    }

    public static class DocumentData {
        public JsonModels.ListData<Document> documents;
    }

    public static class Document {
        public int id;
        public int group_id;
        public String title;
        public String file_name;
        public String notes;
        public long timestamp;
    }
}
