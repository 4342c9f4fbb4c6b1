/*
 * Holds a document search answer, whose matches come as a plain list of the document list's
 * Document shape, with no "updated" wrapper.
 */
package com.app.twoway.object;

import java.util.ArrayList;

/** Answer of a document search. */
public class DocumentSearchJsonModel {

    public static class DocumentSearchResponce {
        public boolean status;
        public DocumentSearchData data;
    }

    public static class DocumentSearchData {
        public ArrayList<DocumentJsonModel.Document> documents;
    }
}
