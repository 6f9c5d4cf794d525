/*
 * Records whether an intercept-and-refund on an order line was not attempted, failed or succeeded.
 * Maps from code to constant and from code to description are built once at class load. Unlike the
 * sync-status enum, it implements no interface.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 商品行拦截退款状态
 */
public enum  SaleOrderItemRefundInterceptStatusEnum {


    /**
     * NORMAL covers both an ordinary line and one that was never intercepted.
     */
    NORMAL("NORMAL", "正常/未拦截"),
    FAIL("FAIL", "拦截失败"),
    SUCCESS("SUCCESS","拦截成功");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    private SaleOrderItemRefundInterceptStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据 code 查枚举
     */
    public static final Map<String, SaleOrderItemRefundInterceptStatusEnum> CODE_LOOKUP = Arrays.stream(SaleOrderItemRefundInterceptStatusEnum.values())
            .collect(
                    Collectors.toMap(thisEnum -> thisEnum.code,
                            thisEnum -> thisEnum));

    /**
     * Returns null for any code that is not one of the three.
     */
    public static SaleOrderItemRefundInterceptStatusEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    /**
     * The map is built by toMap, which throws on duplicate keys, so codes must stay unique or the
     * class fails to initialise.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(SaleOrderItemRefundInterceptStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code,
                    thisEnum -> thisEnum.desc));

    /**
     * 获取枚举map数据
     */
    public Map<String, String> getCodeAndDesc() {
        // The same map comes back from any constant.
        return CODE_DESC_MAP;
    }
}
