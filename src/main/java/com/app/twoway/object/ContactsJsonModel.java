package com.app.twoway.object;

import java.util.ArrayList;

/** Answers of the contact page and of the server's list of user ids. */
public class ContactsJsonModel {

    public static class ContactsResponse {
        public boolean status;
        public ContactsData data;
    }

    public static class ContactsData {
        public Contacts contacts;
    }

    /** updated: the page of contacts new or changed; users: the ids of every user there is. */
    public static class Contacts {
        public ArrayList<Contact> updated;
        public ArrayList<Integer> users;
        public int total;
    }

    public static class Contact {
        public int id;
        public String first_name;
        public String last_name;
        public String email;
        public long timestamp;
    }
}
