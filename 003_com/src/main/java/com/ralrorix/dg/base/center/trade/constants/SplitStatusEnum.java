/*
 * Split state of an order as an Integer type, 1 for split and 0 for not split, with enumOf mapping
 * the number back or throwing BizException.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

//拆单枚举
public enum SplitStatusEnum {
    SPLIT(1, "已拆分"),
    NOT_SPLIT(0, "未拆分");

    private  Integer type;

    private  String desc;

    public Integer getType() {
        return type;
    }

    public String  getDesc() {
        return desc;
    }

    SplitStatusEnum(Integer type,String desc){
        this.type=type;
        this.desc=desc;
    }

    /**
     * Uses Integer.equals, so any Integer of equal value matches; null, or a value such as 2,
     * falls through to the TYPE_NOT_EXIT exception.
     */
    public static SplitStatusEnum enumOf(Integer type) {

        for (SplitStatusEnum typeEnum : SplitStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
