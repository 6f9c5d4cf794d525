/*
 * Maps the integer personalization codes 0 to 8 to enum constants that each carry a text
 * description. findEnum turns a code back into its constant. Codes 3 to 6 combine the item,
 * discount and validity-period kinds.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * @Description : 个性化类型
 */
public enum PersonalizedTypeEnum {

    PERSON_ITEM(0, "个性化商品"),
    PERSON_DISCOUNT(1, "个性化折扣"),
    PERSON_DATE(2, "个性化有效期"),
    PERSON_ITEM_DISCOUNT(3, "个性化商品 + 个性化折扣"),
    PERSON_ITEM_DATE(4, "个性化商品 + 个性化有效期"),
    PERSON_DISCOUNT_DATE(5, "个性化折扣 + 个性化有效期"),
    PERSON_ITEM_DISCOUNT_DATE(6, "个性化商品 + 个性化折扣 + 个性化有效期"),
    PERSON_LEAS_PAY(7, "个性化最低消费金额"),
    PERSON_COUPON_COUNT(8, "个性化面额");

    private Integer type;
    private String describe;

    PersonalizedTypeEnum(Integer type, String describe){
        this.type = type;
        this.describe = describe;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Scans values() in declaration order and compares with equals, so a boxed Integer matches by
     * value. A null code returns null at once, and an unknown code such as 9 also returns null
     * instead of throwing.
     */
    public static PersonalizedTypeEnum findEnum(Integer type){
        if(null == type) return null;
        for(PersonalizedTypeEnum typeEnum : values()){
            if(typeEnum.getType().equals(type)){
                return typeEnum;
            }
        }
        return null;
    }

}
