/*
 * Fixed catalogue of trade business types, each constant holding a group code, a numeric-string
 * code, a display value, a statement and a remark, with two static lookups that scan values() in
 * declaration order. getByGroupCode collects every constant whose group code equals the argument,
 * and getByCode returns the one whose code matches, or null. Public setters make the fields
 * mutable, so both lookups read whatever the constants hold at call time.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Marked deprecated, so compilers warn at each use, but the constants and lookups still behave as
 * described below.
 */
@Deprecated
public enum PcpBasicTradeBusinessTypeEnum {


    /**
     * The thirty sales_outbound constants use four-digit codes from 1001 to 1032, and the sequence
     * skips 1014 and 1017, so getByCode("1014") returns null.
     */
    SALES_OUTBOUND_COMMON("sales_outbound", "1001", "普通订单", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_SENDERS_INTENDED("sales_outbound", "1002", "补差预定", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_A_TO_A("sales_outbound", "1003", "A换A", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_A_TO_B("sales_outbound", "1004", "A换B", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_PEAK_BACK("sales_outbound", "1005", "等蜂来", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_AFTER_SALE_FITTINGS("sales_outbound", "1006", "售后配件", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_AFTER_SALE_MACHINE("sales_outbound", "1007", "售后机", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_IN_PURCHASE_NEW("sales_outbound", "1008", "内购新机", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_OLD_FOR_NEW("sales_outbound", "1009", "以旧换新", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_TO_GENERATION("sales_outbound", "1010", "以换代修", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_BULK_SINGLE("sales_outbound", "1011", "团购单", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_REBATE("sales_outbound", "1012", "返利", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_MARKETING_MATERIAL("sales_outbound", "1013", "营销物料", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_AFTER_REPLACEMENT("sales_outbound", "1015", "售后补发", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_MAINTENANCE_MATERIALS("sales_outbound", "1016", "维修领料", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_OPPORTUNITY_TO_SELL("sales_outbound", "1018", "借机转销售", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_OPPORTUNITY_TO_GIVE("sales_outbound", "1019", "借机转赠送", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_TRIAL_PRODUCTION("sales_outbound", "1020", "试产机发货", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_DEMONSTRATE_RECIPIENTS("sales_outbound", "1021", "演示领用", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_PACKAGING_RECIPIENTS("sales_outbound", "1022", "包材领用", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_DEVELOPMENT_ACQUISITION("sales_outbound", "1023", "研发领料", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_GIVING_RECIPIENTS("sales_outbound", "1024", "赠送领用", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_SENIOR_DISCOUNTS("sales_outbound", "1025", "高层折扣", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_SPECIAL_OFFER("sales_outbound", "1026", "特价", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_DEBIT("sales_outbound", "1027", "借项", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_CONSIGNMENT_SETTLEMENT("sales_outbound", "1028", "代销寄售结算", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_MANUAL_REPLACEMENT("sales_outbound", "1029", "手动补发", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_CLAIM_REPLACEMENT("sales_outbound", "1030", "索赔补发", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_MAINTAIN("sales_outbound", "1031", "维修", "订单销售出库", "交易中心"),
    SALES_OUTBOUND_MAINTENANCE_INVALID("sales_outbound", "1032", "维修作废", "订单销售出库", "交易中心"),


    /**
     * The twenty-one refund_order codes put a 2 in front of the sales code that has the same value
     * text; for example, 21005 and 1005 both carry 等蜂来. 21014 has no sales counterpart here.
     */
    REFUND_ORDER_COMMON("refund_order", "21001", "普通订单", "退货退款", "交易中心"),
    REFUND_ORDER_PEAK_BACK("refund_order", "21005", "等蜂来", "退货退款", "交易中心"),
    REFUND_ORDER_AFTER_SALE_FITTINGS("refund_order", "21006", "售后配件", "退货退款", "交易中心"),
    REFUND_ORDER_AFTER_SALE_MACHINE("refund_order", "21007", "售后机", "退货退款", "交易中心"),
    REFUND_ORDER_IN_PURCHASE_NEW("refund_order", "21008", "内购新机", "退货退款", "交易中心"),
    REFUND_ORDER_OLD_FOR_NEW("refund_order", "21009", "以旧换新", "退货退款", "交易中心"),
    REFUND_ORDER_TO_GENERATION("refund_order", "21010", "以换代修", "退货退款", "交易中心"),
    REFUND_ORDER_BULK_SINGLE("refund_order", "21011", "团购单", "退货退款", "交易中心"),
    REFUND_ORDER_MARKETING_MATERIAL("refund_order", "21013", "营销物料", "退货退款", "交易中心"),
    REFUND_ORDER_PRE_SALES_REISSUE("refund_order", "21014", "售前补发", "退货退款", "交易中心"),
    REFUND_ORDER_AFTER_SALES_REISSUE("refund_order", "21015", "售后补发", "退货退款", "交易中心"),
    REFUND_ORDER_MAINTENANCE_MATERIALS("refund_order", "21016", "维修领料", "退货退款", "交易中心"),
    REFUND_ORDER_OPPORTUNITY_TO_SELL("refund_order", "21018", "借机转销售", "退货退款", "交易中心"),
    REFUND_ORDER_OPPORTUNITY_TO_GIVE("refund_order", "21019", "借机转赠送", "退货退款", "交易中心"),
    REFUND_ORDER_TRIAL_PRODUCTION("refund_order", "21020", "试产机发货", "退货退款", "交易中心"),
    REFUND_ORDER_DEMONSTRATE_RECIPIENTS("refund_order", "21021", "演示领用", "退货退款", "交易中心"),
    REFUND_ORDER_PACKAGING_RECIPIENTS("refund_order", "21022", "包材领用", "退货退款", "交易中心"),
    REFUND_ORDER_DEVELOPMENT_ACQUISITION("refund_order", "21023", "研发领料", "退货退款", "交易中心"),
    REFUND_ORDER_GIVING_RECIPIENTS("refund_order", "21024", "赠送领用", "退货退款", "交易中心"),
    REFUND_ORDER_SENIOR_DISCOUNTS("refund_order", "21025", "高层折扣", "退货退款", "交易中心"),
    REFUND_ORDER_SPECIAL_OFFER("refund_order", "21026", "特价", "退货退款", "交易中心"),
    ;

    /**
     * Key for getByGroupCode; each declared constant holds either sales_outbound or refund_order.
     */
    private String groupCode;
    /**
     * Matched exactly and case-sensitively by getByCode. Declared codes are unique, so at most one
     * constant matches unless a setter creates a duplicate, in which case findAny may return
     * either.
     */
    private String code;
    private String value;
    private String statement;
    private String remark;


    /**
     * Runs once per constant during class initialisation, taking arguments in the order groupCode,
     * code, value, statement, remark, which each constant's list follows.
     */
    PcpBasicTradeBusinessTypeEnum(String groupCode, String code, String value, String statement, String remark) {
        this.groupCode = groupCode;
        this.code = code;
        this.value = value;
        this.statement = statement;
        this.remark = remark;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Enum constants are single JVM-wide instances, so this setter and the other setters change
     * the value seen by every caller and by later lookups. For example, setting a sales constant's
     * group code to refund_order makes getByGroupCode("refund_order") include it.
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns a new modifiable list in declaration order, calling equals on each stored group code
     * so that a null or unknown argument yields an empty list rather than an exception.
     * getByGroupCode("refund_order") returns the 21 constants from REFUND_ORDER_COMMON through
     * REFUND_ORDER_SPECIAL_OFFER.
     */
    public static List<PcpBasicTradeBusinessTypeEnum> getByGroupCode(String groupCode) {
        List<PcpBasicTradeBusinessTypeEnum> pcpBasicInventoryBusinessTypeEnumList = Arrays.asList(PcpBasicTradeBusinessTypeEnum.values());
        List<PcpBasicTradeBusinessTypeEnum> resList = new ArrayList<>();
        for (PcpBasicTradeBusinessTypeEnum basicInventoryBusinessTypeEnum : pcpBasicInventoryBusinessTypeEnumList) {
            String enumGroupCode = basicInventoryBusinessTypeEnum.getGroupCode();
            if (!enumGroupCode.equals(groupCode)) {
                continue;
            }
            resList.add(basicInventoryBusinessTypeEnum);
        }
        return resList;
    }

    /**
     * Streams every constant and keeps one whose code equals the argument, returning null rather
     * than an Optional when none does, so callers must null-check the result. getByCode("21005")
     * gives REFUND_ORDER_PEAK_BACK, while getByCode(null) gives null, because the constant's code
     * is the receiver of equals.
     */
    public static PcpBasicTradeBusinessTypeEnum getByCode(String code) {
        return Arrays.asList(PcpBasicTradeBusinessTypeEnum.values()).stream().filter(eo -> eo.getCode().equals(code)).findAny().orElse(null);
    }





}
