/*
 * Audit outcomes PASS and REJECT, whose codes equal their constant names; enumOf resolves a code
 * string to a constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleAuditResultEnum {

    PASS("PASS", "通过"),
    REJECT("REJECT", "驳回"),
    ;

    private String code;
    private String desc;

    DgSaleAuditResultEnum(String code, String desc) {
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
     * Match is case-sensitive, so "pass" is not found; unknown or null input throws BizException
     * whose message puts the input in parentheses before the TYPE_NOT_EXIT message, e.g. "(pass)"
     * followed by it.
     */
    public static DgSaleAuditResultEnum enumOf(String type) {
        for (DgSaleAuditResultEnum typeEnum : DgSaleAuditResultEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
