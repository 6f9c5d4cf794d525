/*
 * String codes for the next check an order goes through, either automatic audit validation or
 * sales order confirmation. enumOf maps a stored code back to its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum NextOptTypeEnum {
        AUTO_CHECK("AUTO_CHECK","自动审核校验"),
        SALE_ORDER_CHECK("SALE_ORDER_CHECK","销售订单确认")
        ;

        private NextOptTypeEnum(String type, String desc) {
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

        /**
         * Matching uses String.equals, so it is exact and case sensitive. "auto_check" or null
         * falls through to the BizException, which shows the value in parentheses.
         */
        public static NextOptTypeEnum enumOf(String type) {
            for (NextOptTypeEnum typeEnum : NextOptTypeEnum.values()) {
                if (typeEnum.getType().equals(type)) {
                    return typeEnum;
                }
            }
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
