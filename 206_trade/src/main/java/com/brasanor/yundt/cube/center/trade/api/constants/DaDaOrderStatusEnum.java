/*
 * Delivery order states, each with a numeric code and a Chinese message. The codes are not
 * contiguous: 6 is absent, and 100 and 1000 are used. Lookups therefore search by code value,
 * never by ordinal.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;
import java.util.Objects;

public enum DaDaOrderStatusEnum {

    WAIT_ORDER(1, "待接单"),
    WAIT_TAKE(2, "待取货"),
    SENDING(3, "配送中"),
    OVER(4, "已完成"),
    CANCEL(5, "已取消"),
    EXPIRED(7, "已过期"),
    ASSIGNED(8, "指派单"),
    EXCEPTION_RETURN(9, "妥投异常之物品返回中"),
    EXCEPTION_OVER(10, "妥投异常之物品返回完成"),
    ARRIVAL_STORE(100,"骑士到店"),
    FAIL(1000, "系统故障订单发布失败");

    private Integer code;
    private String msg;

    DaDaOrderStatusEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Scans every constant and compares codes with equals. Null or an unknown code returns null.
     */
    public static DaDaOrderStatusEnum getEnum(Integer code) {
        return Arrays.stream(DaDaOrderStatusEnum.values()).filter(e -> e.getCode().equals(code)).findFirst().orElse(null);
    }

    /**
     * Never returns null. When getEnum finds nothing, it returns a fixed Chinese "unknown message
     * type" text, so code 6 yields that fallback.
     */
    public static String getMsgByCode(Integer code) {
        DaDaOrderStatusEnum e = getEnum(code);
        return Objects.nonNull(e) ? e.getMsg() : "未知的消息类型";
    }

}
