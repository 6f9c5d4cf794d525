/*
 * Classifies sale-order item lines by a one-digit type string from "1" to "5", covering ordinary
 * goods, gifts, bundles, virtual goods and services.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleOrderItemTypeEnum {
    /**
     * 普通商品
     */
    GOODS("1","普通商品"),
    /**
     * 赠品
     */
    GIFT("2","赠品"),
    /**
     * 组合商品
     */
    COMBINATION("3","组合商品"),
    /**
     * 虚拟商品
     */
    VIRTUAL("4","虚拟商品"),
    /**
     * 服务产品
     */
    SERVICE("5","服务产品");


    private String type;
    private String desc;

    DgSaleOrderItemTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan with an exact string match. For example, enumOf("2") returns GIFT, but "02", "6"
     * or null throws a BizException carrying the unknown type in parentheses.
     */
    public static DgSaleOrderItemTypeEnum enumOf(String type) {
        for (DgSaleOrderItemTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
