/*
 * Catalogues the trade business types used by inventory. Each constant carries a group code, a
 * numeric-string business code, a Chinese label, a statement, a remark and a flag for whether the
 * document is sent to WMS. Constants fall into two groups, "sales_outbound" and "refund_order".
 * Callers resolve them either as a whole group through getByGroupCode or singly through getByCode.
 * Both lookups scan values() in declaration order and compare strings exactly, so any new constant
 * is found without further registration.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum PcpBasicTradeBusinessTypeEnum {

    // 销售出库（订单销售出库）
    SALES_OUTBOUND_COMMON("sales_outbound", "1001", "普通订单", "订单销售出库", "交易中心", true),
    /**
     * Not every sales type is sent to WMS. Here the flag is false, as it is for 1005, 1012,
     * 1018–1020 and 1027–1028, while every refund type below passes true.
     */
    SALES_OUTBOUND_SENDERS_INTENDED("sales_outbound", "1002", "补差预定", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_A_TO_A("sales_outbound", "1003", "A换A", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_A_TO_B("sales_outbound", "1004", "A换B", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_PEAK_BACK("sales_outbound", "1005", "等蜂来", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_AFTER_SALE_FITTINGS("sales_outbound", "1006", "售后配件", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_AFTER_SALE_MACHINE("sales_outbound", "1007", "售后机", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_IN_PURCHASE_NEW("sales_outbound", "1008", "内购新机", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_OLD_FOR_NEW("sales_outbound", "1009", "以旧换新", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_TO_GENERATION("sales_outbound", "1010", "以换代修", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_BULK_SINGLE("sales_outbound", "1011", "团购单", "订单销售出库", "交易中心", true),
    /**
     * Deprecated constants still appear in values(), so getByGroupCode("sales_outbound") and
     * getByCode("1012") keep returning them.
     */
    @Deprecated SALES_OUTBOUND_REBATE("sales_outbound", "1012", "返利", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_MARKETING_MATERIAL("sales_outbound", "1013", "营销物料", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_AFTER_REPLACEMENT("sales_outbound", "1015", "售后补发", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_MAINTENANCE_MATERIALS("sales_outbound", "1016", "维修领料", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_OPPORTUNITY_TO_SELL("sales_outbound", "1018", "借机转销售", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_OPPORTUNITY_TO_GIVE("sales_outbound", "1019", "借机转赠送", "订单销售出库", "交易中心", false),
    @Deprecated SALES_OUTBOUND_TRIAL_PRODUCTION("sales_outbound", "1020", "试产机发货", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_DEMONSTRATE_RECIPIENTS("sales_outbound", "1021", "演示领用", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_PACKAGING_RECIPIENTS("sales_outbound", "1022", "包材领用", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_DEVELOPMENT_ACQUISITION("sales_outbound", "1023", "研发领料", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_GIVING_RECIPIENTS("sales_outbound", "1024", "赠送领用", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_SENIOR_DISCOUNTS("sales_outbound", "1025", "高层折扣", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_SPECIAL_OFFER("sales_outbound", "1026", "特价", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_DEBIT("sales_outbound", "1027", "借项", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_CONSIGNMENT_SETTLEMENT("sales_outbound", "1028", "代销寄售结算", "订单销售出库", "交易中心", false),
    SALES_OUTBOUND_MANUAL_REPLACEMENT("sales_outbound", "1029", "手动补发", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_CLAIM_REPLACEMENT("sales_outbound", "1030", "索赔补发", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_MAINTAIN("sales_outbound", "1031", "维修", "订单销售出库", "交易中心", true),
    SALES_OUTBOUND_MAINTENANCE_INVALID("sales_outbound", "1032", "维修作废", "订单销售出库", "交易中心", true),
    //退货退款
    REFUND_ORDER_COMMON("refund_order", "21001", "普通订单", "退货退款", "交易中心", true),
    /**
     * Refund codes reuse the matching sales code behind a leading "2": 1005 becomes 21005 with the
     * same label. The WMS flag can differ, being false for the sales entry and true here.
     */
    REFUND_ORDER_PEAK_BACK("refund_order", "21005", "等蜂来", "退货退款", "交易中心", true),
    REFUND_ORDER_AFTER_SALE_FITTINGS("refund_order", "21006", "售后配件", "退货退款", "交易中心", true),
    REFUND_ORDER_AFTER_SALE_MACHINE("refund_order", "21007", "售后机", "退货退款", "交易中心", true),
    REFUND_ORDER_IN_PURCHASE_NEW("refund_order", "21008", "内购新机", "退货退款", "交易中心", true),
    REFUND_ORDER_OLD_FOR_NEW("refund_order", "21009", "以旧换新", "退货退款", "交易中心", true),
    REFUND_ORDER_TO_GENERATION("refund_order", "21010", "以换代修", "退货退款", "交易中心", true),
    REFUND_ORDER_BULK_SINGLE("refund_order", "21011", "团购单", "退货退款", "交易中心",true),
    REFUND_ORDER_MARKETING_MATERIAL("refund_order", "21013", "营销物料", "退货退款", "交易中心",true),
    /**
     * 21014 has no sales counterpart, since no 1014 is declared; codes must stay unique across
     * both groups for getByCode to resolve to a single constant.
     */
    REFUND_ORDER_PRE_SALES_REISSUE("refund_order", "21014", "售前补发", "退货退款", "交易中心",true),
    REFUND_ORDER_AFTER_SALES_REISSUE("refund_order", "21015", "售后补发", "退货退款", "交易中心",true),
    REFUND_ORDER_MAINTENANCE_MATERIALS("refund_order", "21016", "维修领料", "退货退款", "交易中心", true),
    REFUND_ORDER_OPPORTUNITY_TO_SELL("refund_order", "21018", "借机转销售", "退货退款", "交易中心",true),
    REFUND_ORDER_OPPORTUNITY_TO_GIVE("refund_order", "21019", "借机转赠送", "退货退款", "交易中心", true),
    REFUND_ORDER_TRIAL_PRODUCTION("refund_order", "21020", "试产机发货", "退货退款", "交易中心", true),
    REFUND_ORDER_DEMONSTRATE_RECIPIENTS("refund_order", "21021", "演示领用", "退货退款", "交易中心", true),
    REFUND_ORDER_PACKAGING_RECIPIENTS("refund_order", "21022", "包材领用", "退货退款", "交易中心", true),
    REFUND_ORDER_DEVELOPMENT_ACQUISITION("refund_order", "21023", "研发领料", "退货退款", "交易中心",true),
    REFUND_ORDER_GIVING_RECIPIENTS("refund_order", "21024", "赠送领用", "退货退款", "交易中心", true),
    REFUND_ORDER_SENIOR_DISCOUNTS("refund_order", "21025", "高层折扣", "退货退款", "交易中心", true),
    REFUND_ORDER_SPECIAL_OFFER("refund_order", "21026", "特价", "退货退款", "交易中心",true),
    /**
     * The lone semicolon closes the constant list, and new entries go above it.
     */
    ;

    //分组编码
    private String groupCode;
    //业务类型编码
    private String code;
    //描述
    private String value;
    //说明
    private String statement;
    //备注
    private String remark;
    //是否下发WMS
    private Boolean isSendWms;

    public String getGroupCode() {
        return groupCode;
    }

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
     * Returns the boxed flag given to the constructor; every declared constant passes a literal
     * true or false, so it is never null for these entries.
     */
    public Boolean getSendWms() {
        return isSendWms;
    }


    /**
     * Stores the six arguments unchanged, in the same order as the constant declarations above
     * supply them.
     */
    PcpBasicTradeBusinessTypeEnum(String groupCode, String code, String value, String statement, String remark, Boolean isSendWms) {
        this.groupCode = groupCode;
        this.code = code;
        this.value = value;
        this.statement = statement;
        this.remark = remark;
        this.isSendWms = isSendWms;
    }



    /**
     * Builds a new ArrayList on each call, so a caller may modify the result without affecting
     * what other callers receive.
     */
    public static List<PcpBasicTradeBusinessTypeEnum> getByGroupCode(String groupCode) {
        List<PcpBasicTradeBusinessTypeEnum> pcpBasicInventoryBusinessTypeEnumList = Arrays.asList(PcpBasicTradeBusinessTypeEnum.values());
        List<PcpBasicTradeBusinessTypeEnum> resList = new ArrayList<>();
        for (PcpBasicTradeBusinessTypeEnum basicInventoryBusinessTypeEnum : pcpBasicInventoryBusinessTypeEnumList) {
            String enumGroupCode = basicInventoryBusinessTypeEnum.getGroupCode();
            // Comparison is exact and case-sensitive, and every constant has a non-null group
            // code, so a null or unknown groupCode leaves the list empty instead of failing.
            if (enumGroupCode.equals(groupCode)) {
                resList.add(basicInventoryBusinessTypeEnum);
            }
        }
        // Result keeps declaration order: "refund_order" yields REFUND_ORDER_COMMON first and
        // REFUND_ORDER_SPECIAL_OFFER last, 21 entries in all, while "sales_outbound" yields 30.
        return resList;
    }


    public static PcpBasicTradeBusinessTypeEnum getByCode(String code) {
        // Null, empty or whitespace-only codes return null before any scan. Otherwise the constant
        // with that exact code is returned. An unmatched code such as "1014", or a padded one such
        // as " 1001", also yields null, so callers must check the result before use.
        return StringUtils.isNotBlank(code) ? Arrays.asList(values()).stream().filter(eo -> eo.getCode().equals(code)).findAny().orElse(null) : null;
    }
}
