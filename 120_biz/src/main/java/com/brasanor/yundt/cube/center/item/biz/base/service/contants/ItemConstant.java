/*
 * Shared constants for the item service layer: the root node id, a default shelf key and a
 * marking-price label.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.contants;

public class ItemConstant {

    public static final Long ROOT_NODE = 0L;
    public static final String DEFAULT_SHELF = "DEFAULT_SHELF";

    /**
     * 划线价
     */
    public static final String MARKING_PRICE = "划线价";

}
