package com.brasanor.yundt.cube.center.item.api.b2b.constants;

/**
 * 商品常量
 */
public interface ItemConstants {

    /**
     * 商品授权规则 索引标识
     */
    String INDEX_AUTH_ITEM_RULE = "auth_item_rule_";
    /**
     * 商品授权规则 索引类型
     */
    String INDEX_TYPE_AUTH_ITEM_RULE = "auth_item_rule";

}
