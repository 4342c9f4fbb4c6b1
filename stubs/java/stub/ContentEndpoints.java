/*
 * STAND-IN, part of the stub server (see StubServer): events and their RSVP answers, newsletters,
 * journals, the news feed, notifications, and the user's marks on them (read, deleted, favourite,
 * viewed) and notification badge. Items are the state's "events", "newsletters", "journals",
 * "notifications" and the feed's reports (the user's "reports", those of ReportEndpoints). Each
 * user's marks are kept under the profile's user_id in "rsvp_answers" (event id -> "1"|"2"|"3"),
 * "read_marks" ("type:id" -> read, unread or deleted), "favourites" ("type:id" -> {activity_type, activity_id, is_favourite,
 * timestamp}), "views" ("type:id" -> count) and "badges" (user_id -> count). Lists show the
 * marks of the signed-in user and leave out the items that user deleted.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class ContentEndpoints {

    /** Activity types, as the app's AppConstant numbers them for read marks and favourites. */
    static final int NEWSLETTERS = 1, EVENTS = 2, JOURNALS = 3, NOTIFICATIONS = 4, FAVOURITE_REPORTS = 4;
    static final int DOWN = 2;

    static void register(final StubServer stub) {
        stub.route("rest/events/get-event-request", false, call -> StubServer.ok(StubServer.listData("events",
                present(stub, call, EVENTS, EVENTS, page(stub.list("events"), call, "timestamp")))));

        stub.route("rest/newsletters/list", false, call -> StubServer.ok(StubServer.listData("newsletters",
                present(stub, call, NEWSLETTERS, NEWSLETTERS, page(stub.list("newsletters"), call, "timestamp")))));

        stub.route("rest/journals/list", false, call -> StubServer.ok(StubServer.listData("journals",
                present(stub, call, JOURNALS, JOURNALS, page(stub.list("journals"), call, "timestamp")))));

        stub.route("rest/journals/listGroup", false, call -> {
            JsonArray group = StubServer.where(stub.list("journals"), "journal_group_id", call.param("journal_group_id"));
            return StubServer.ok(StubServer.listData("journals", present(stub, call, JOURNALS, JOURNALS, page(group, call, "timestamp"))));
        });

        stub.route("rest/notifications/list", false, call -> StubServer.ok(StubServer.listData("notification",
                present(stub, call, NOTIFICATIONS, 0, page(stub.list("notifications"), call, "timestamp")))));

        // Each kind newer than its own timestamp; a timestamp not sent means all of that kind.
        stub.route("rest/user/feeds", false, call -> {
            JsonObject data = new JsonObject();
            data.add("journals", StubServer.updated(present(stub, call, JOURNALS, JOURNALS, page(stub.list("journals"), call, "timestamp_journals"))));
            data.add("events", StubServer.updated(present(stub, call, EVENTS, EVENTS, page(stub.list("events"), call, "timestamp_events"))));
            data.add("reports", StubServer.updated(present(stub, call, 0, FAVOURITE_REPORTS, page(ReportEndpoints.userReports(stub, call), call, "timestamp_reports"))));
            data.add("newsletters", StubServer.updated(present(stub, call, NEWSLETTERS, NEWSLETTERS, page(stub.list("newsletters"), call, "timestamp_newsletter"))));
            return StubServer.ok(data);
        });

        // Body: "status" and "event_ids", two arrays paired by position. Answers with the answered
        // events as a bare JSON array.
        stub.route("rest/events/rsvp-status-update", false, call -> {
            JsonArray statuses = call.json.getAsJsonArray("status");
            JsonArray ids = call.json.getAsJsonArray("event_ids");
            JsonArray answered = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject event = stub.find(stub.list("events"), ids.get(i).getAsLong());
                if (event == null || i >= statuses.size() || !statuses.get(i).getAsString().matches("[123]")) {
                    return StubServer.fail("Unknown event or answer");
                }
                answered.add(event);
            }
            for (int i = 0; i < ids.size(); i++) {
                mine(stub, call, "rsvp_answers").addProperty(ids.get(i).getAsString(), statuses.get(i).getAsString());
            }
            return present(stub, call, EVENTS, EVENTS, answered);
        });

        // Body: activity_type, activity_id (an array) and, to delete, a "delete" key. Whether to
        // mark read or unread (MARK_AS_READ/MARK_AS_UNREAD) travels only in the app's request tag,
        // never in the body, so without "delete" each item's read flag toggles for the user.
        stub.route("rest/user/mark-read", false, call -> {
            int type = call.json.get("activity_type").getAsInt();
            boolean delete = call.json.has("delete");
            JsonObject marks = mine(stub, call, "read_marks");
            JsonArray marked = new JsonArray();
            for (JsonElement id : call.json.getAsJsonArray("activity_id")) {
                if (readList(stub, type) == null || stub.find(readList(stub, type), id.getAsLong()) == null) {
                    return StubServer.fail("Unknown item");
                }
                String key = type + ":" + id.getAsString();
                String mark = delete ? "deleted" : marks.has(key) && marks.get(key).getAsString().equals("read") ? "unread" : "read";
                marks.addProperty(key, mark);
                JsonObject item = activity(type, id.getAsLong());
                item.addProperty("is_read", mark.equals("read") ? 1 : 0);
                item.addProperty("deleted", delete ? 1 : 0);
                marked.add(item);
            }
            JsonObject data = StubServer.message("Marked");
            data.add("items", marked);
            return StubServer.ok(data);
        });

        // Body: activity_data, an array of {activity_type, activity_id, is_favourite}; an item
        // without is_favourite toggles. Answers with the changed favourites.
        stub.route("rest/user/mark-favourite", false, call -> {
            JsonObject favourites = mine(stub, call, "favourites");
            JsonArray changed = new JsonArray();
            long time = stub.now();
            for (JsonElement element : call.json.getAsJsonArray("activity_data")) {
                JsonObject asked = element.getAsJsonObject();
                int type = asked.get("activity_type").getAsInt();
                long id = asked.get("activity_id").getAsLong();
                JsonArray items = type == FAVOURITE_REPORTS ? ReportEndpoints.userReports(stub, call) : readList(stub, type);
                if (items == null || stub.find(items, id) == null) {
                    return StubServer.fail("Unknown item");
                }
                JsonObject favourite = activity(type, id);
                favourite.addProperty("is_favourite", asked.has("is_favourite") ? asked.get("is_favourite").getAsInt()
                        : 1 - isFavourite(favourites, type + ":" + id));
                favourite.addProperty("timestamp", time);
                changed.add(favourite);
            }
            for (JsonElement favourite : changed) {
                JsonObject item = favourite.getAsJsonObject();
                favourites.add(item.get("activity_type").getAsString() + ":" + item.get("activity_id").getAsString(), item);
            }
            JsonObject data = StubServer.message("Favourites updated");
            data.add("favourites", changed);
            return StubServer.ok(data);
        });

        // The user's favourites changed since the timestamp sent.
        stub.route("rest/user/get-favourites", false, call -> {
            JsonArray all = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : mine(stub, call, "favourites").entrySet()) {
                all.add(entry.getValue());
            }
            return StubServer.ok(StubServer.listData("favourites", stub.newerThan(all, call.longParam("timestamp", 0))));
        });

        // Body: activity_data, {activity_type, activity_id} of the item viewed.
        stub.route("rest/user/mark-viewed", false, call -> {
            JsonObject item = call.json.getAsJsonObject("activity_data");
            String key = item.get("activity_type").getAsString() + ":" + item.get("activity_id").getAsString();
            JsonObject views = mine(stub, call, "views");
            int count = (views.has(key) ? views.get(key).getAsInt() : 0) + 1;
            views.addProperty(key, count);
            JsonObject data = StubServer.message("Viewed");
            data.addProperty("views", count);
            return StubServer.ok(data);
        });

        stub.route("rest/user/reset-badge", false, call -> {
            stub.object("badges").addProperty(call.userId(), 0);
            return StubServer.ok(StubServer.message("Badge cleared"));
        });
    }

    /** The signed-in user's object in the state's object of that name, made when missing. */
    static JsonObject mine(StubServer stub, StubServer.Call call, String name) {
        JsonObject all = stub.object(name);
        if (!all.has(call.userId())) {
            all.add(call.userId(), new JsonObject());
        }
        return all.getAsJsonObject(call.userId());
    }

    /** The items of a read-mark type, or null for an unknown type. */
    static JsonArray readList(StubServer stub, int type) {
        switch (type) {
            case NEWSLETTERS: return stub.list("newsletters");
            case EVENTS: return stub.list("events");
            case JOURNALS: return stub.list("journals");
            case NOTIFICATIONS: return stub.list("notifications");
            default: return null;
        }
    }

    /** The items past the timestamp parameter: older with direction DOWN, else newer. */
    static JsonArray page(JsonArray items, StubServer.Call call, String timestampParam) {
        long timestamp = call.longParam(timestampParam, 0);
        boolean older = call.longParam("direction", 1) == DOWN;
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonElement time = item.getAsJsonObject().get("timestamp");
            long itemTime = time == null ? 0 : time.getAsLong();
            if (older ? itemTime < timestamp : itemTime > timestamp) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Copies of the items as the signed-in user sees them: without those deleted, with is_read
     * (for a read-mark type), is_favourite (for a favourite type) and, for events, rsvp_status.
     */
    static JsonArray present(StubServer stub, StubServer.Call call, int readType, int favouriteType, JsonArray items) {
        JsonObject marks = mine(stub, call, "read_marks");
        JsonObject favourites = mine(stub, call, "favourites");
        JsonObject answers = mine(stub, call, "rsvp_answers");
        JsonArray result = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            String id = item.get("id").getAsString();
            JsonElement mark = marks.get(readType + ":" + id);
            if (mark != null && mark.getAsString().equals("deleted")) {
                continue;
            }
            if (readType > 0) {
                item.addProperty("is_read", mark != null && mark.getAsString().equals("read") ? 1 : 0);
            }
            if (favouriteType > 0) {
                item.addProperty("is_favourite", isFavourite(favourites, favouriteType + ":" + id));
            }
            if (readType == EVENTS && answers.has(id)) {
                item.add("rsvp_status", answers.get(id));
            }
            result.add(item);
        }
        return result;
    }

    static int isFavourite(JsonObject favourites, String key) {
        return favourites.has(key) ? favourites.getAsJsonObject(key).get("is_favourite").getAsInt() : 0;
    }

    static JsonObject activity(int type, long id) {
        JsonObject item = new JsonObject();
        item.addProperty("activity_type", type);
        item.addProperty("activity_id", id);
        return item;
    }
}
