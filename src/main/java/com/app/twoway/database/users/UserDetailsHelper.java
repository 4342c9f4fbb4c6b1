/*
 * Maps one user profile model onto a single row of personal, address, contact and display-flag
 * columns and writes it through the content provider's user details URI.
 */
package com.app.twoway.database.users;

import android.content.ContentValues;
import android.content.Context;

import com.app.twoway.database.contentprovider.TwoWayContentProvider;
import com.app.twoway.object.JsonModels;

/** Stores the signed-in user's profile in userdetails, keyed by the user id. */
public class UserDetailsHelper {

    private final Context context;

    private UserDetailsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserDetailsHelper getInstance(Context context) {
        return new UserDetailsHelper(context);
    }

    public void insertData(JsonModels.UserProfile profile) {
        ContentValues values = new ContentValues();
        // The profile's user_id becomes the row's _id.
        values.put("_id", profile.user_id);
        values.put("first_name", profile.first_name);
        values.put("last_name", profile.last_name);
        values.put("email", profile.email);
        values.put("photo", profile.photo);
        values.put("code", profile.code);
        values.put("dob", profile.dob);
        values.put("seniority_number", profile.seniority_number);
        values.put("display_name", profile.display_name);
        values.put("position", profile.position);
        values.put("hire_date", profile.hire_date);
        values.put("street1", profile.street1);
        values.put("street2", profile.street2);
        values.put("state", profile.state);
        values.put("zip", profile.zip);
        values.put("city", profile.city);
        values.put("country", profile.country);
        values.put("base", profile.base);
        values.put("fleet1", profile.fleet1);
        values.put("fleet2", profile.fleet2);
        values.put("contact_mobile_private", profile.contact_mobile_private);
        values.put("contact_mobile_work", profile.contact_mobile_work);
        values.put("contact_email_private", profile.contact_email_private);
        values.put("contact_email_work", profile.contact_email_work);
        // Each of the four display flags sits beside the contact field of the same name that it
        // belongs to.
        values.put("contact_mobile_private_display_flag", profile.contact_mobile_private_display_flag);
        values.put("contact_mobile_work_display_flag", profile.contact_mobile_work_display_flag);
        values.put("contact_email_private_display_flag", profile.contact_email_private_display_flag);
        values.put("contact_email_work_display_flag", profile.contact_email_work_display_flag);
        values.put("destination_misinformation", profile.destination_misinformation);
        values.put("sub_group_ids", profile.sub_group_ids);
        // The single row is wrapped in a one-element array and sent through bulkInsert, the same
        // call the other helpers use, rather than through insert.
        context.getContentResolver().bulkInsert(TwoWayContentProvider.CONTENT_URI_USER_DETAILS, new ContentValues[]{values});
    }
}
