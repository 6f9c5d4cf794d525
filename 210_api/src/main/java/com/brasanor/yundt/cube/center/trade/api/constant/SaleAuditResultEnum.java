/*
 * Outcome of a sale order audit, pass or reject, keyed by a string code. enumOf resolves a stored
 * code and throws for anything else.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum SaleAuditResultEnum {
        PASS("PASS","通过"),
        REJECT("REJECT","驳回"),

        ;

        private SaleAuditResultEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Uses an exact String.equals comparison: "PASS" matches, but "pass" or null leads to
         * BizException with the value shown in parentheses.
         */
        public static SaleAuditResultEnum enumOf(String type) {
            for (SaleAuditResultEnum typeEnum : SaleAuditResultEnum.values()) {
                if (typeEnum.getCode().equals(type)) {
                    return typeEnum;
                }
            }
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
