/*
 * Whether a sale is offline (0) or online (1). Two lookups are offered: enumOf by stored integer,
 * which throws when nothing matches, and enumOfDesc by description text, which returns null
 * instead.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum SaleOnlineStatusEnum {
        OFFLINE(0,"线下"),
        ONLINE(1,"线上"),
        ;

        private SaleOnlineStatusEnum(Integer type, String desc) {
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

        public static SaleOnlineStatusEnum enumOf(Integer type) {
            for (SaleOnlineStatusEnum typeEnum : SaleOnlineStatusEnum.values()) {
                if (typeEnum.getType().equals(type)) {
                    return typeEnum;
                }
            }
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }

    /**
     * Matches the Chinese description exactly, so only "线下" or "线上" resolve. Any other text,
     * including null or an English word, returns null, and callers must handle that.
     */
    public static SaleOnlineStatusEnum enumOfDesc(String desc) {
        for (SaleOnlineStatusEnum typeEnum : SaleOnlineStatusEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        return null;
    }
}
