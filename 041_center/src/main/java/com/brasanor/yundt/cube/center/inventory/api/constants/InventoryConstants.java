/*
 * Shared string constants for the inbound and outbound categories and the default channel code.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public class InventoryConstants {
    public static final String CATEGORY_IN = "CATEGORY_IN";
    public static final String CATEGORY_OUT = "CATEGORY_OUT";

    public static final String DEFAULT_CHANNEL = "default_channel";
}
