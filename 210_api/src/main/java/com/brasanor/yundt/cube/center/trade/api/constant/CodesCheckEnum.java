/*
 * Enumerates how a serial-code check is handled, either forced pass or reread. enumOf converts a
 * type string back to the constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 串码校验处理方式
 */
public enum CodesCheckEnum {

    /**
     * 强制通过
     */
    PASS("pass", "强制通过"),
    /**
     * 串码重读
     */
    REREAD("reRead", "串码重读");

    /**
     * Mixed-case values such as "reRead" must be sent exactly. enumOf compares with equals, so
     * "reread" or "REREAD" is rejected.
     */
    private String type;
    private String desc;

    private CodesCheckEnum(String type, String desc) {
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
     * Return the enum of type.
     */
    public static CodesCheckEnum enumOf(String type) {
        for (CodesCheckEnum typeEnum : CodesCheckEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        // Thrown when no type matches, null included. The message puts the rejected value in
        // parentheses before the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
