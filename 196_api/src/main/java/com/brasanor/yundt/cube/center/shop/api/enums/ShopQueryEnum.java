package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * Extra parts of a shop to load with a shop query; callers pass the constant names.
 */
public enum ShopQueryEnum {

    ALL("全部"),
    SHOP_AREA("经营区域"),
    SHOP_BUSI("经营类目"),
    SHOP_WAREHOUSE("店铺仓库"),
    SHOP_ADDRESS("店铺地址"),
    SHOP_DELIVERY_AREA("配送区域");

    private final String desc;

    ShopQueryEnum(String desc) {
        this.desc = desc;
    }

    /**
     * The constant of that name, or null for an unknown name.
     */
    public static ShopQueryEnum getEnum(String name) {
        for (ShopQueryEnum value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
