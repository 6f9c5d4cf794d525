/*
 * A yes or no flag stored as 1 and 0. enumOf maps the stored integer back to TRUE or FALSE.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum  OriginSaleOrderEnum {
    TRUE(1, "是"),
    FALSE(0, "否"),
    ;


    private OriginSaleOrderEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * TRUE and FALSE are ordinary constants, not booleans, so pass the stored 1 or 0. Anything
     * else, null included, throws BizException.
     */
    public static OriginSaleOrderEnum enumOf(Integer type) {
        for (OriginSaleOrderEnum typeEnum : OriginSaleOrderEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
