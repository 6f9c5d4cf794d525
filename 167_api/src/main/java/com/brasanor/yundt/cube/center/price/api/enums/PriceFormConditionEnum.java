/*
 * Field names of the query-form conditions for price lists: effect and invalid time bounds,
 * product fields, approval number, status, currency, price system, price type id and customer
 * name.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum  PriceFormConditionEnum {
    EFFECT_BEGIN_TIME("effectBeginTime"),
    EFFECT_END_TIME("effectEndTime"),
    INVALID_BEGIN_TIME("invalidBeginTime"),
    INVALID_END_TIME("invalidEndTime"),
    PRODUCT_NAME("productName"),
    PRODUCT_SPECS("productSpecs"),
    PRODUCT_CODE("productCode"),
    APPROVAL_NO("approvalNo"),
    STATUS("status"),
    CURRENCY("currency"),
    PRICE_SYSTEM("priceSystem"),
    PRICE_TYPE_ID("priceTypeId"),
    CUSTOMER_NAME("customerName")
    ;

    private String name;

    PriceFormConditionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the name on the shared constant, so every later reader sees the new value.
     */
    public void setName(String name) {
        this.name = name;
    }
}
