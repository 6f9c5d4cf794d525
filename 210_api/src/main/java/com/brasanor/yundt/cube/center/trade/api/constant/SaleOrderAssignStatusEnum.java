/*
 * Maps the string codes "0", "1" and "2" to the three assignment states, and turns a stored code
 * back into its constant, raising a BizException for any other value.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 订单指派状态 枚举
 *
 * @describe: SaleOrderAssignStatusEnum
 */
public enum SaleOrderAssignStatusEnum {

    /**
     * 0	未指派
     */
    ASSIGN_STATUS_0("0", "未指派"),
    /**
     * 1	指派成功
     */
    ASSIGN_STATUS_1("1", "指派成功"),
    /**
     * 2	指派失败
     */
    ASSIGN_STATUS_2("2", "指派失败");

    private String code;
    private String desc;

    SaleOrderAssignStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order and compares with String.equals, so "1" gives
     * ASSIGN_STATUS_1 while " 1", "01" or null match nothing and reach the throw.
     */
    public static SaleOrderAssignStatusEnum enumOf(String type) {
        for (SaleOrderAssignStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
