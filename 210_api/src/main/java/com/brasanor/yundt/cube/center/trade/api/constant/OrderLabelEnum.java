/*
 * Defines the labels that can be attached to an order. Each label carries a type from
 * OrderLabelTypeConstant, a code, a display name, a one-character abbreviation and a display flag.
 * Labels of type HANG and SALE_ORDER have display 0, hidden per the field's Javadoc, while split
 * and item labels have 1.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * @desc ：订单标签枚举类
 */
public enum OrderLabelEnum {

    /**
     * 挂起标签
     */
    LOCK(OrderLabelTypeConstant.HANG,"LOCK","挂起","拦",0),
    UNLOCK(OrderLabelTypeConstant.HANG,"UNLOCK","解挂","",0),

    /**
     * 拆单标签
     */
    SPLIT(OrderLabelTypeConstant.SPLIT,OrderLabelTypeConstant.SPLIT,"拆单","拆",1),

    /**
     * 订单注明标签
      */
    ITEM_GIFT(OrderLabelTypeConstant.ITEM,"GIFT","赠品","赠",1),
    REFUND_ITEM(OrderLabelTypeConstant.ITEM,"REFUND_ITEM","退款","退",1),
    /**
     * The code differs from the constant name here and for ITEM_GIFT ("GIFT"), so lookups by
     * name() and by getCode() do not agree.
     */
    ITEM_COMBINATION(OrderLabelTypeConstant.ITEM,"COMBINATION","组合","组",1),
    /**
     * The out-of-stock label uses ORDER_ITEM as both its type and its code, unlike the other item
     * labels, which are typed ITEM.
     */
    ITEM_LACK(OrderLabelTypeConstant.ORDER_ITEM,"ORDER_ITEM","缺货","缺",1),
    ORDER_PROMOTION(OrderLabelTypeConstant.SALE_ORDER,"ORDER_PROMOTION","促销活动","促",0),
    SALE_ORDER_CREATE(OrderLabelTypeConstant.SALE_ORDER,"SALE_ORDER_CREATE","手工","手",0),
    PRE_SALE_ORDER(OrderLabelTypeConstant.SALE_ORDER,"PRE_SALE_ORDER","预售","预",0),
    AFTER_SALE_ORDER_ERROR(OrderLabelTypeConstant.SALE_ORDER,"AFTER_SALE_ORDER_ERROR","异常","异",0);


    private String labelType;

    private String code;

    private String name;

    private String abbr;

    /**
     * 是否显示
     *
     * @value
     * <p><code>BOOL_TRUE(1,"显示")</code>
     * <p><code>BOOL_FALSE(0,"隐藏")</code>
     */
    private Integer display;

    private OrderLabelEnum(String labelType, String code, String name, String abbr, Integer display) {
        this.labelType = labelType;
        this.code = code;
        this.name = name;
        this.abbr = abbr;
        this.display = display;
    }

    public String getLabelType() {
        return labelType;
    }

    /**
     * Each enum constant is a single shared instance, so every setter changes the value that all
     * callers see for that label.
     */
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
