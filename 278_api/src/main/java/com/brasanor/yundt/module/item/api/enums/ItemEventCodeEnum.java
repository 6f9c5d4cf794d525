/*
 * Defines the item lifecycle events: create, publish, audit, on shelf, off shelf, modify, remove
 * and remove shop items. Each one carries a numeric code from 2001 to 2008, a handler name and a
 * description.
 */
package com.brasanor.yundt.module.item.api.enums;

public enum ItemEventCodeEnum {
    CREATE(2001,"createHandler", "创建商品记录"),
    PUBLISH(2002,"publishHandler", "发布商品记录"),
    AUDIT(2003,"auditHandler", "审核商品记录"),
    ON_SHELF(2004,"onShelfHandler", "商品上架"),
    OFF_SHELF(2005,"offShelfHandler", "商品下架"),
    MODIFY(2006,"modifyHandler", "修改商品记录"),
    REMOVE(2007,"removeHandler", "删除商品"),
    REMOVESHOP(2008,"removeShopHandler", "删除店铺商品");

    private int code;
    /**
     * This field is separate from Enum's name(). getName returns the handler string, not the
     * constant name, so ON_SHELF gives onShelfHandler.
     */
    private String name;
    private String desc;

    ItemEventCodeEnum(int code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
