/*
 * Records how a sale order was created, using integer codes 0 for manual, 1 for platform push, 4
 * for split and 5 for import, and resolves a code back to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum SaleOrderSourceEnum {
    CREATE(0, "手工创建"),
    PLATFORM(1, "平台推送"),
    SPLIT(4, "拆单"),
    IMPORT(5, "导入"),
    ;

    private Integer type;
    private String desc;

    SaleOrderSourceEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType(){
        return type;
    }
    public String getDesc(){
        return desc;
    }

    /**
     * The codes skip 2 and 3, so enumOf(2) or enumOf(3) throws BizException just as null or any
     * other unlisted value does. enumOf(4) returns SPLIT.
     */
    public static SaleOrderSourceEnum enumOf(Integer type) {
        for (SaleOrderSourceEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
