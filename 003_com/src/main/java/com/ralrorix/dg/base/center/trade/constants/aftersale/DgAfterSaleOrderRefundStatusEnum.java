/*
 * Represents the refund state of an after-sale order with codes "0" through "5". Constants answer
 * through the SaleOrderStatus getters. CODE_LOOKUP backs forCode and CODE_DESC_MAP backs
 * getCodeAndDesc; both are filled once when the class loads.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgAfterSaleOrderRefundStatusEnum implements SaleOrderStatus {

    NOT_NEED_REFUND("0","无需退款"),
    WAIT_REFUND("1","待退款"),
    REFUNDING("2","退款中"),
    REFUNDED("3","退款成功"),
    REFUND_FAIL("4","退款失败"),
    REFUND_CLOSED("5","退款关闭");;

    private final String code;
    /** 描述 */
    private final String desc;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgAfterSaleOrderRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, DgAfterSaleOrderRefundStatusEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderRefundStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static DgAfterSaleOrderRefundStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * getCodeAndDesc returns this same static map on every call from any constant, so one map is
     * shared by all callers rather than a new one built per call.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderRefundStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
