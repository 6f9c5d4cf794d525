/*
 * Distinguishes two WMS-originated events, a shipment report and a cancellation request, by string
 * code.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSendBackEnum {

    /**
     *发货回传
     */
    SEND_BACK("SEND_BACK", "WMS发货回传"),

    /**
     *
     * 发起取消
     */
    SEND_CANCEL("SEND_CANCEL", "WMS发起取消");

    /**
     * Final and set only by the constructor, so each constant's code and description never change.
     */
    private final String code;
    private final String desc;

    DgSendBackEnum(String code, String desc) {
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
     * Exact, case-sensitive match over both constants. For example, enumOf("SEND_CANCEL") gives
     * SEND_CANCEL, while "send_back" or null throws a BizException with the code in parentheses.
     */
    public static DgSendBackEnum enumOf(String code) {
        for (DgSendBackEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
