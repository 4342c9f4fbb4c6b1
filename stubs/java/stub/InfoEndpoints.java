/*
 * STAND-IN, part of the stub server (see StubServer): the emergency, branding, document, current
 * issue, menu string, membership card, admin popup and disclaimer endpoints. Lists are the state's
 * "emergencies", "event_checklist", "sample_statements", "branding_guidelines", "documents",
 * "current_issues" and "nav_items"; "membership_cards" maps a user id to its card;
 * "force_popup_setting" is the admin's popup setting and "force_popup_actions" maps a user id to
 * the last popup action posted.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public class InfoEndpoints {

    static void register(final StubServer stub) {
        timestampList(stub, "rest/emergency/get-emergency", "emergencies", "emergencies");
        // The app sends the event type id in the timestamp parameter; it is filtered as a timestamp.
        timestampList(stub, "rest/emergency/get-event-checklist", "event_checklist", "checklist");
        timestampList(stub, "rest/emergency/get-sample-statement", "sample_statements", "sample_statements");
        timestampList(stub, "rest/branding-guidelines/index", "branding_guidelines", "branding_guidelines");
        timestampList(stub, "rest/documents/list2", "documents", "documents");

        stub.route("rest/documents/search", false, call -> {
            String text = call.param("text") == null ? "" : call.param("text").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : stub.list("documents")) {
                JsonObject document = element.getAsJsonObject();
                if (contains(document, "title", text) || contains(document, "notes", text)) {
                    found.add(document.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("documents", found);
            return StubServer.ok(data);
        });

        stub.route("rest/user/current-issues", false,
                call -> StubServer.ok(StubServer.listData("current_issues", stub.list("current_issues").deepCopy())));

        stub.route("rest/user/get-nav-list", false,
                call -> StubServer.ok(StubServer.updated(stub.list("nav_items").deepCopy())));

        stub.route("rest/user/membership-card", false, call -> {
            JsonElement card = stub.object("membership_cards").get(call.userId());
            return card == null ? StubServer.fail("No membership card found") : StubServer.ok(card.getAsJsonObject().deepCopy());
        });

        stub.route("rest/user/get-forced-popup-setting", false,
                call -> StubServer.ok(stub.object("force_popup_setting").deepCopy()));

        stub.route("rest/user/update-forced-popup-user-action", false, call -> {
            JsonObject action = new JsonObject();
            action.addProperty("action", call.longParam("action", 0));
            action.addProperty("timestamp", stub.now());
            stub.object("force_popup_actions").add(call.userId(), action);
            return StubServer.ok(StubServer.message("Action saved"));
        });

        stub.route("rest/user/update-disclaimer-status", false, call -> {
            if (!"1".equals(call.param("disc_accepted"))) {
                return StubServer.fail("disc_accepted must be 1");
            }
            AccountEndpoints.login(call.user).addProperty("disc_accepted", 1);
            return StubServer.ok(StubServer.message("Disclaimer accepted"));
        });
    }

    /** A list of the state answered as data.<name>.updated, newer than the timestamp sent. */
    private static void timestampList(final StubServer stub, String path, final String key, final String name) {
        stub.route(path, false, call -> StubServer.ok(
                StubServer.listData(name, stub.newerThan(stub.list(key), call.longParam("timestamp", 0)))));
    }

    private static boolean contains(JsonObject item, String field, String text) {
        return item.has(field) && !item.get(field).isJsonNull()
                && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(text);
    }
}
