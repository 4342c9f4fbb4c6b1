package com.app.twoway.object;

/** Answer of the login id check, OTP check and password setting of a first sign-in. */
public class LoginIdModel {

    public boolean status;
    public Data data;

    public static class Data {
        public String user_id;
        public int is_first_login;
        public String message;
    }
}
