/*
 * Maps each guideline in the answer's updated list to a row of id, title, image and timestamp. All
 * rows go to the content provider in one bulkInsert call.
 */
package com.app.twoway.database.about;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.BrandingGuidelinesJsonModel;

/** Stores branding guidelines in BrandingGuideLines, keyed by the guideline id. */
public class BrandingGuidelinesHelper {

    private final Context context;

    private BrandingGuidelinesHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BrandingGuidelinesHelper getInstance(Context context) {
        return new BrandingGuidelinesHelper(context);
    }

    public void insertBrandingGuideLines(BrandingGuidelinesJsonModel.BrandingGuidelinesResponse response) {
        // An empty updated list gives an empty array; a null anywhere on the data path throws
        // NullPointerException.
        ContentValues[] rows = new ContentValues[response.data.branding_guidelines.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            BrandingGuidelinesJsonModel.BrandingGuideline guideline = response.data.branding_guidelines.updated.get(i);
            rows[i] = new ContentValues();
            // The id goes to branding_guideline_id, the table's primary key, not _id as in most
            // other tables.
            rows[i].put("branding_guideline_id", guideline.id);
            rows[i].put("title", guideline.title);
            rows[i].put("image", guideline.image);
            rows[i].put("timestamp", guideline.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_BRANDING_GUIDELINES, rows);
    }
}
