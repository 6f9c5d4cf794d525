/*
 * Names where a gift came from, using integer codes 1 for automatic, 2 for platform and 3 for
 * manual, and resolves a code back to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum  GiftTypeEnum {
    AUTO(1,"中台自动赠品"),
    PLATFORM(2,"平台赠品"),
    MANUAL(3,"中台手工赠品");

    private Integer type;
    private String desc;

    GiftTypeEnum(Integer type, String desc) {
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
     * enumOf(3) returns MANUAL. A value of 0, 4 or null finds no match and throws BizException
     * whose message starts with that value in parentheses, such as "(4)".
     */
    public static GiftTypeEnum enumOf(Integer type) {
        for (GiftTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
