/*
 * STAND-IN, part of the stub server (see StubServer): the sign-in, session, profile and device
 * endpoints. Users are the state's "users": each {"login": {...}, "profile": {...}}, where
 * login holds username, password, email and first_login (1 until a password is set), and while a
 * first sign-in goes on the OTP issued and whether it was verified; the profile also keeps the
 * notification setting and the per-type notification status.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class AccountEndpoints {

    /** Multipart field of edit-profile -> profile member; the numeric ones are stored as numbers. */
    private static final String[][] PROFILE_FIELDS = {{"code", "code"}, {"dob", "dob"},
            {"seniority_number", "seniority_number"}, {"display_name", "display_name"}, {"hire_date", "hire_date"},
            {"street1", "street1"}, {"street2", "street2"}, {"state", "state"}, {"zip", "zip"}, {"city", "city"},
            {"country", "country"}, {"Mobile-private", "contact_mobile_private"}, {"Mobile-work", "contact_mobile_work"},
            {"Email-private", "contact_email_private"}, {"Email-work", "contact_email_work"}};
    private static final String[][] PROFILE_NUMBERS = {{"rank", "position"}, {"base", "base"},
            {"fleet1", "fleet1"}, {"fleet2", "fleet2"},
            {"Mobile-private-flag", "contact_mobile_private_display_flag"},
            {"Mobile-work-flag", "contact_mobile_work_display_flag"},
            {"Email-private-flag", "contact_email_private_display_flag"},
            {"Email-work-flag", "contact_email_work_display_flag"}};
    private static final SecureRandom RANDOM = new SecureRandom();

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

        // First sign-in: the login id, then the OTP issued for it, then the new password.
        stub.route("rest/user/loginusername", true, call -> {
            JsonObject user = findUser(stub, "username", call.param("username"));
            if (user == null) {
                return StubServer.fail("No account has that login id");
            }
            int firstLogin = login(user).get("first_login").getAsInt();
            if (firstLogin == 1) {
                // AppConstant.OTP_LENGTH digits; a real server would send it by email.
                login(user).addProperty("otp", String.format("%04d", RANDOM.nextInt(10000)));
                login(user).addProperty("otp_verified", false);
            }
            return StubServer.ok(firstLoginData(user, firstLogin == 1 ? "A one-time code has been sent to your email" : "Please sign in"));
        });

        stub.route("rest/user/verifyotp", true, call -> {
            JsonObject user = findUserById(stub, call.param("user_id"));
            if (user == null || !login(user).has("otp") || !login(user).get("otp").getAsString().equals(call.param("otp"))) {
                return StubServer.fail("The code is not valid");
            }
            login(user).remove("otp");
            login(user).addProperty("otp_verified", true);
            return StubServer.ok(firstLoginData(user, "Code verified"));
        });

        stub.route("rest/user/set-password", true, call -> {
            JsonObject user = findUserById(stub, call.param("user_id"));
            String password = call.param("Password");
            if (user == null || !login(user).has("otp_verified") || !login(user).get("otp_verified").getAsBoolean()
                    || password == null || password.isEmpty()) {
                return StubServer.fail("The password cannot be set");
            }
            login(user).addProperty("password", password);
            login(user).addProperty("first_login", 0);
            login(user).remove("otp_verified");
            return StubServer.ok(firstLoginData(user, "Password set"));
        });

        stub.route("rest/user/forgot-username", true, call -> {
            JsonObject user = findUser(stub, "email", call.param("Email"));
            return user == null ? StubServer.fail("No account has that email")
                    : StubServer.ok(StubServer.message("Your login id has been sent to your email"));
        });

        stub.route("rest/user/password-link", true, call -> {
            String id = call.param("username");
            JsonObject user = findUser(stub, "username", id);
            if (user == null) {
                user = findUser(stub, "email", id);
            }
            return user == null ? StubServer.fail("No account has that email or login id")
                    : StubServer.ok(StubServer.message("A password reset link has been sent to your email"));
        });

        stub.route("rest/user/edit-profile", false, call -> {
            JsonObject login = login(call.user);
            JsonObject profile = call.user.getAsJsonObject("profile");
            String newPassword = call.param("new_password");
            if (newPassword != null) {
                if (!login.get("password").getAsString().equals(call.param("old_password"))) {
                    return StubServer.fail("The old password is wrong");
                }
                login.addProperty("password", newPassword);
            }
            for (String[] field : PROFILE_FIELDS) {
                if (call.param(field[0]) != null) {
                    profile.addProperty(field[1], call.param(field[0]));
                }
            }
            for (String[] field : PROFILE_NUMBERS) {
                if (call.param(field[0]) != null) {
                    profile.addProperty(field[1], call.longParam(field[0], 0));
                }
            }
            StubServer.Upload image = call.files.get("image");
            if (image != null) {
                // Where a real server would keep the file: named after the user, time and size.
                profile.addProperty("photo", profile.get("user_id").getAsString() + "_" + stub.now() + "_" + image.data.length + ".jpg");
            } else if ("1".equals(call.param("image_del"))) {
                profile.remove("photo");
            }
            JsonObject data = StubServer.message("Profile updated");
            data.add("profile", profile);
            return StubServer.ok(data);
        });

        stub.route("rest/user/save-token", false, call -> {
            login(call.user).addProperty("fcm_id", call.param("device_token"));
            return StubServer.ok(StubServer.message("Token saved"));
        });

        stub.route("rest/user/edit-notification-setting", false, call -> {
            if (call.param("device_token") != null) {
                login(call.user).addProperty("fcm_id", call.param("device_token"));
            }
            JsonObject profile = call.user.getAsJsonObject("profile");
            profile.addProperty("notification_setting", call.longParam("notification_setting", 1));
            profile.addProperty("last_device_used", call.param("last_device_used"));
            return StubServer.ok(StubServer.message("Notification setting saved"));
        });

        stub.route("rest/user/update-notification-status", false, call -> {
            if (call.param("type") == null) {
                return StubServer.fail("No notification type");
            }
            JsonObject profile = call.user.getAsJsonObject("profile");
            if (!profile.has("notification_status")) {
                profile.add("notification_status", new JsonObject());
            }
            profile.getAsJsonObject("notification_status").addProperty(call.param("type"), call.longParam("status", 1));
            return StubServer.ok(StubServer.message("Notification status saved"));
        });
    }

    /** The data of a first sign-in step: {user_id, is_first_login, message}. */
    private static JsonObject firstLoginData(JsonObject user, String message) {
        JsonObject data = StubServer.message(message);
        data.add("user_id", user.getAsJsonObject("profile").get("user_id"));
        data.add("is_first_login", login(user).get("first_login"));
        return data;
    }

    /** The user whose profile has that user id, or null. */
    static JsonObject findUserById(StubServer stub, String userId) {
        for (JsonElement element : stub.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.getAsJsonObject("profile").get("user_id").getAsString().equals(userId)) {
                return user;
            }
        }
        return null;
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
