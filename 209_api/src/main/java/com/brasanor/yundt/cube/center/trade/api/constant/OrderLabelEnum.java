/*
 * Defines order labels, each carrying a label group (labelType), a code, a full name, a
 * one-character abbreviation and a display flag. Several constants share a labelType, so the group
 * alone does not identify a label. Only getters and setters are offered here, with no lookup by
 * code or group.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * 订单标签
 */
public enum OrderLabelEnum {

    /**
     * LOCK and UNLOCK form the HANG group as a pair of opposite states, and UNLOCK has no
     * abbreviation character.
     */
    LOCK("HANG","LOCK","挂起","拦",0),
    UNLOCK("HANG","UNLOCK","解挂","",0),
    SPLIT("SPLIT","SPLIT","拆单","拆",1),
    ITEM_GIFT("ITEM","GIFT","赠品","赠",1),
    REFUND_ITEM("ITEM","REFUND_ITEM","退款","退",1),
    ITEM_COMBINATION("ITEM","COMBINATION","组合","组",1),
    /**
     * In ITEM_LACK the code equals its labelType, ORDER_ITEM.
     */
    ITEM_LACK("ORDER_ITEM","ORDER_ITEM","缺货","缺",1),
    ORDER_PROMOTION("SALE_ORDER","ORDER_PROMOTION","促销活动","促",0),
    SALE_ORDER_CREATE("SALE_ORDER","SALE_ORDER_CREATE","手工","手",0),
    PRE_SALE_ORDER("SALE_ORDER","PRE_SALE_ORDER","预售","预",0),
    AFTER_SALE_ORDER_ERROR("SALE_ORDER","AFTER_SALE_ORDER_ERROR","异常","异",0),
    YPH_HD("SALE_ORDER","YPH","一盘货","合",0),
    ;

    private String labelType;

    private String code;

    private String name;

    private String abbr;

    /**
     * Every constant declared here uses 0 or 1, though the constructor accepts any Integer, null
     * included.
     */
    private Integer display;

    OrderLabelEnum(String labelType, String code, String name, String abbr,Integer display) {
        this.labelType = labelType;
        this.code = code;
        this.name = name;
        this.abbr = abbr;
        this.display = display;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public Integer getDisplay() {
        return display;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }
}
