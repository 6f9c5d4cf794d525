/*
 * Maps a shop type number to the label shown for that shop. Only type 1 is defined.
 */
package com.brasanor.yundt.module.item.api.enums;

public enum ShopTagEnum {
    /**
     * 次日达
     */
    THE_NEXT_DAY( 1,"云仓发货");

    private Integer shopType;
    private String tag;

    ShopTagEnum(Integer shopType, String tag){
        this.shopType=shopType;
        this.tag=tag;
    }

    public Integer getShopType() {
        return shopType;
    }

    public String getTag() {
        return tag;
    }
    public static String getTagByShopType(Integer shopType){
        // Linear scan with equals on the stored Integer. Type 1 returns its label, while null or
        // any other number falls through to null.
        for (ShopTagEnum tagEnum : values()) {
            if (tagEnum.getShopType().equals(shopType)) {
                return tagEnum.getTag();
            }
        }
        return null;
    }
}
