/*
 * Maps each item lifecycle event to a numeric code, a handler name and a description. The codes
 * run consecutively from 11001 to 11008.
 */
package com.brasanor.yundt.module.bitem.api.enums;

public enum BitemEventCodeEnum {
    //创建商品记录
    CREATE(11001, "createBHandler", "创建商品记录"),
    //发布商品记录
    PUBLISH(11002, "publishBHandler", "发布商品记录"),
    //审核商品记录
    AUDIT(11003, "auditBHandler", "审核商品记录"),
    //商品上架
    ON_SHELF(11004, "onShelfBHandler", "商品上架"),
    //商品下架
    OFF_SHELF(11005, "offShelfBHandler", "商品下架"),
    //修改商品记录
    MODIFY(11006, "modifyBHandler", "修改商品记录"),
    //删除商品
    REMOVE(11007, "removeBHandler", "删除商品"),
    //删除店铺商品
    REMOVESHOP(11008, "removeShopBHandler", "删除店铺商品");

    private int code;
    private String name;
    private String desc;

    BitemEventCodeEnum(int code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * This returns the handler string, such as "createBHandler", not the constant name, which
     * name() gives as "CREATE".
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
