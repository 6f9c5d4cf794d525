/*
 * Status of a sale order line item, normal or cancelled, stored as a string code. enumOf resolves
 * a stored code to its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum SaleItemStatusEnum {
        NORMAL("NORMAL","正常"),
        CANCEL("CANCEL","取消"),
        ;

        private SaleItemStatusEnum(String code, String desc) {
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
         * Matches case sensitively with String.equals: "CANCEL" finds CANCEL, while null or any
         * unlisted code throws BizException naming the value.
         */
        public static SaleItemStatusEnum enumOf(String type) {
            for (SaleItemStatusEnum typeEnum : SaleItemStatusEnum.values()) {
                if (typeEnum.getCode().equals(type)) {
                    return typeEnum;
                }
            }
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
