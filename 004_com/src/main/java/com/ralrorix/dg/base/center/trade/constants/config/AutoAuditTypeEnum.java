/*
 * Enumerates the two audit modes, integer 0 for automatic and 1 for manual, and resolves a stored
 * integer back to its constant through enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants.config;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 审核方式
 */
public enum AutoAuditTypeEnum {

    AUTO_AUDIT(0, "自动审核"),
    MANUAL_AUDIT(1, "手工审核");

    private Integer type;
    private String desc;

    AutoAuditTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals, so null or any value other than 0 and 1 throws BizException;
     * for 5 the message is "(5)" followed by the TYPE_NOT_EXIT message.
     */
    public static AutoAuditTypeEnum enumOf(Integer type) {
        for (AutoAuditTypeEnum cancelType : AutoAuditTypeEnum.values()) {
            if (cancelType.getType().equals(type)) {
                return cancelType;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
