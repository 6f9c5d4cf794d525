/*
 * Classifies sale order items as ordinary, gift, combination or virtual, using the string type
 * codes "1" to "4", and resolves a code to its constant.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum SaleOrderItemTypeEnum {
    GOODS("1", "普通商品"),
    GIFT("2", "赠品"),
    COMBINATION("3", "组合商品"),
    VIRTUAL("4", "虚拟商品"),;

    private String type;
    private String desc;

    SaleOrderItemTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType(){
        return type;
    }
    public String getDesc(){
        return desc;
    }

    /**
     * Types are compared as strings, so enumOf("2") returns GIFT, while "02" or null finds no
     * match and throws BizException with the value in parentheses.
     */
    public static SaleOrderItemTypeEnum enumOf(String type) {
        for (SaleOrderItemTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
