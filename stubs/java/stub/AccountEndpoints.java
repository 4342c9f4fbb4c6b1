/*
 * STAND-IN, part of the stub server (see StubServer): the sign-in, session, profile and device
 * endpoints. Users are the state's "users": each {"login": {...}, "profile": {...}}, where
 * login holds username, password, email and first_login (1 until a password is set).
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AccountEndpoints {

    static void register(final StubServer stub) {
        stub.route("rest/user/api-version", true, call -> {
            JsonObject data = new JsonObject();
            data.add("versions", stub.object("versions"));
            return StubServer.ok(data);
        });

        stub.route("rest/user/login", true, call -> {
            JsonObject user = findUser(stub, "username", call.param("username"));
            if (user == null || login(user).get("first_login").getAsInt() == 1
                    || !login(user).get("password").getAsString().equals(call.param("Password"))) {
                return StubServer.fail("Invalid username or password");
            }
            login(user).addProperty("fcm_id", call.param("device_token"));
            JsonObject data = new JsonObject();
            data.addProperty("token", stub.signIn(user));
            data.add("profile", user.getAsJsonObject("profile"));
            return StubServer.ok(data);
        });

        stub.route("rest/user/logout", false, call -> {
            stub.signOut(call.token);
            return StubServer.ok(StubServer.message("Signed out"));
        });

        stub.route("rest/user/profile", false, call -> {
            JsonObject data = new JsonObject();
            data.add("profile", call.user.getAsJsonObject("profile"));
            return StubServer.ok(data);
        });
    }

    static JsonObject login(JsonObject user) {
        return user.getAsJsonObject("login");
    }

    /** The user whose login field (username or email) has that value, or null. */
    static JsonObject findUser(StubServer stub, String field, String value) {
        for (JsonElement element : stub.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (value != null && value.equalsIgnoreCase(login(user).get(field).getAsString())) {
                return user;
            }
        }
        return null;
    }
}
