/*
 * Gives each SAP price type a fixed code string through its constructor, so
 * STANDARD_PRICE.getSapPriceType() returns "01" and callers work with that code instead of the
 * constant's name.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

/**
 * SAP价格类型枚举类
 **/
public enum SapPriceTypeEnum {

    /**
     * 标准价
     */
    STANDARD_PRICE("01"),

    /**
     * 特价
     */
    SPECIAL_STANDARD_PRICE("02"),

    /**
     * 内部结算价
     */
    INTERNAL_SETTLEMENT("03");

    private String sapPriceType;

    SapPriceTypeEnum(String sapPriceType) {
        this.sapPriceType = sapPriceType;
    }

    public String getSapPriceType() {
        return sapPriceType;
    }

    public void setSapPriceType(String sapPriceType) {
        this.sapPriceType = sapPriceType;
    }

}
