/*
 * Lists business type codes with descriptions; CsInventorySourceTypeEnum stores some of these
 * codes in its businessType field. getByCode returns the constant with the exact code, or null for
 * blank or unknown input, and returnInWarehouseAddressBusinessType tests a code against a fixed
 * set of six types.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 业务类型
 *
 */
public enum CsPcpBusinessTypeEnum {
    ORDER_SALES_OUT("order_sales_out","订单销售出库"),
    ORDER_SALES_REFUND("order_sales_refund","订单销售出退"),
    ALLOT_OUT("allot_out","调拨单（普通调拨）"),
    INTERNAL_DEAL("internal_deal","调拨单（内部交易）"),
    INSPECTION_QUALIFIED("inspection_qualified","调拨单（待检转合格）"),
    PURCHASE("purchase","采购促销物料入库"),
    OUTSOURCE("outsource","委外成品入库"),
    PRODUCTION("production","生产成品入库"),
    PURCHASE_REFUND("purchase_refund","采购订单退货"),
    OUTSOURCE_REFUND("outsource_refund","委外订单退货"),
    OTHER_IN("other_in","其他入库"),
    OTHER_OUT("other_out","其他出库"),
    BATCH_ADJUST("batch_adjust","批次号调整"),
    CHECK_STOCK("check_stock","盘点单"),
    /**
     * The annotation marks only this constant; getByCode still returns it for "platform_order_no".
     */
    @Deprecated
    PLATFORM_ORDER_NO("platform_order_no","平台订单号"),
    AGENCY_ORDER("agency_order","经销订单"),
    SHOPPE_ORDER("shoppe_order","专柜订单"),
    INTEGRAL_ORDER("integral_order","积分订单"),
    REPLENISHMENT_ORDER("replenishment_order","货补订单"),
    ACTIVITY_ORDER("activity_order","活动订单"),
    CUSTOMER_REFUNDING_ORDER("customer_refunding_order","消费者退换货"),
    COMPENSATION_ORDER("compensation_order","索赔订单"),
    QUALITY_REFUNDING_ORDER("quality_refunding_order","质量退换货"),
    REPLENISH_ORDER("replenish_order","少货补发"),
    COMMON_ORDER("common_order","普通订单"),
    ALLOT_LOSE_EFFICACY("allot_lose_efficacy","调拨单（近效期/失效期商品调拨）"),
    ALLOT_BC_EFFICACY("allot_bc_efficacy","调拨单（B-C仓调拨）"),
    LOCK_ORDER("lock_order","锁库单"),

    SHARE_GOODS_ORDER("share_goods_order","分货单"),
    CHANNEL_CONFIG_CHANGE("channel_config_change","渠道仓配置变更")

    ;

    private String code;

    private String desc;

    CsPcpBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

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
     * All codes in this enum are distinct, so at most one constant can match and findAny has no
     * choice to make.
     */
    public static CsPcpBusinessTypeEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(e -> e.getCode().equals(code)).findAny().orElse(null);
    }

    /**
     * Returns true only for the codes of ALLOT_OUT, INSPECTION_QUALIFIED, PURCHASE, OUTSOURCE,
     * PRODUCTION and OTHER_IN; null or any other code, such as "internal_deal" or "other_out",
     * gives false, because each comparison calls equals on the constant's own code.
     */
    public static Boolean returnInWarehouseAddressBusinessType(String code) {
        if(ALLOT_OUT.getCode().equals(code)
                || INSPECTION_QUALIFIED.getCode().equals(code)
                || PURCHASE.getCode().equals(code)
                || OUTSOURCE.getCode().equals(code)
                || PRODUCTION.getCode().equals(code)
                || OTHER_IN.getCode().equals(code)
        ) {
            return true;
        }

        return false;
    }
}
