/*
 * String types for the two audit steps on a sale order, customer service audit and business audit,
 * with an enumOf lookup. Each type equals its constant name.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum SaleAuditTypeEnum {
        CUSTOMER_AUDIT("CUSTOMER_AUDIT","客服审核"),
        BUSINESS_AUDIT("BUSINESS_AUDIT","商务审核"),

    ;

        private SaleAuditTypeEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        private String type;
        private String desc;

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public static SaleAuditTypeEnum enumOf(Integer type) {
            for (SaleAuditTypeEnum typeEnum : SaleAuditTypeEnum.values()) {
                if (typeEnum.getType().equals(type)) {
                    return typeEnum;
                }
            }
            // The exception message puts the passed value in parentheses before the TYPE_NOT_EXIT
            // text, for example "(1)" for input 1.
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
