/*
 * Enumerates how a gift was added: automatically by the middle platform, by the sales platform, or
 * manually. Each kind is keyed by an Integer code from 1 to 3 that enumOf maps back to its
 * constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 赠品类型
 */
public enum GiftTypeEnum {
    /**
     * 自动
     */
    AUTO(1, "中台自动赠品"),
    /**
     * 平台赠品
     */
    PLATFORM(2, "平台赠品"),
    /**
     * 手动
     */
    MANUAL(3, "中台手工赠品");


    /**
     * Codes start at 1 and are not ordinal positions. AUTO has code 1 but ordinal 0, so getType
     * and ordinal() must not be mixed up.
     */
    private Integer type;
    private String desc;

    private GiftTypeEnum(Integer type, String desc) {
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
     * Return the enum of type.
     */
    public static GiftTypeEnum enumOf(Integer type) {
        for (GiftTypeEnum typeEnum : GiftTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        // Any code outside 1 to 3, or null, throws with the rejected value shown in parentheses.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
