/*
 * Enumerates the time units for scheduled order cancellation as the lowercase strings hour, day
 * and month, and enumOf turns a stored string back into its constant.
 */
package com.ralrorix.dg.base.center.trade.constants.config;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 自动取消时间类型(定时取消)
 */
public enum AutoCancelTypeEnum {

    HOUR("hour", "小时"),
    DAY("day", "天"),
    MONTH("month", "月");

    private String type;
    private String desc;

    AutoCancelTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Matching is exact and case-sensitive, so "Day" or null is rejected with a BizException whose
     * message starts with the bad value in parentheses.
     */
    public static AutoCancelTypeEnum enumOf(String type) {
        for (AutoCancelTypeEnum cancelType : AutoCancelTypeEnum.values()) {
            if (cancelType.getType().equals(type)) {
                return cancelType;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
