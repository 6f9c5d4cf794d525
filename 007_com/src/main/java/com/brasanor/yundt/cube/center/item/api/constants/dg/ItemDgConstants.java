/*
 * Constants for item unit conversion: the two switch values "on" and "close", the key and display
 * name of a default unit, and that unit's default quantity of 1.
 */
package com.brasanor.yundt.cube.center.item.api.constants.dg;

import java.math.BigDecimal;

public class ItemDgConstants {

    public static final String ITEM_UNIT_CONVERSION_ON = "on";
    public static final String ITEM_UNIT_CONVERSION_CLOSE = "close";
    public static final String ITEM_UNIT_CONVERSION_DEFAULTUNIT = "defaultunit";
    public static final String ITEM_UNIT_CONVERSION_DEFAULTUNIT_NAME = "默认单位";
    public static final BigDecimal ITEM_UNIT_CONVERSION_DEFAULT_NUM = new BigDecimal("1");
}
