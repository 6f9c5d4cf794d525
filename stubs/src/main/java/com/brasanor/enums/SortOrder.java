// Stand-in for the platform class com.brasanor.enums.SortOrder.
package com.brasanor.enums;

/** Sort direction of an ORDER BY term. */
public enum SortOrder {
    ASC, DESC;

    /** The direction named by the text ("asc"/"desc", any case), or null. */
    public static SortOrder getSortOrder(String name) {
        for (SortOrder order : values()) {
            if (order.name().equalsIgnoreCase(name == null ? null : name.trim())) {
                return order;
            }
        }
        return null;
    }
}
