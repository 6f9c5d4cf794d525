/*
 * Field codes of price rows, each paired with a display name, plus a lookup that returns the
 * sorted list of field codes that apply for a given approval type and price system. Codes are the
 * field keys; names are the display labels.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ElementEnum {
    MINI_PURCHASE_NUM("miniPurchaseNum", "购买商品数量(始)"),
    MAX_PURCHASE_NUM("maxPurchaseNum", "购买商品数量(止)"),
    PRICE("price", "价格"),
    PRICE_TYPE("priceType", "价格类型"),
    PRICE_TYPE_NAME("priceTypeName", "价格类型名称"),
    PRE_PRICE("prePrice", "调价前价格"),
    CUSTOMER_CODE("customerCode", "客户编码"),
    CUSTOMER_NAME("customerName", "客户名称"),
    STANDARD_DISTRIBUTION_PRICE("standardDistributionPrice", "基准分销价"),
    ONLINE_PROMOTION_PRICE("onlinePromotionPrice", "618,双11，双12价格"),
    PRODUCT_CODE("productCode", "商品编码"),
    PRODUCT_NAME("productName", "商品名称"),
    PRODUCT_SPECS("productSpecs", "商品规格"),
    PRODUCT_TYPE("productType", "商品类型"),
    REMARK("remark", "备注"),
    CURRENCY("currency", "币种"),
    SALES_CHANNEL("salesChannel", "客户销售渠道"),
    TAKE_DELIVERY_TYPE("takeDeliveryType", "提货方式"),
    END_TIME("endTime", "失效时间"),
    /**
     * The code here is errorMessage, which does not follow the constant name.
     */
    EXCEPTION_MSG("errorMessage", "错误信息"),
    ;

    private String code;
    private String name;

    ElementEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据审批类型和价格体系获取对应属性列表
     * @param approvalType
     * @param priceSystem
     * @return
     */
    public static List<String> getVersionElementCodeList(Integer approvalType, Integer priceSystem) {
        // ST_PRICE uses product code and the quantity range, GP_PRICE uses product code and price
        // type, and TS_PRICE uses product code and customer code. Under GW, GP_PRICE adds
        // currency, and TS_PRICE adds currency, delivery type and the quantity range. Any other
        // approval type yields an empty list.
        List<String> codeArr = new ArrayList<>();
        if (ApprovalTypeEnum.ST_PRICE.getType().equals(approvalType)) {
            codeArr.add(PRODUCT_CODE.getCode());
            codeArr.add(MINI_PURCHASE_NUM.getCode());
            codeArr.add(MAX_PURCHASE_NUM.getCode());

        } else if (ApprovalTypeEnum.GP_PRICE.getType().equals(approvalType)) {
            codeArr.add(PRODUCT_CODE.getCode());
            codeArr.add(PRICE_TYPE.getCode());
            if (PriceSystemEnum.GW.getType().equals(priceSystem)) {
                codeArr.add(CURRENCY.getCode());
            }

        } else if (ApprovalTypeEnum.TS_PRICE.getType().equals(approvalType)) {
            codeArr.add(PRODUCT_CODE.getCode());
            codeArr.add(CUSTOMER_CODE.getCode());
            if (PriceSystemEnum.GW.getType().equals(priceSystem)) {
                codeArr.add(CURRENCY.getCode());
                codeArr.add(TAKE_DELIVERY_TYPE.getCode());
                codeArr.add(MINI_PURCHASE_NUM.getCode());
                codeArr.add(MAX_PURCHASE_NUM.getCode());
            }

        }
        // Sorting puts the codes in String natural order, so the result does not depend on
        // insertion order; for TS_PRICE under GW it is currency, customerCode, maxPurchaseNum,
        // miniPurchaseNum, productCode, takeDeliveryType.
        Collections.sort(codeArr);
        return codeArr;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
