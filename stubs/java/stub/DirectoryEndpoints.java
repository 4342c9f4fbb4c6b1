/*
 * STAND-IN, part of the stub server (see StubServer): the directory endpoints (board and staff,
 * committees, contacts, bases and fleets, destinations and their reviews and setting). State keys:
 * "board_staff", "committees" (each with its "members"), "contacts" (a list of its own, apart
 * from the sign-in "users"), "base_fleet", "destinations", "destination_reviews" (each also holds
 * the user_id of its author) and "destination_setting".
 *
 * Contact pages are numbered from 1: page p of length n holds the contacts, by id, from
 * (p - 1) * n; a page below 1 is read as 1. Only contacts new or changed since the timestamps the
 * app sends are paged; total counts them all.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectoryEndpoints {

    static void register(final StubServer stub) {
        stub.route("rest/boardstaff/list", false, call -> StubServer.ok(StubServer.listData("board_staff",
                stub.newerThan(stub.list("board_staff"), call.longParam("timestamp", 0)))));

        stub.route("rest/committees/list", false, call -> StubServer.ok(StubServer.listData("committees",
                stub.newerThan(stub.list("committees"), call.longParam("timestamp", 0)))));

        stub.route("rest/contacts/listv2", false, call -> {
            Map<Long, Long> known = new HashMap<Long, Long>();
            if (call.json != null && call.json.has("previousData")) {
                for (JsonElement element : call.json.getAsJsonArray("previousData")) {
                    JsonObject item = element.getAsJsonObject();
                    known.put(item.get("id").getAsLong(), item.get("timestamp").getAsLong());
                }
            }
            List<JsonObject> changed = new ArrayList<JsonObject>();
            for (JsonElement element : stub.list("contacts")) {
                JsonObject contact = element.getAsJsonObject();
                Long timestamp = known.get(contact.get("id").getAsLong());
                if (timestamp == null || timestamp < contact.get("timestamp").getAsLong()) {
                    changed.add(contact);
                }
            }
            changed.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
            int length = (int) call.longParam("length", 250);
            int from = (int) Math.max(0, (call.longParam("page", 1) - 1) * length);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(changed.size(), from + length); i++) {
                page.add(changed.get(i).deepCopy());
            }
            JsonObject contacts = StubServer.updated(page);
            contacts.addProperty("total", changed.size());
            JsonObject data = new JsonObject();
            data.add("contacts", contacts);
            return StubServer.ok(data);
        });

        stub.route("rest/contacts/users", false, call -> {
            JsonArray users = new JsonArray();
            for (JsonElement contact : stub.list("contacts")) {
                users.add(contact.getAsJsonObject().get("id"));
            }
            JsonObject contacts = new JsonObject();
            contacts.add("users", users);
            JsonObject data = new JsonObject();
            data.add("contacts", contacts);
            return StubServer.ok(data);
        });

        stub.route("rest/user/get-fleet-base", false, call ->
                StubServer.ok(StubServer.listData("base_fleet", stub.list("base_fleet").deepCopy())));

        stub.route("rest/destination/listv2", false, call -> StubServer.ok(StubServer.listData("destinations",
                stub.newerThan(stub.list("destinations"), call.longParam("timestamp", 0)))));

        stub.route("rest/destination/get-reviews", false, call -> {
            String destinationId = String.valueOf(call.longParam("destination_id", -1));
            return StubServer.ok(StubServer.listData("reviews", StubServer.where(stub.list("destination_reviews"), "destination_id", destinationId)));
        });

        stub.route("rest/destination/review", false, call -> {
            JsonArray reviews = stub.list("destination_reviews");
            JsonObject review = new JsonObject();
            review.addProperty("id", stub.nextId(reviews));
            review.addProperty("destination_id", call.longParam("destination_id", -1));
            review.addProperty("user_id", call.userId());
            review.addProperty("rating", call.longParam("rating", 0));
            for (String field : new String[] {"review", "tags", "check_in_date", "check_out_date"}) {
                review.addProperty(field, call.param(field));
            }
            review.addProperty("timestamp", stub.now());
            reviews.add(review);
            JsonObject data = StubServer.message("Thank you for your review");
            data.add("review", review.deepCopy());
            return StubServer.ok(data);
        });

        stub.route("rest/user/get-dest-setting", false, call ->
                StubServer.ok(stub.object("destination_setting").deepCopy()));
    }
}
