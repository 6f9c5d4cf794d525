/*
 * Item types keyed by the string codes "1" to "4", with a lookup that turns a stored code back
 * into its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * <p>
 * 商品类型
 * </p>
 *
 */
public enum SaleOrderItemTypeEnum {
    /**
     * 普通商品
     */
    GOODS("1", "普通商品"),

    /**
     * 赠品
     */
    GIFT("2", "赠品"),

    /**
     * 组合商品
     */
    COMBINATION("3", "组合商品"),

    /**
     * 虚拟商品
     */
    VIRTUAL("4" , "虚拟商品");

    private String type;
    private String desc;

    SaleOrderItemTypeEnum(String type, String desc) {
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
     * Matches by exact string equality: "3" yields COMBINATION, but "03" or null matches nothing
     * and throws a BizException whose message begins with the rejected value in parentheses, e.g.
     * "(03)".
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
