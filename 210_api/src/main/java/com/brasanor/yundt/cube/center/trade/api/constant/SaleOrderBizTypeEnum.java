/*
 * Two business-type constants keyed by the Integer codes 0 and 1, with a lookup that turns a
 * stored code into its constant or throws a BizException.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 订单业务类型 枚举
 *
 */
public enum SaleOrderBizTypeEnum {

    COMMON(0, "信控前置"), FINANCIAL_FRONT(1, "信控后置");

    private Integer type;
    private String desc;

    SaleOrderBizTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static SaleOrderBizTypeEnum enumOf(Integer type) {
        for (SaleOrderBizTypeEnum typeEnum : values()) {
            // Integer.equals compares values, not references, so any boxed 1 matches
            // FINANCIAL_FRONT; null never matches and falls through to the throw.
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
