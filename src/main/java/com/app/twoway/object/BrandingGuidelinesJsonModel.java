/*
 * Model classes that the JSON of the branding guidelines answer is read into: a status flag, and
 * data holding a ListData of guidelines.
 */
package com.app.twoway.object;

/** Answer of the branding guidelines call. */
public class BrandingGuidelinesJsonModel {

    public static class BrandingGuidelinesResponse {
        public boolean status;
        public BrandingGuidelinesData data;
    }

    public static class BrandingGuidelinesData {
        public JsonModels.ListData<BrandingGuideline> branding_guidelines;
    }

    public static class BrandingGuideline {
        public int id;
        public String title;
        public String image;
        public long timestamp;
    }
}
