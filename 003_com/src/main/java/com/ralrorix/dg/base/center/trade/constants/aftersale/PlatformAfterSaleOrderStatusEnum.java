/*
 * Maps after-sale order status codes to their constants and to descriptions. Each code string
 * equals its constant's name. Two static maps are built from values() once the constants exist.
 * After that, forCode and getCodeAndDesc are plain reads of those maps.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 售后单状态
 */
public enum PlatformAfterSaleOrderStatusEnum {
    WAIT_AGREE("WAIT_AGREE", "买家已申请退款/换货，等待同意"),
    SELLER_REJECT("SELLER_REJECT", "卖家拒绝退款/换货"),
    WAIT_SALES_RETURN("WAIT_SALES_RETURN", "卖家已同意退货/换货，等待退货"),
    WAIT_RECEIVING("WAIT_RECEIVING", "买家已退货，等待收货"),
    SUCCEED("SUCCEED", "换货/退款成功"),
    CLOSE("CLOSE", "换货/退款关闭"),
    WAIT_SELLER_DELIVERY("WAIT_SELLER_DELIVERY", "待卖家发货"),
    WAIT_BUYER_RECEIVING("WAIT_BUYER_RECEIVING", "换货发出，待买家收货"),
    BUYER_REJECT("BUYER_REJECT", "拒绝收货，待买家修改换货申请 "),
    OFFLINE_IN_WAREHOUSE("OFFLINE_IN_WAREHOUSE", "线下门店入库"),
    WAIT_SALES_REFUND("WAIT_SALES_REFUND", "卖家已同意退款，等待退款");


    /**
     * Collectors.toMap throws IllegalStateException during class initialization if two constants
     * share a code, so any added status needs a unique code and a non-null description.
     */
    public static final Map<String, PlatformAfterSaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(PlatformAfterSaleOrderStatusEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(PlatformAfterSaleOrderStatusEnum.values())
        .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));



    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PlatformAfterSaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * The lookup is exact and case-sensitive. forCode("SUCCEED") returns SUCCEED, while "succeed"
     * or an unlisted code returns null, which callers must check.
     */
    public static PlatformAfterSaleOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    /**
     * This is an instance method, but every constant returns the same static map itself rather
     * than a copy.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
