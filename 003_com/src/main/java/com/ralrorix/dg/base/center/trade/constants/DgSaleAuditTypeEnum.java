/*
 * Audit types for customer audit, business audit and a general audit, each holding a type string
 * equal to its constant name and a Chinese description, read through getType and getDesc.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleAuditTypeEnum {

    CUSTOMER_AUDIT("CUSTOMER_AUDIT", "客服审核"),
    BUSINESS_AUDIT("BUSINESS_AUDIT", "商务审核"),
    AUDIT("AUDIT", "审核"),
    ;

    /**
     * String identifier of the audit type, exposed through getType rather than getCode as in the
     * sibling enums.
     */
    private String type;
    private String desc;

    DgSaleAuditTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static DgSaleAuditTypeEnum enumOf(Integer type) {
        for (DgSaleAuditTypeEnum typeEnum : DgSaleAuditTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
