/*
 * Key names for EAS bill extension fields: settlement org, source and sales order references, item
 * amounts and prices, tax rate and in-transit handling references.
 */
package com.brasanor.tcbj.center.openapi.common.eas.constant;

/**
 * EAS 单据扩展字段的键
 */
public enum EASExtendKeyEnum {
    /**
     * code is the literal camelCase key string, and desc is only a label.
     */
    F_COMPANY_ORG("fCompanyOrg", "结算公司组织"),
    SOURCE_NUM("sourceNum", "来源单号"),
    SOURCE_ID("sourceId", "来源单id"),
    SALE_ORDER_NO("saleOrderNo", "销售订单号"),
    SALE_ORDER_ID("saleOrderId", "销售订单id"),
    SALE_ORG_CODE("saleOrgCode", "销售组织编码"),
    SALE_CUS_CODE("saleCusCode", "销售客户编码"),
    ITEM_TOTAL_AMOUNT("itemTotalAmount", "商品总金额"),
    /**
     * ENTRY_ID and ENTRY_ID2 are distinct keys; the second names the sales entry id.
     */
    ENTRY_ID("entryId", "分录id"),
    ENTRY_ID2("entryId2", "销售分录id"),
    ITEM_PRICE("itemPrice", "单价"),
    ITEM_SALE_PRICE("itemSalePrice", "销售单价"),
    ITEM_ACTUALLY_AMOUNT("itemActuallyAmount", "实付金额"),
    ITEM_PAYABLE_AMOUNT("itemPayableAmount", "应付金额"),
    DISCOUNT_AMOUNT("discountAmount", "优惠金额"),
    TAX_RATE("taxRate", "税率"),
    /**
     * The three ROUTE_DEAL keys cover the transfer number, the notice number and the detail id.
     */
    ROUTE_DEAL_TRANSFER_NO("routeDealTransferNo", "在途处理调拨单号"),
    ROUTE_DEAL_NOTICE_NO("routeDealNoticeNo", "在途处理通知单号"),
    ROUTE_DEAL_DETAIL_ID("routeDealDetailId", "在途处理明细id");

    /**
     * Public final fields that duplicate the getters, which return the same values.
     */
    public final String code;
    public final String desc;

    EASExtendKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
