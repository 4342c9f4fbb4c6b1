/*
 * Writes report attributes and their sub attributes through the content provider. insertAttributes
 * adds the attributes of every type as given, while insertSingleTypeAttributes first deletes one
 * type's stored sub attributes and attributes and then adds the new ones. Both end in insert,
 * which flattens each attribute's sub attributes into a second list so that each table gets a
 * single bulkInsert.
 */
package com.app.twoway.database.reportAttributes;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.ReportsJsonModel;

import java.util.ArrayList;
import java.util.List;

/** Stores report attributes in ReportAttributes and their sub attributes in ReportSubAttributes. */
public class ReportAttributeHelper {

    private final Context context;

    private ReportAttributeHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportAttributeHelper getInstance(Context context) {
        return new ReportAttributeHelper(context);
    }

    /** The attributes of every report type. */
    public void insertAttributes(ReportsJsonModel.ReportAttributeResponse response) {
        insert(response.data.reportAttributes.updated);
    }

    /**
     * One report type's attributes, which replace those stored for that type (and their sub
     * attributes). No list means the type has not changed: the stored rows stay.
     */
    public void insertSingleTypeAttributes(ReportsJsonModel.ReportSingleAttributeResponse response) {
        if (response.data.reportAttributes == null) {
            return;
        }
        // The type id is bound as a string argument, shared by both delete clauses.
        String[] type = new String[]{String.valueOf(response.data.report_type_id)};
        // Sub attributes must be deleted first because the subquery finds them through the type's
        // attribute rows; once those rows are gone it would match nothing and the old sub
        // attributes would stay.
        context.getContentResolver().delete(TwoWayContentProvider.CONTENT_URI_REPORT_SUBATTRIBUTES,
                "attribute_id IN (SELECT _id FROM ReportAttributes WHERE report_type_id=?)", type);
        context.getContentResolver().delete(TwoWayContentProvider.CONTENT_URI_REPORT_ATTRIBUTES,
                "report_type_id=?", type);
        // An empty updated list leaves the type with no attributes, unlike a null list, which
        // returns above and keeps the stored rows.
        insert(response.data.reportAttributes.updated);
    }

    private void insert(List<ReportsJsonModel.ReportAttribute> attributes) {
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        ArrayList<ContentValues> subRows = new ArrayList<ContentValues>();
        for (ReportsJsonModel.ReportAttribute attribute : attributes) {
            ContentValues values = new ContentValues();
            values.put("_id", attribute.id);
            values.put("report_type_id", attribute.report_type_id);
            values.put("name", attribute.name);
            values.put("attribute_type", attribute.attribute_type);
            values.put("is_required", attribute.is_required);
            values.put("timestamp", attribute.timestamp);
            rows.add(values);
            // An attribute without sub attributes still gets its own row; a null list is skipped
            // rather than treated as an error.
            if (attribute.sub_attributes != null) {
                for (ReportsJsonModel.ReportSubAttribute sub : attribute.sub_attributes) {
                    ContentValues subValues = new ContentValues();
                    subValues.put("_id", sub.id);
                    // attribute_id links each sub attribute to its parent's _id, the key the
                    // delete subquery follows.
                    subValues.put("attribute_id", attribute.id);
                    subValues.put("name", sub.name);
                    subRows.add(subValues);
                }
            }
        }
        // Attributes are written before sub attributes, and both calls run even when a list is
        // empty.
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORT_ATTRIBUTES, rows.toArray(new ContentValues[0]));
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_REPORT_SUBATTRIBUTES, subRows.toArray(new ContentValues[0]));
    }
}
