/*
 * insertContacts writes the answer's updated contacts in one bulkInsert. checkIfContactExists then
 * prunes stored rows with a NOT IN delete built from the server's full id list. Both go through
 * the content provider.
 */
package com.app.twoway.database.contacts;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.ContactsJsonModel;

import java.util.List;

/** Stores contacts in contacts, keyed by the user id, and drops those the server no longer lists. */
public class ContactsHelper {

    private final Context context;

    private ContactsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ContactsHelper getInstance(Context context) {
        return new ContactsHelper(context);
    }

    public void insertContacts(ContactsJsonModel.ContactsResponse response) {
        ContentValues[] rows = new ContentValues[response.data.contacts.updated.size()];
        for (int i = 0; i < rows.length; i++) {
            ContactsJsonModel.Contact contact = response.data.contacts.updated.get(i);
            rows[i] = new ContentValues();
            // The user id goes into _id, the key later matched against the server's list.
            rows[i].put("_id", contact.id);
            rows[i].put("first_name", contact.first_name);
            rows[i].put("last_name", contact.last_name);
            rows[i].put("email", contact.email);
            rows[i].put("timestamp", contact.timestamp);
        }
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_CONTACTS, rows);
    }

    /** Deletes the stored contacts whose id is not among the server's users. */
    public void checkIfContactExists(List<Integer> users) {
        // Builds one placeholder per id, so [5, 9] gives "_id NOT IN (?,?)" with args {"5","9"},
        // deleting every other contact. An empty list leaves the clause as "_id NOT IN ()" with no
        // args.
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[users.size()];
        for (int i = 0; i < args.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(users.get(i));
        }
        context.getContentResolver().delete(TwoWayContentProvider.CONTENT_URI_CONTACTS,
                "_id NOT IN (" + placeholders + ")", args);
    }
}
