package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * How a shop charges freight: one template for the shop, one per back category, or one per item.
 */
public enum ShopFreightTypeTypeEnum {

    SHOP_TYPE(1, "按店铺统一"),
    DIR_TYPE(2, "按类目统一"),
    ITEM_TYPE(3, "按商品");

    private final Integer code;
    private final String desc;

    ShopFreightTypeTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
