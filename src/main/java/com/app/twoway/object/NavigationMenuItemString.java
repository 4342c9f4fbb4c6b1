/*
 * Holds the navigation menu strings answer. Here data is itself the ListData, so the id, key and
 * title records arrive directly under "updated".
 */
package com.app.twoway.object;

/** Answer of the navigation menu's strings. */
public class NavigationMenuItemString {

    public static class NavMenuData {
        public boolean status;
        public JsonModels.ListData<NavMenuItem> data;
    }

    public static class NavMenuItem {
        public int id;
        public String key;
        public String title;
    }
}
