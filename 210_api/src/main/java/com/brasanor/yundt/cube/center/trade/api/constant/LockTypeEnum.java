/*
 * Numeric codes 0 to 4 name what caused an order suspension: a manual action, the system, or a
 * reverse audit or order deletion labelled EAS or CSP. enumOf resolves a stored code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum LockTypeEnum {
        MANUAL(0,"手工挂起"),
        SYSTEM(1,"系统挂起"),
        EAS_CANCEL(2,"EAS反审"),
        EAS_DEL(3,"EAS删单"),
        CSP_CANCEL(4,"CSP反审")
        ;

        private LockTypeEnum(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        private Integer type;
        private String desc;

        public Integer getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Scans values() in a loop, comparing with Integer.equals, so any boxed value matches by
         * number. Null or an unknown code such as 7 throws BizException with a message starting
         * "(7)".
         */
        public static LockTypeEnum enumOf(Integer type) {
            for (LockTypeEnum typeEnum : LockTypeEnum.values()) {
                if (typeEnum.getType().equals(type)) {
                    return typeEnum;
                }
            }
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
