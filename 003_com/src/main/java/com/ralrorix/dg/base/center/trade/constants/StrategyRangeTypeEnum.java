/*
 * Kinds of scope a strategy can apply to, each a lowercase type string with a description; enumOf
 * resolves a type string by a linear scan and throws BizException when nothing matches.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum StrategyRangeTypeEnum {

    CHANNEL_RANGE("channel", "适用渠道"),
    ORDER_TYPE_RANGE("ordertype", "适用订单类型"),
    ORGANIZATION_RANGE("organization", "适用销售组织"),
    DEPARTMENT_RANGE("department", "适用部门"),
    CUSTOMER_RANGE("customer", "适用客户"),
    LOGICAL_WAREHOUSE_RANGE("logicalwarehouse", "适用目标仓"),
    CHANNEL_WAREHOUSE_RANGE("channelwarehouse", "适用渠道仓"),
    VIRTUAL_WAREHOUSE_RANGE("virtualwarehouse", "适用供货仓"),

    ;

    private String type;

    private String desc;

    StrategyRangeTypeEnum(String type,String desc){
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
     * Comparison is exact and case-sensitive, so enumOf("channel") returns CHANNEL_RANGE but
     * "Channel" or "CHANNEL_RANGE" throws; the constant name itself is never matched.
     */
    public static StrategyRangeTypeEnum enumOf(String type) {

        for (StrategyRangeTypeEnum typeEnum : StrategyRangeTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
