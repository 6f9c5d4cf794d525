/*
 * String and number constants for the item unit-conversion switch and its default unit.
 */
package com.brasanor.yundt.cube.center.item.api.constants.dg;

/**
 * <p>
 *     商品管理常量池
 * </p>
 *
 */
public class ItemDgConstants {

    /**商品单位换算开关状态: 开*/
    public static final String ITEM_UNIT_CONVERSION_ON = "on";
    /**商品单位换算开关状态: 关*/
    public static final String ITEM_UNIT_CONVERSION_CLOSE = "close";
    /**
     * Code of the default unit, paired with its display name and the count of 1 below.
     */
    public static final String ITEM_UNIT_CONVERSION_DEFAULTUNIT = "defaultunit";
    public static final String ITEM_UNIT_CONVERSION_DEFAULTUNIT_NAME = "默认单位";
    public static final Integer ITEM_UNIT_CONVERSION_DEFAULT_NUM = 1;

}
