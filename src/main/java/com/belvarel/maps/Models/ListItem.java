package com.belvarel.maps.Models;

/**
 * Items that a listing shows.
 */
public class ListItem {

    /**
     * An addon entry of the listing.
     */
    public static class Addon {
        /**
         * Public, unchecked fields: texts stay null and id zero until set.
         */
        public int id;
        public String title;
        public String description;
    }
}
