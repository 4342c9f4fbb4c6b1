/*
 * STAND-IN, part of the stub server (see StubServer): the report endpoints. State: "report_groups"
 * (each with its report_types), "report_attributes" (each with report_type_id and sub_attributes),
 * "reports" (each with the user_id of its sender, its attributes and images) and "report_feedback"
 * (each with report_id). Reports and feedback belong to the signed-in user; feedback is marked
 * read by report id, up to the time of the newest feedback read there.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class ReportEndpoints {

    static void register(final StubServer stub) {
        stub.route("rest/reports/getReports2", false, call -> StubServer.ok(StubServer.listData("reportGroups",
                stub.newerThan(stub.list("report_groups"), call.longParam("timestamp", 0)))));

        stub.route("rest/reports/get-report-types", false, call -> StubServer.ok(StubServer.listData("reportAttributes",
                stub.list("report_attributes").deepCopy())));

        // The whole attribute set of the type when it or any of its attributes is newer than the
        // timestamp (the app replaces the type's stored attributes with it), an empty one for a type
        // that no longer exists, and no list when the app is up to date.
        stub.route("rest/reports/get-report-type-attributes", false, call -> {
            long typeId = call.longParam("report_type_id", -1);
            JsonArray attributes = new JsonArray();
            long changed = 0;
            for (JsonElement element : stub.list("report_attributes")) {
                if (element.getAsJsonObject().get("report_type_id").getAsLong() == typeId) {
                    attributes.add(element.deepCopy());
                    changed = Math.max(changed, element.getAsJsonObject().get("timestamp").getAsLong());
                }
            }
            JsonObject type = findType(stub, typeId);
            JsonObject data = new JsonObject();
            data.addProperty("report_type_id", typeId);
            if (type == null || Math.max(changed, type.get("timestamp").getAsLong()) > call.longParam("timestamp", 0)) {
                data.add("reportAttributes", StubServer.updated(attributes));
            }
            return StubServer.ok(data);
        });

        stub.route("rest/reports/add-report2", false, call -> {
            JsonObject type = findType(stub, call.longParam("report_type_id", -1));
            if (type == null) {
                return StubServer.fail("Unknown report type");
            }
            JsonArray reports = stub.list("reports");
            JsonObject report = new JsonObject();
            long now = stub.now();
            report.addProperty("id", stub.nextId(reports));
            report.addProperty("user_id", call.userId());
            report.add("report_type_id", type.get("id"));
            report.add("title", type.get("name"));
            report.addProperty("anonymous", (int) call.longParam("anonymous", 0));
            report.addProperty("received_date", call.param("received_date") == null ? String.valueOf(now) : call.param("received_date"));
            report.addProperty("is_favourite", 0);
            report.addProperty("timestamp", now);
            JsonArray attributes = new JsonArray();
            for (String attribute : call.params("attr[]")) {
                attributes.add(JsonParser.parseString(attribute));
            }
            report.add("attributes", attributes);
            JsonArray images = new JsonArray();
            for (StubServer.Upload upload : call.files.values()) {
                JsonObject image = new JsonObject();
                image.addProperty("id", upload.fileName);
                image.addProperty("size", upload.data.length);
                images.add(image);
            }
            report.add("images", images);
            reports.add(report);
            JsonObject data = StubServer.message("Report sent");
            data.add("report_id", report.get("id"));
            return StubServer.ok(data);
        });

        stub.route("rest/reports/get-user-report", false, call -> StubServer.ok(StubServer.listData("reportRequest",
                stub.newerThan(userReports(stub, call), call.longParam("timestamp", 0)))));

        stub.route("rest/reports/save-report-feedback", false, call -> {
            JsonObject report = userReport(stub, call, call.longParam("report_id", -1));
            if (report == null) {
                return StubServer.fail("Unknown report");
            }
            JsonArray feedback = stub.list("report_feedback");
            JsonObject item = new JsonObject();
            item.addProperty("id", stub.nextId(feedback));
            item.add("report_id", report.get("id"));
            item.addProperty("message", call.param("message"));
            StubServer.Upload image = call.files.get("image");
            item.addProperty("image", image == null ? null : image.fileName);
            item.addProperty("is_read", 1);
            item.addProperty("sent_timestamp", call.param("timestamp"));
            item.addProperty("timestamp", stub.now());
            feedback.add(item);
            return StubServer.ok(StubServer.message("Feedback sent"));
        });

        stub.route("rest/reports/get-user-report-feedback", false, call -> {
            JsonArray items = userReport(stub, call, call.longParam("report_id", -1)) == null ? new JsonArray()
                    : StubServer.where(stub.list("report_feedback"), "report_id", String.valueOf(call.longParam("report_id", -1)));
            return StubServer.ok(StubServer.listData("reportFeedback", stub.newerThan(items, call.longParam("timestamp", 0))));
        });

        // Marks read (or as the sent status says) the feedback of each listed report up to the time
        // sent for it: report_id maps a report id to the time of the newest feedback read there. A
        // report that is not the user's refuses the call.
        stub.route("rest/reports/mark-feedback-read", false, call -> {
            JsonObject ids = call.json == null ? new JsonObject() : call.json.getAsJsonObject("report_id");
            long status = call.longParam("status", 1);
            JsonArray marked = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : ids.entrySet()) {
                if (userReport(stub, call, Long.parseLong(entry.getKey())) == null) {
                    return StubServer.fail("Unknown report " + entry.getKey());
                }
                for (JsonElement item : StubServer.where(stub.list("report_feedback"), "report_id", entry.getKey())) {
                    JsonObject feedback = item.getAsJsonObject();
                    if (feedback.get("timestamp").getAsLong() <= entry.getValue().getAsLong()
                            && feedback.get("is_read").getAsLong() != status) {
                        marked.add(feedback);
                    }
                }
            }
            long now = stub.now();
            for (JsonElement item : marked) {
                item.getAsJsonObject().addProperty("is_read", status);
                item.getAsJsonObject().addProperty("timestamp", now);
            }
            return StubServer.ok(StubServer.message(marked.size() + " marked read"));
        });
    }

    /** The reports the signed-in user sent. */
    static JsonArray userReports(StubServer stub, StubServer.Call call) {
        return StubServer.where(stub.list("reports"), "user_id", call.userId());
    }

    /** The report of that id when the signed-in user sent it, or null. */
    static JsonObject userReport(StubServer stub, StubServer.Call call, long id) {
        JsonObject report = stub.find(stub.list("reports"), id);
        return report != null && call.userId().equals(report.get("user_id").getAsString()) ? report : null;
    }

    /** The report type of that id in any group, or null. */
    static JsonObject findType(StubServer stub, long id) {
        for (JsonElement group : stub.list("report_groups")) {
            JsonObject type = stub.find(group.getAsJsonObject().getAsJsonArray("report_types"), id);
            if (type != null) {
                return type;
            }
        }
        return null;
    }
}
