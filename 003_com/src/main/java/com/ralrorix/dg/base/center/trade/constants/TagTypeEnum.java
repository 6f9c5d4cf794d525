/*
 * Tag categories, each a type string equal to its constant name plus a description; enumOf maps
 * the string back to the constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * <p>
 * 标签分类枚举
 */
public enum TagTypeEnum {

    SALE_ORDER_AUTO_TAG("SALE_ORDER_AUTO_TAG", "销售订单自动打标"),
    SALE_ORDER_MANUAL_TAG("SALE_ORDER_MANUAL_TAG", "销售订单手动打标"),
    SALE_ORDER_ITEM_MANUAL_TAG("SALE_ORDER_ITEM_MANUAL_TAG", "销售订单商品手动打标"),
    ;

    private String type;

    private String desc;

    TagTypeEnum(String type,String desc){
        this.type=type;
        this.desc=desc;
    }

    public String getType() {
        return type;
    }

    public String  getDesc() {
        return desc;
    }

    /**
     * Since each type string equals its constant name, enumOf("SALE_ORDER_AUTO_TAG") returns
     * SALE_ORDER_AUTO_TAG; unknown or null strings throw BizException.
     */
    public static TagTypeEnum enumOf(String type) {

        for (TagTypeEnum typeEnum : TagTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
