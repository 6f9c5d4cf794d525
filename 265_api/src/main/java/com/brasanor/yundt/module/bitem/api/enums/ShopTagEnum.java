/*
 * Maps a shop type number to the tag text for that type.
 */
package com.brasanor.yundt.module.bitem.api.enums;

public enum ShopTagEnum {
    THE_NEXT_DAY(1, "次日达");

    private Integer shopType;
    private String tag;

    ShopTagEnum(Integer shopType, String tag) {
        this.shopType = shopType;
        this.tag = tag;
    }

    public Integer getShopType() {
        return shopType;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The comparison is called on each constant's value, so a null input is safe and returns null,
     * as does any type other than 1.
     */
    public static String getTagByShopType(Integer shopType) {
        for (ShopTagEnum tagEnum : ShopTagEnum.values()) {
            if (tagEnum.getShopType().equals(shopType)) {
                return tagEnum.getTag();
            }
        }
        return null;
    }
}
