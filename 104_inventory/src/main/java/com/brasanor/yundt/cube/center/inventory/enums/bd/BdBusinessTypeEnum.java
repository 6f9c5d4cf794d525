/*
 * Maps each inventory business type to a two-level code. The primary code groups related types,
 * such as every transfer type under "in_allot", and the secondary code names one type; each level
 * carries a Chinese description. Callers get a whole group with getByPrimaryCode or a single
 * constant with getBySecondaryCode. Both scan values() and compare with String.equals, so matching
 * is exact and case-sensitive. All four fields can be changed through public setters, and each
 * constant is one shared instance, so a setter call changes what later lookups match.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 业务类型映射表
 */
public enum BdBusinessTypeEnum {
    /**
     * 调拨
     */
    ALLOT_WAREHOUSE("in_allot", "调拨", "allot_warehouse", "仓库调拨（手工创建）"),
    /**
     * Constants that share a primaryCode form one group; getByPrimaryCode("in_allot") returns
     * these six transfer types in declaration order, with ALLOT_WAREHOUSE first.
     */
    ALLOT_CONSIGNMENT_SALE("in_allot", "调拨", "allot_consignment_sale", "寄售调拨（手工创建）"),
    ALLOT_STORE_ENQUIRY("in_allot", "调拨", "allot_store_enquiry", "门店要货"),
    ALLOT_WAREHOUSE_DELIVERY("in_allot", "调拨", "allot_warehouse_delivery", "店售仓发"),
    ALLOT_STORE_ENQUIRY_REFUND("in_allot", "调拨", "allot_store_enquiry_refund", "门店要货退回"),
    ALLOT_STORE_RAISED("in_allot", "调拨", "allot_store_raised", "门店横调"),

    /**
     * 销售出库
     */
    ORDER_NORMAL("tr_order", "销售订单出库", "order_normal", "正常订单"),
    /**
     * The sales outbound group has ten constants under "tr_order", and each one repeats the
     * group's primaryDesc, so renaming the group means editing every entry.
     */
    ORDER_SALE("tr_order", "销售订单出库", "order_sale", "销售订单"),
    ORDER_AFTER_SALE_ACCESSORIES("tr_order", "销售订单出库", "order_after_sale_accessories", "售后配件"),
    ORDER_INTERNAL_SECOND("tr_order", "销售订单出库", "order_internal_second", "内购二类机"),
    ORDER_SECOND("tr_order", "销售订单出库", "order_second", "二类机"),
    ORDER_INTERNAL_NEW("tr_order", "销售订单出库", "order_internal_new", "内部新机"),
    ORDER_REISSUE("tr_order", "销售订单出库", "order_reissue", "补发"),
    ORDER_BORROW_TO_SALE("tr_order", "销售订单出库", "order_borrow_to_sale", "借机转销售"),
    ORDER_BORROW_TO_PRESENT("tr_order", "销售订单出库", "order_borrow_to_present", "借机转赠送"),
    ORDER_RECEIVE("tr_order", "销售订单出库", "order_receive", "领用"),

    /**
     * 退货退款
     */
    REFUND_ONLY("tr_refund_order", "退货退款", "refund_only", "仅退货"),
    REFUND_PRODUCT("tr_refund_order", "退货退款", "refund_product", "退货退款"),

    /**
     * 换货单
     */
    EXCHANGE_NORMAL("in_exchange", "换货单", "exchange_normal", "正常换货"),
    EXCHANGE_MAINTAIN("in_exchange", "换货单", "exchange_maintain", "维修"),
    EXCHANGE_RECALL("in_exchange", "换货单", "exchange_recall", "召回"),

    /**
     * 库存调整单
     */
    ADJUST_INVENTORY_OUT("in_adjust", "库存调整单", "adjust_inventory_out", "库存调整出库"),
    ADJUST_INVENTORY_IN("in_adjust", "库存调整单", "adjust_inventory_in", "库存调整入库"),

    /**
     * 收发差异单
     */
    DIFFERENCE_OUT("in_difference", "收发差异单", "difference_out", "差异调整出库"),
    DIFFERENCE_IN("in_difference", "收发差异单", "difference_in", "差异调整入库"),

    /**
     * 员工申请领料
     */
    APPLY_ACCESSORIES("in_apply", "员工申请领料", "apply_accessories", "配件"),
    APPLY_AUXILIARY_MATERIAL("in_apply", "员工申请领料", "apply_auxiliary_material", "包装辅材"),
    APPLY_MARKETING_MATERIAL("in_apply", "员工申请领料", "apply_marketing_material", "营销物料"),
    APPLY_TRIAL_ONESELF("in_apply", "员工申请领料", "apply_trial_oneself", "试用机（自用）"),
    APPLY_TRIAL_FOREIGN_PURCHASING("in_apply", "员工申请领料", "apply_trial_foreign_purchasing", "试用机（外采）"),
    APPLY_PICKING_OUT("in_apply", "员工申请领料", "apply_picking_out", "维修领料出库"),

    /**
     * 员工领料退回
     */
    APPLY_REFUND_ACCESSORIES("in_apply_refund", "员工领料退回", "apply_refund_accessories", "配件"),
    APPLY_REFUND_PACK_INGREDIENTS("in_apply_refund", "员工领料退回", "apply_refund_pack_ingredients", "包装辅材"),
    APPLY_REFUND_MARKETING_MATERIAL("in_apply_refund", "员工领料退回", "apply_refund_marketing_material", "营销物料"),
    APPLY_REFUND_TRIAL_ONESELF("in_apply_refund", "员工申请领料", "apply_refund_trial_oneself", "试用机（自用）"),
    APPLY_REFUND_TRIAL_FOREIGN_PURCHASING("in_apply_refund", "员工申请领料", "apply_refund_trial_foreign_purchasing", "试用机（外采）"),


    /**
     * 备用机管理
     */
    SPARE_BORROW("in_spare", "备用机管理", "spare_borrow", "备用机借机"),
    SPARE_REPAY("in_spare", "备用机管理", "spare_repay", "备用机还机"),

    /**
     * 采购入库
     */
    PURCHASE_IN_NORMAL("in_purchase_in", "采购入库", "purchase_in_normal", "正常采购"),
    PURCHASE_IN_AGAINST("in_purchase_in", "采购入库", "purchase_in_against", "采购退货冲销"),
    PURCHASE_IN_SUPPLIER_AGAINST("in_purchase_in", "采购入库", "purchase_in_supplier_against", "供应商退货冲销"),

    /**
     * 采购出库
     */
    PURCHASE_OUT_AGAINST("in_purchase_out", "采购出库", "purchase_out_against", "采购冲销"),
    PURCHASE_OUT_SUPPLIER_REFUND("in_purchase_out", "采购出库", "purchase_out_supplier_refund", "供应商退货"),
    PURCHASE_OUT_REFUND("in_purchase_out", "采购出库", "purchase_out_refund", "采购退货"),
    PURCHASE_OUT_OUTSIDE("in_purchase_out", "采购出库", "purchase_out_outside", "托外出库"),

    /**
     * 盘点单
     */
    CHECK_OUT("in_check", "盘点单", "check_out", "盘点出库"),
    CHECK_IN("in_check", "盘点单", "check_in", "盘点入库"),

    /**
     * 拆机与组装
     */
    DISMANTLE_ASSEMBLE("in_dismantle_assemble", "拆机与组装", "dismantle_assemble", "拆机与组装"),

    /**
     * 报废入库
     */
    SCRAP_WAREHOUSE("in_scrap_warehouse", "报废入库", "scrap_warehouse", "报废入库"),

    /**
     * 通用-是否
     */
    COMMON_YN_YES("common_yn", "基础内容", "common_yes", "是"),
    /**
     * The common_* groups each hold one two-valued pair, such as yes/no or enabled/disabled;
     * getByPrimaryCode("common_yn") returns COMMON_YN_YES and then COMMON_YN_NO.
     */
    COMMON_YN_NO("common_yn", "基础内容", "common_no", "否"),
    /**
     * 通用-启用禁用
     */
    COMMON_IF_INVOKE("common_if", "基础内容", "common_invoke", "启用"),
    COMMON_IF_FORBIDDEN("common_if", "基础内容", "common_forbidden", "禁用"),
    /**
     * 通用-有效无效
     */
    COMMON_EI_EFFECTIVE("common_ei", "基础内容", "common_effective", "有效"),
    COMMON_EI_INVALID("common_ei", "基础内容", "common_invalid", "无效"),
    /**
     * 通用-成功失败
     */
    COMMON_SF_SUCCESS("common_sf", "基础内容", "common_success", "成功"),
    COMMON_SF_FAIL("common_sf", "基础内容", "common_fail", "失败"),

    /**
     * 库存流水类型
     */
    IN_LOG_TYPE_BALANCE("in_inventory_log_type", "库存流水类型", "balance", "即时库存"),
    /**
     * This constant and IN_LOG_TYPE_BALANCE use primaryCode "in_inventory_log_type", while the six
     * below use "in_log_type_type" under the same primaryDesc, so getByPrimaryCode keeps them
     * apart: the first code returns two constants and the second returns six.
     */
    IN_LOG_TYPE_PREEMPT("in_inventory_log_type", "库存流水类型", "preempt", "预占库存"),

    /**
     * 库存流水类型
     */
    IN_LOG_TYPE_DISABLE("in_log_type_type", "库存流水类型", "disable", "已分配库存"),
    /**
     * Secondary codes in this group are bare words without a group prefix, so
     * getBySecondaryCode("available") resolves to IN_LOG_TYPE_ACTIVITY_AVAILABLE.
     */
    IN_LOG_TYPE_ACTIVITY_ALLOCATE("in_log_type_type", "库存流水类型", "activity_allocate", "活动分配库存"),
    IN_LOG_TYPE_ACTIVITY_INTRANSIT("in_log_type_type", "库存流水类型", "intransit", "在途库存"),
    IN_LOG_TYPE_ACTIVITY_TRANSFER("in_log_type_type", "库存流水类型", "transfer", "调拨在途"),
    IN_LOG_TYPE_ACTIVITY_COMPLETED("in_log_type_type", "库存流水类型", "completed", "已完成库存"),
    IN_LOG_TYPE_ACTIVITY_AVAILABLE("in_log_type_type", "库存流水类型", "available", "可用库存");

    /**
     * 一级编码
     */
    private String primaryCode;
    /**
     * 一级描述
     */
    private String primaryDesc;
    /**
     * 二级编码
     */
    private String secondaryCode;
    /**
     * 二级描述
     */
    private String secondaryDesc;

    /**
     * Arguments are stored in the order primaryCode, primaryDesc, secondaryCode, secondaryDesc.
     * For ALLOT_WAREHOUSE that gives primaryCode "in_allot", primaryDesc "调拨", secondaryCode
     * "allot_warehouse" and secondaryDesc "仓库调拨（手工创建）". The finders below compare against
     * these stored values, so reordering the parameters changes what every lookup matches.
     */
    BdBusinessTypeEnum(String primaryCode, String primaryDesc, String secondaryCode, String secondaryDesc) {
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.primaryDesc = primaryDesc;
        this.secondaryDesc = secondaryDesc;
    }

    public String getPrimaryCode() {
        return primaryCode;
    }

    /**
     * An enum constant is a single instance shared by the whole class loader, so this call changes
     * the value for every holder of the constant and changes which constants getByPrimaryCode
     * returns.
     */
    public void setPrimaryCode(String primaryCode) {
        this.primaryCode = primaryCode;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    /**
     * If this is set to a code that another constant already has, getBySecondaryCode can return
     * either of the two constants.
     */
    public void setSecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public String getPrimaryDesc() {
        return primaryDesc;
    }

    public void setPrimaryDesc(String primaryDesc) {
        this.primaryDesc = primaryDesc;
    }

    public String getSecondaryDesc() {
        return secondaryDesc;
    }

    public void setSecondaryDesc(String secondaryDesc) {
        this.secondaryDesc = secondaryDesc;
    }

    /**
     * Returns null when the argument is null, empty or only whitespace, but returns an empty list
     * when a non-blank code matches nothing, so callers must handle both cases. Matching is exact:
     * " in_allot" with a leading space is not blank, matches no constant, and gives an empty list.
     * The result is a new list in declaration order, because values() returns the constants in
     * that order.
     */
    public static List<BdBusinessTypeEnum> getByPrimaryCode(String primaryCode) {
        if (StringUtils.isBlank(primaryCode)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(eo -> primaryCode.equals(eo.getPrimaryCode())).collect(Collectors.toList());
    }

    /**
     * Returns one constant whose secondaryCode equals the argument, or null when the argument is
     * blank or nothing matches. secondaryCode holds the third constructor argument, such as
     * "allot_warehouse", and each constant has its own value, so a match gives a fixed result.
     */
    public static BdBusinessTypeEnum getBySecondaryCode(String secondaryCode) {
        if (StringUtils.isBlank(secondaryCode)) {
            return null;
        }
        // Each call walks the constants until a match is found, and orElse(null) turns the
        // no-match case into null rather than an exception.
        return Arrays.asList(values()).stream().filter(eo -> secondaryCode.equals(eo.getSecondaryCode())).findAny().orElse(null);
    }
}
