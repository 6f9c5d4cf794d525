/*
 * Maps an item's integer gift flag, 1 for gift and 0 for not, to a constant with a Chinese
 * description.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum GiftEnum {
    GIFT(1, "赠品"),
    NOT_GIFT(0, "非赠品");
    private Integer type;
    private String desc;

    GiftEnum(Integer type, String desc) {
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
     * Compares with Integer.equals, so enumOf(1) gives GIFT. A value of 2 or null matches nothing
     * and throws BizException carrying the value in parentheses.
     */
    public static GiftEnum enumOf(Integer type) {
        for (GiftEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
