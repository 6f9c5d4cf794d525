/*
 * Order labels, each with a group type, a code, a name, an abbreviation and an integer display
 * value (0 or 1 in every constant). CODE_LOOKUP indexes them by code when the class initializes.
 * Public setters let callers change the fields of these shared constants at runtime.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Labels are grouped by labelType, and LOCK and UNLOCK share HANG. Abbreviations repeat
 * ("指", "拦"), so only code identifies a label.
 */
public enum DgOrderLabelEnum {

    LOCK("HANG","LOCK","拦截","挂",0),

    UNLOCK("HANG","UNLOCK","解挂","",0),

    SPLIT("SPLIT","SPLIT","拆单","拆",1),

    ITEM_GIFT("ITEM","GIFT","赠品","赠",1),

    REFUND_ITEM("ITEM","REFUND_ITEM","退款","退",1),

    ITEM_COMBINATION("ITEM","COMBINATION","组合","组",1),

    /**
     * This label's group is "ORDER_ITEM", not the "ITEM" used by the other item labels, so
     * grouping by labelType places it by itself.
     */
    ITEM_LACK("ORDER_ITEM","LACK_ITEM","缺货","缺",1),

    ORDER_PROMOTION("SALE_ORDER","ORDER_PROMOTION","促销活动","促",0),

    SALE_ORDER_CREATE("SALE_ORDER","SALE_ORDER_CREATE","手工","手",0),

    PRE_SALE_ORDER("SALE_ORDER","PRE_SALE_ORDER","预售","预",0),

    AFTER_SALE_ORDER_ERROR("SALE_ORDER","AFTER_SALE_ORDER_ERROR","异常","异",0),

    ARRANGE_WAREHOUSE("SALE_ORDER","ARRANGE_WAREHOUSE","指定发货仓","指",0),

    ARRANGE_SHIPMENT("SALE_ORDER","ARRANGE_SHIPMENT","指定物流商","指",0),

    AUTO_SOURCE_SHIP("SALE_ORDER","AUTO_SOURCE_SHIP","自动下发","自",0),

    ORDER_RELAX_ACCOUNT_FAIL_INTERCEPT("SALE_ORDER","ORDER_RELAX_ACCOUNT_FAIL_INTERCEPT","信用额释放失败拦截","拦",0),

    REFUND_INTERCEPT("SALE_ORDER","REFUND_INTERCEPT","退款拦截","拦",0),

    AGENT_SALE_ORDER("SALE_ORDER","AGENT_SALE_ORDER","代销","代",0),

    VIRTUAL_ORDER("SALE_ORDER","VIRTUAL_ORDER","虚拟单","虚",0),

    CHILD_ORDER("SALE_ORDER","CHILD_ORDER","子单","子",1);

    /**
     * Fields are non-final because of the setters. Each constant is a single shared instance, so a
     * change made through a setter is visible to all code in the JVM.
     */
    private String labelType;
    private String code;
    private String name;
    private String abbr;
    private Integer display;

    DgOrderLabelEnum(String labelType, String code, String name, String abbr, Integer display) {
        this.labelType = labelType;
        this.code = code;
        this.name = name;
        this.abbr = abbr;
        this.display = display;
    }

    /**
     * Keys are codes, not constant names, and three differ: ITEM_GIFT is "GIFT", ITEM_COMBINATION
     * is "COMBINATION" and ITEM_LACK is "LACK_ITEM". So CODE_LOOKUP.get("GIFT") returns ITEM_GIFT
     * while valueOf("GIFT") throws. All 19 codes are distinct, which toMap requires.
     */
    public static final Map<String, DgOrderLabelEnum> CODE_LOOKUP = Arrays.stream(DgOrderLabelEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCode() {
        return code;
    }

    /**
     * The map was keyed once at class initialization, so after setCode the constant is still found
     * under its old code, and the new code returns null from CODE_LOOKUP.
     */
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

    /**
     * Like the other setters, this changes the value for the one shared constant, not for a copy.
     */
    public void setDisplay(Integer display) {
        this.display = display;
    }
}
