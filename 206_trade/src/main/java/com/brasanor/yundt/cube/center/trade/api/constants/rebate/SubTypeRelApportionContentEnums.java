/*
 * Links each marketing apportion content type string to an item subtype read from SubTypeEnum when
 * this enum initializes, and converts a content type string to that subtype.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.rebate;

import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;

/**
 * @Description 分摊内容类型
 **/
public enum SubTypeRelApportionContentEnums {

    PRODUCT("product", SubTypeEnum.PRODUCT.getType()),
    GIFT("gift", SubTypeEnum.GIFT.getType()),
    MATERIAL("material", SubTypeEnum.MATERIEL.getType());


    /**
     * 营销工具分摊内容类型
     */
    private String apportionContentType;

    /**
     * 商品子类型
     */
    private Integer subType;

    SubTypeRelApportionContentEnums(String apportionContentType, Integer SubType){
        this.apportionContentType = apportionContentType;
        this.subType = SubType;
    }

    public String getApportionContentType() {
        return apportionContentType;
    }

    public Integer getSubType() {
        return subType;
    }

    /**
     * Scans the constants in order and returns the subtype of the first exact match; for example
     * "gift" gives SubTypeEnum.GIFT.getType(), and an unknown or null string gives null.
     */
    public static Integer toSubType(String apportionContentType){
        for(SubTypeRelApportionContentEnums value: SubTypeRelApportionContentEnums.values()){
            if(value.getApportionContentType().equals(apportionContentType)){
                return value.getSubType();
            }
        }
        return  null;
    }
}
