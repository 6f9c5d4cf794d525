/*
 * Catalogues inventory source types: each constant pairs a string code, a short value and a
 * description, and preemption-style constants also carry a business type code taken from
 * CsPcpBusinessTypeEnum. The three static lookups scan values() one by one and return null for
 * blank input or no match. Code, value and business type are each shared by more than one
 * constant, so a lookup can match several constants and findAny decides which one is returned. The
 * public setters change the shared constant itself, so later lookups anywhere in the process see
 * the new field values.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 *   来源类型枚举
 *
 */

public enum CsInventorySourceTypeEnum {
    // ****************************出库开始*********************************
    // 出库
    OUT_SALE("out_sale", "101", "销售出库"),
    /**
     * The four-argument form stores the code of CsPcpBusinessTypeEnum.ORDER_SALES_OUT as
     * businessType; OUT_ACT_ORDER_PREEMPT, OUT_ACT_AUDIT_PREEMPT and both approve-preempt
     * constants store the same code, so getByBusinessType("order_sales_out") has five candidates.
     */
    OUT_SALE_PREEMPT("out_sale_preempt", "108", "下单预占",CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
    OUT_SEPARATE("out_separate", "102", "分销出库"),
    OUT_SEPARATE_PREEMPT("out_separate_preempt", "1020", "分销出库预占"),
    OUT_BACKTRACK("out_backtrack", "103", "退换货出库"),
    OUT_BACKTRACK_PREEMPT("out_backtrack_preempt", "1030", "退换货出库预占"),
    OUT_TOP_BACKTRACK("out_top_backtrack", "104", "一级退换货出库"),
    OUT_TOP_BACKTRACK_PREEMPT("out_top_backtrack_preempt", "1040", "一级退换货出库预占"),
    SECOND_OUT_TOP_BACKTRACK("second_out_top_backtrack", "110", "二级退换货出库"),
    SECOND_OUT_TOP_BACKTRACK_PREEMPT("second_out_top_backtrack_preempt", "1100", "二级退换货出库预占"),
    OUT_ALLOT("out_allot", "105", "调拨出库"),
    OUT_ALLOT_PREEMPT("out_allot_preempt", "1050", "调拨出库预占"),
    OUT_OTHER("out_other", "106", "其他出库"),
    /**
     * Values are strings, so the leading zero in "0211" is kept and getByValue("211") does not
     * match.
     */
    OUT_OTHER_PREEMPT("out_other_preempt", "0211", "其他出库预占",CsPcpBusinessTypeEnum.OTHER_OUT.getCode()),
    OUT_OTHER_RELEASE("out_other_release", "0212", "其他出库释放"),
    OUT_MATERIAL_ADJUST("out_material_adjust", "107", "物料调整出库"),
    OUT_MATERIAL_ADJUST_PREEMPT("out_material_adjust_preempt", "1070", "物料调整出库预占"),
    SCRAP_OUT("out_scrap", "109", "报废出库"),
    OUT_ACT_ORDER_PREEMPT("out_act_order_preempt", "302", "活动下单预占",CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
    OUT_ACT_DELIVER_DEDUCTION("out_act_deliver_deduction", "306", "活动发货扣减"),
    OUT_ACT_AUDIT_PREEMPT("out_act_audit_preempt", "307", "活动审批预占",CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
    OUT_BUSINESS_APPROVE_PREEMPT("out_business_approve_preempt", "401", "业务审批预占",CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
    OUT_FINANCE_APPROVE_PREEMPT("out_finance_approve_preempt", "402", "财务审批预占",CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode()),
    /**
     * Value "502" is also used by IN_FINANCE_APPROVE_RELEASE, so getByValue("502") can return
     * either constant; "601" and "306" are likewise each shared between an outbound and an inbound
     * constant.
     */
    OUT_INTERIOR_ADJUST("out_interior_adjust", "502", "内部调整出库"),
    OUT_INTERIOR_ADJUST_PREEMPT("out_interior_adjust_preempt", "5020", "内部调整出库预占"),
    OUT_TO_ADJUST("out_to_adjust", "601", "调整单（出库）减少"),
    BATCH_ADJUSTMENT_SUBMITTED_PREEMPT("batch_adjustment_submitted_preempt", "701", "批次调整单预占",CsPcpBusinessTypeEnum.BATCH_ADJUST.getCode()),
    // ****************************出库结束*********************************

// ****************************入库开始*********************************
    IN_PURCHASE("in_purchase", "201", "采购入库"),
    IN_SEPARATE("in_separate", "202", "分销入库"),
    IN_BACKTRACK("in_backtrack", "203", "退换货入库"),
    IN_DOWN_BACKTRACK("in_down_backtrack", "204", "下级退换货入库"),
    IN_ALLOT("in_allot", "205", "调拨入库"),
    IN_OTHER("in_other", "206", "其他入库"),
    IN_MATERIAL_ADJUST("in_material_adjust", "207", "物料调整入库"),
    IN_SALE_RELEASE("in_sale_release", "209", "订单取消释放"),
    SECOND_IN_PURCHASE("second_in_purchase", "210", "二级采购入库"),
    IN_BUSINESS_APPROVE_RELEASE("in_business_approve_release", "501", "业务审批释放"),
    IN_FINANCE_APPROVE_RELEASE("in_finance_approve_release", "502", "财务审批释放"),
    IN_ORDER_CATCH_RELEASE("in_order_catch_release", "601", "单据捕获异常释放"),
    IN_ACT_CANCEL_PREEMPT("in_act_cancel_preempt", "303", "活动取消预占"),
    IN_ACT_FINISH_BACKTRACK("in_act_finish_backtrack", "304", "活动结束归还"),
    IN_ACT_AUDIT_RELEASE("in_act_audit_release", "305", "活动审批释放"),
    BATCH_ADJUSTMENT_RELEASE("batch_adjustment_release", "306", "批次调整单释放"),
    INITIALIZE_INVENTORY("initialize_inventory", "208", "库存初始化/盘点"),
    CHECK_INVENTORY("check_inventory", "666", "盘点入库"),

    IN_TO_ADJUST("in_to_adjust", "602", "调整单（入库）增加"),
    /**
     * The three PCP constants share value "308", so getByValue("308") cannot tell preempt, release
     * and refund apart; the refund constant's code is "out_sale_refund" without the pcp_ prefix,
     * so getByCode("pcp_out_sale_refund") returns null.
     */
    PCP_OUT_SALE_PREEMPT("pcp_out_sale_preempt", "308", "销售出库预占"),
    PCP_OUT_SALE_RELEASE("pcp_out_sale_release", "308", "销售出库释放"),
    PCP_OUT_SALE_REFUND("out_sale_refund", "308", "销售退入库"),

    // ****************************入库结束*********************************
    PURCHASE("purchase", "-", "采购入库"),
    OUTSOURCE("outsource", "-", "委外订单"),
    PURCHASE_RETREAT("purchaseRetreat", "-", "采购退货"),
    PURCHASE_RETREAT_PREEMPT("purchase_retreat_preempt", "-", "采购退货预占",CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode()),
    PURCHASE_RETREAT_PREEMPT_RELEASE("purchase_retreat_preempt_release", "-", "采购退货预占释放"),
    OUTSOURCE_RETREAT("outsourceRetreat", "-", "委外退货"),
    OUTSOURCE_RETREAT_PREEMPT("outsource_retreat_preempt", "-", "委外退货预占",CsPcpBusinessTypeEnum.OUTSOURCE_REFUND.getCode()),
    OUTSOURCE_RETREAT_PREEMPT_RELEASE("outsource_retreat_preempt_release", "-", "委外退货预占释放"),
    PRODUCTION("production", "-", "生产订单"),
    PURCHASE_CANCEL("purchase_cancel", "-", "采购取消"),
    PURCHASE_RETREAT_CANCEL("purchase_retreat_cancel", "-", "采购退货取消"),
    SURPLUS("surplus", "-", "盘盈"),
    DISH("dish", "-", "盘亏"),
    DISH_PREEMPT("dish_preempt", "-", "盘亏预占",CsPcpBusinessTypeEnum.CHECK_STOCK.getCode()),
    DISH_PREEMPT_RELEASE("dish_preempt_release", "-", "盘亏预占释放"),
    // 调拨单
    TRANSFER_OTHER("transfer_order", "2310", "调拨单"),
    /**
     * Code "out_allot_preempt" is also the code of OUT_ALLOT_PREEMPT, so
     * getByCode("out_allot_preempt") may return either; only this one carries the ALLOT_OUT
     * business type.
     */
    TRANSFER_OTHER_PREEMPT("out_allot_preempt", "2311", "调拨单预占",CsPcpBusinessTypeEnum.ALLOT_OUT.getCode()),
    TRANSFER_OTHER_RELEASE("out_allot_release", "2312", "调拨单释放"),
    /**
     * sourcetype 为 锁库单
     */
    LOCK_INVENTORY("lock_inventory", "-", "锁库单锁库"),
    /**
     * sourcetype 为 锁库单
     */
    UNLOCK_INVENTORY("unlock_inventory","-", "锁库单解锁"),
    // 渠道仓配置变更
    CHANNEL_CONFIG_CHANGE("channel_config_change", "2402", "渠道仓配置变更"),


    /**
     * The semicolon ends the constant list; the trailing comma before it is legal in Java.
     */
    ;


    private String code;
    private String value;
    private String desc;

    /**
     * Only the four-argument constructor sets this field, so constants built with three arguments
     * keep it null.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型 com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum")
    private String businessType;

    CsInventorySourceTypeEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    CsInventorySourceTypeEnum(String code, String value, String desc, String businessType) {
        this.code = code;
        this.value = value;
        this.desc = desc;
        this.businessType = businessType;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes this constant's code for every user in the process; getByCode then finds it only
     * under the new code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * isBlank treats null, "" and whitespace-only strings alike and returns null; otherwise equals
     * compares exactly and case-sensitively, so "OUT_SALE" or "out_sale " finds nothing.
     */
    public static CsInventorySourceTypeEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
    }

    public static CsInventorySourceTypeEnum getByValue(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(eo -> value.equals(eo.getValue())).findAny().orElse(null);
    }

    /**
     * Constants with a null businessType never match because equals(null) is false;
     * getByBusinessType("purchase_refund") returns PURCHASE_RETREAT_PREEMPT, the only constant
     * holding that code.
     */
    public static CsInventorySourceTypeEnum getByBusinessType(String businessType) {
        if (StringUtils.isBlank(businessType)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(eo -> businessType.equals(eo.getBusinessType())).findAny().orElse(null);
    }
}
