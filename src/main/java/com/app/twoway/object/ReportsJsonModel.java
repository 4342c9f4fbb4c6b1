/*
 * Holds the report answers. Report groups each nest their report types, and the attributes of a
 * report type each nest their sub-attributes. ReportAttributeResponse and
 * ReportSingleAttributeResponse share ReportAttributeData, which names the report type and lists
 * its attributes under "updated". NewsFeedData and UserReportData reuse Report, the shape of one
 * sent report.
 */
package com.app.twoway.object;

import java.util.ArrayList;

/** Answers of the report calls. */
public class ReportsJsonModel {

    public static class ReportResponse {
        public boolean status;
        public ReportGroupData data;
    }

    public static class ReportGroupData {
        public JsonModels.ListData<ReportGroup> reportGroups;
    }

    public static class ReportGroup {
        public int id;
        public String name;
        public String image;
        public long timestamp;
        /**
         * A plain array nested in each group, not a ListData, so it has no "updated" level.
         */
        public ArrayList<ReportType> report_types;
    }

    public static class ReportType {
        public int id;
        public String name;
        public long timestamp;
    }

    public static class ReportAttributeResponse {
        public boolean status;
        public ReportAttributeData data;
    }

    public static class ReportSingleAttributeResponse {
        public boolean status;
        public ReportAttributeData data;
    }

    public static class ReportAttributeData {
        public int report_type_id;
        public JsonModels.ListData<ReportAttribute> reportAttributes;
    }

    /** attribute_type is one of AppConstant's ATTRIBUTE_* values. */
    public static class ReportAttribute {
        public int id;
        public int report_type_id;
        public String name;
        public int attribute_type;
        public int is_required;
        public long timestamp;
        /**
         * Like report_types, a plain array nested in each attribute rather than a ListData.
         */
        public ArrayList<ReportSubAttribute> sub_attributes;
    }

    public static class ReportSubAttribute {
        public int id;
        public String name;
    }

    /** A value picked for a report, such as an image: its id and the value (an image's URI). */
    public static class ReportDefaultValue {
        public int id;
        public String value;
    }

    /** A report the user sent. */
    public static class Report {
        /**
         * In the feed test, only the signed-in user's reports are stored: 2 rows, of which id 1 is
         * titled Fatigue.
         */
        public int id;
        public int report_type_id;
        public String title;
        public int anonymous;
        public String received_date;
        public int is_favourite;
        public long timestamp;
    }
}
