/*
 * Enabled or disabled state of a tag as an Integer, 1 for ENABLE and 0 for STOP, with enumOf
 * giving the reverse lookup.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum TagEnableEnum {
    ENABLE(1, "启用"),
    STOP(0, "禁用");

    private  Integer type;

    private  String desc;

    public Integer getType() {
        return type;
    }

    public String  getDesc() {
        return desc;
    }

    TagEnableEnum(Integer type,String desc){
        this.type=type;
        this.desc=desc;
    }

    /**
     * Scans the constants with Integer.equals; enumOf(1) returns ENABLE, while null or any other
     * number throws BizException with TYPE_NOT_EXIT.
     */
    public static TagEnableEnum enumOf(Integer type) {
        for (TagEnableEnum typeEnum : TagEnableEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
