/*
 * Lists the business document types used across inventory documents as code/label pairs, and adds
 * static helpers that look up a type by code, test whether a type uses the inbound warehouse
 * address, and build fixed lists of allot type codes. Most codes are lowercase words, while the
 * DICT_ constants and a few others carry numeric strings; every lookup compares these strings
 * exactly. The list helpers build a fresh ArrayList on each call, so a caller may change its
 * result without affecting any other caller.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 单据类型枚举
 */
public enum CsPcpBusinessTypeEnum {

    ORDER_SALES_OUT("order_sales_out", "订单销售出库"),
    ORDER_SALES_REFUND("order_sales_refund", "订单销售出退"),
    NUTRITION_INTEGRAL("nutrition_integral", "营养家积分"),
    PRESALE_ORDER("presale_order", "预售订单"),
    CLAIM_REISSUE("claim_reissue", "仓库索赔补发"),
    CLAIM_POSTING("claim_posting", "仓库索赔过账"),
    ALLOT_OUT("allot_out", "库存调拨单"),
    ALLOT_LOGIC_OUT("allot_logic_out", "逻辑调拨"),
    ALLOT_OUT_ONLY("allot_out_only", "库存调拨单（调拨出库）"),
    ALLOT_IN_ONLY("allot_in_only", "库存调拨单（调拨入库）"),
    CC_ALLOT("cc_allot", "CC调拨"),
    BC_ALLOT("bc_allot", "BC调拨"),
    CB_ALLOT("cb_allot", "CB调拨"),
    ALLOT_ONLY_RECORD("allot_only_record", "库存调拨单（仅记录）"),
    INTERNAL_DEAL_RETURN("internal_deal_return", "内部交易退"),
    SALE_RETURN_INTERNAL_DEAL("sale_return_internal_deal", "销售退转内部交易"),
    INTERNAL_DEAL("internal_deal", "调拨单（内部交易）"),
    INSPECTION_QUALIFIED("inspection_qualified", "调拨单（待检转合格）"),
    PURCHASE("purchase", "采购促销物料入库"),
    OUTSOURCE("outsource", "委外成品入库"),
    PRODUCTION("production", "生产成品入库"),
    PURCHASE_REFUND("purchase_refund", "采购订单退货"),
    OUTSOURCE_REFUND("outsource_refund", "委外订单退货"),
    OTHER_IN("other_in", "其他入库"),
    OTHER_OUT("other_out", "其他出库"),
    BATCH_ADJUST("batch_adjust", "批次号调整"),
    INVENTORY_ADJUST("inventory_adjust", "库存调整"),
    CHECK_STOCK("check_stock", "盘点单"),
    /**
     * PLATFORM_ORDER_NO is marked deprecated, yet getByCode still returns it for its code.
     */
    @Deprecated
    PLATFORM_ORDER_NO("platform_order_no", "平台订单号"),
    AGENCY_ORDER("agency_order", "经销订单"),
    SHOPPE_ORDER("shoppe_order", "专柜订单"),
    INTEGRAL_ORDER("integral_order","积分订单"),
    REPLENISHMENT_ORDER("replenishment_order","货补订单"),
    ACTIVITY_ORDER("activity_order","活动订单"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order","消费者退换货"),
    COMPENSATION_ORDER("compensation_order","索赔订单"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order","质量退换货"),
    REPLENISH_ORDER("replenish_order","少货补发"),
    COMMON_ORDER("common_order","普通订单"),
    ALLOT_LOSE_EFFICACY("allot_lose_efficacy", "调拨单（近效期/失效期商品调拨）"),
    ALLOT_BC_EFFICACY("allot_bc_efficacy", "调拨单（B-C仓调拨）"),
    LOCK_ORDER("lock_order", "锁库单"),
    SHARE_GOODS_ORDER("share_goods_order", "分货单"),
    /**
     * From here the codes are numeric strings; getByCode matches them as exact text, so "71010"
     * finds DICT_ALLOT_WAREHOUSE but "71010 " with a trailing space finds nothing.
     */
    DICT_ALLOT_WAREHOUSE("71010", "仓库调拨（手工创建）"),
    DICT_ALLOT_CONSIGNMENT_SALE("71011", "寄售调拨(手工创建)"),
    DICT_ALLOT_STORE_ENQUIRY("71007", "门店要货"),
    DICT_ALLOT_WAREHOUSE_DELIVERY("71013", "店售仓发"),
    DICT_ALLOT_STORE_ENQUIRY_REFUND("71008", "门店要货退回"),
    DICT_ALLOT_STORE_RAISED("71009", "门店横调"),
    DICT_ALLOT_STAFF_BORROW("71003", "员工借机"),
    DICT_ALLOT_STAFF_RETURN("71004", "员工还机"),
    DICT_ALLOT_PRODUCTION_BORROW("71001", "试产机借用"),
    DICT_ALLOT_PRODUCTION_RETURN("71002", "试产机归还"),
    AFTER_SALE("after_sale", "售后单"),
    PRODUCT_REPAIR("product_repair", "生产返修退厂单"),
    IN_TRANSIT_TRANSFER("in_transit_transfer", "在途转合格"),
    IN_TRANSIT_ADJUSTMENT("in_transit_adjustment", "在途库存调整单"),
    IN_TRANSIT_ADJUSTMENT_OUT("in_transit_adjustment_out", "在途库存出库"),
    IN_TRANSIT_ADJUSTMENT_IN("in_transit_adjustment_in", "在途库存入库"),
    INTERNAL_DISTRIBUTION("internal_distribution", "内部分销"),
    SECONDARY_DISTRIBUTION("secondary_distribution", "二级分销"),
    OTHER_OUT_STOCK("other_out_stock", "销售-其他出库"),
    ALLOT_SALE("allot_sale", "销售调拨单"),
    ALLOT_SALE_BH("allot_sale_bh", "销售补货调拨单"),
    BAIJIAN_DIRECT_SALES("baijian_direct_sales", "恒远直销"),
    DICT_ALLOT_PRODUCTION_RECEIVE_OUT("1020", "试产机发货"),
    /**
     * 协同销售出库-营销物料
     */
    SALES_OUTBOUND_MARKETING_MATERIAL("1013", "营销物料"),
    /**
     * DICT_ALLOT_PRODUCTION_RECEIVE_OUT and DICT_ALLOT_PRODUCTION_RECEIVE_IN share the label 试产机发货
     * and differ only by code, 1020 against 21020, so getDesc() cannot tell them apart.
     */
    DICT_ALLOT_PRODUCTION_RECEIVE_IN("21020", "试产机发货"),
    /**
     * less_dispatcher and more_dispatcher are also the codes of LESS_DISPATCHER and
     * MORE_DISPATCHER in CsTransferDispatcherStatusEnum.
     */
    LESS_DISPATCHER("less_dispatcher","少收"),
    MORE_DISPATCHER("more_dispatcher","多收"),
    MAIYOU_ALLOT_OUT("maiyou_allot", "麦优调拨出库"),
    MAIYOU_BC_ALLOT("maiyou_bc_allot", "bc跨组织调拨"),
    BC_EQUAL_ALLOT("bc_equal_allot", "BC同组织调拨"),
    CB_EQUAL_ALLOT("cb_equal_allot", "CB同组织调拨"),
    BORROW_ALLOT("borrow_allot", "借货调拨"),
    CLAIM_ALLOT("claim_allot", "索赔调拨"),
    INSPECTION_UNQUALIFIED("inspection_unqualified", "调拨单（待检转不合格）"),
    INTERNAL_ALLOT("internal_allot", "内部调拨"),
    INTERNAL_DEAL_BA("internal_deal_ba", "内部交易（BA）"),
    INTERNAL_DEAL_RETURN_BA("internal_deal_return_ba", "内部交易退（BA）"),
    INTERNAL_EXPORT_DEAL("internal_export_deal", "内部出口交易"),
    ROUTE_INTERNAL_ALLOT("route_internal_allot", "路由内部调拨"),
    ROUTE_INTERNAL_DEAL("route_internal_deal", "路由内部交易"),
    ROUTE_INTERNAL_DEAL_BA("route_internal_deal_ba", "路由内部交易（BA）"),
    SALE_RETURN_INTERNAL_DEAL_BA("sale_return_internal_deal_ba", "销售退转内部交易（BA）");

    private String code;
    private String desc;

    private CsPcpBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code on the shared constant, which getByCode, the list helpers and
     * returnInWarehouseAddressBusinessType all read afterwards.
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

    /**
     * Returns null for a null, empty or whitespace-only code, and also when no constant's code
     * equals the given text. As declared every code is distinct, so findAny can match at most one
     * constant; for example getByCode("other_in") returns OTHER_IN.
     */
    public static CsPcpBusinessTypeEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(CsPcpBusinessTypeEnum.values()).stream()
                .filter(e -> e.getCode().equals(code))
                .findAny()
                .orElse(null);
    }

    /**
     * 判断单据类型是否使用入库仓库地址
     */
    public static Boolean returnInWarehouseAddressBusinessType(String businessType) {
        // Calls equals on each constant's code rather than on businessType, so a null argument
        // yields false instead of throwing, and the result is never null. For example "purchase"
        // gives true and "other_out" gives false. The last test also accepts a code defined by
        // BdTypeOfDocumentEnum.
        return ALLOT_OUT.getCode().equals(businessType)
                || INSPECTION_QUALIFIED.getCode().equals(businessType)
                || PURCHASE.getCode().equals(businessType)
                || OUTSOURCE.getCode().equals(businessType)
                || PRODUCTION.getCode().equals(businessType)
                || OTHER_IN.getCode().equals(businessType)
                || BdTypeOfDocumentEnum.TRANSFER_ORDER.getCode().equals(businessType);
    }

    /**
     * Returns the codes in the order cc_allot, cb_allot, bc_allot, in a new mutable list on each
     * call.
     */
    public static List<String> cAllotList() {
        return Lists.newArrayList(CC_ALLOT.getCode(), CB_ALLOT.getCode(), BC_ALLOT.getCode());
    }

    /**
     * The maiyou BC allot types: across organizations (MAIYOU_BC_ALLOT) and within one
     * organization (BC_EQUAL_ALLOT, CB_EQUAL_ALLOT). Builds a new list on each call.
     */
    public static List<String> maiyouBcAllotList() {
        return Lists.newArrayList(MAIYOU_BC_ALLOT.getCode(), BC_EQUAL_ALLOT.getCode(), CB_EQUAL_ALLOT.getCode());
    }

    /**
     * All maiyou allot types: the maiyou allot out and the maiyou BC allot types.
     */
    public static List<String> maiyouAllotList() {
        // The maiyou_allot code comes first, followed by the three maiyou BC codes, giving four
        // entries in that order.
        List<String> list = Lists.newArrayList(MAIYOU_ALLOT_OUT.getCode());
        // maiyouBcAllotList already returns a new list, so adding its entries here leaves nothing
        // shared between calls.
        list.addAll(maiyouBcAllotList());
        return list;
    }

}
