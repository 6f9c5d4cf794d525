/*
 * Defines order labels. Each constant carries a label group (HANG, SPLIT, ITEM, ORDER_ITEM or
 * SALE_ORDER), a code, a display name, a one-character abbreviation and a display flag.
 * CODE_LOOKUP maps each code to its constant. Every field has a public setter, so a change made
 * through one alters that constant for every user in the JVM.
 */
package com.ralrorix.dg.base.center.trade.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgOrderLabelEnum {

    /**
     * LOCK and UNLOCK share the HANG group, and UNLOCK has an empty abbreviation.
     * AFTER_SALE_ORDER_ERROR and WMS_SHIP_RELATION_ERROR share one abbreviation, as do
     * REFUND_INTERCEPT and ORDER_RELAX_ACCOUNT_FAIL_INTERCEPT, so only codes identify a label
     * uniquely.
     */
    LOCK("HANG","LOCK","拦截","挂",0),
    UNLOCK("HANG","UNLOCK","解挂","",0),
    // 拆单标签
    SPLIT("SPLIT","SPLIT","拆单","拆",1),
    // 商品标签
    ITEM_GIFT("ITEM","GIFT","赠品","赠",1),
    // 退款
    REFUND_ITEM("ITEM","REFUND_ITEM","退款","退",1),
    // 商品组合
    ITEM_COMBINATION("ITEM","COMBINATION","组合","组",1),
    // 商品缺货
    ITEM_LACK("ORDER_ITEM","LACK_ITEM","缺货","缺",1),

    // 促销单标签
    ORDER_PROMOTION("SALE_ORDER","ORDER_PROMOTION","促销活动","促",0),
    // 手工
    SALE_ORDER_CREATE("SALE_ORDER","SALE_ORDER_CREATE","手工","手",0),
    // 预售
    PRE_SALE_ORDER("SALE_ORDER","PRE_SALE_ORDER","预售","预",0),
    // 异常
    AFTER_SALE_ORDER_ERROR("SALE_ORDER","AFTER_SALE_ORDER_ERROR","异常","异",0),
    // 自动下发标签
    AUTO_SOURCE_SHIP("SALE_ORDER","AUTO_SOURCE_SHIP","自动下发","自",0),
    REFUND_INTERCEPT("SALE_ORDER","REFUND_INTERCEPT","退款拦截","拦",0),
    WMS_SHIP_RELATION_ERROR("SALE_ORDER","WMS_SHIP_RELATION_ERROR","物流商映射异常","异",0),
    //信用额释放失败拦截
    ORDER_RELAX_ACCOUNT_FAIL_INTERCEPT("SALE_ORDER","ORDER_RELAX_ACCOUNT_FAIL_INTERCEPT","信用额释放失败拦截","拦",0),
    // 代销单标签
    AGENT_SALE_ORDER("SALE_ORDER","AGENT_SALE_ORDER","代销","代",0),
    // 虚拟单标签
    VIRTUAL_ORDER("SALE_ORDER","VIRTUAL_ORDER","虚拟单","虚",0),
    ;

    private String labelType;
    private String code;
    private String name;
    private String abbr;
    /**
     * Every constant here uses 0 or 1. HANG and SALE_ORDER labels use 0; SPLIT and the item labels
     * use 1.
     */
    private Integer display;

    /**
     * Several codes differ from the constant names. get("GIFT") returns ITEM_GIFT, while
     * valueOf("GIFT") would throw IllegalArgumentException. The keys are read once when the class
     * loads.
     */
    public static final Map<String, DgOrderLabelEnum> CODE_LOOKUP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    DgOrderLabelEnum(String labelType,String code, String name,String abbr, Integer display) {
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

    /**
     * Changes the code on the shared constant only; CODE_LOOKUP keeps the key it was built with.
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

    public void setDisplay(Integer display) {
        this.display = display;
    }
}
