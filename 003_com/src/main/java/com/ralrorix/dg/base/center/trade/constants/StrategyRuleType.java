/*
 * Strategy rule categories, each a lowercase type string with a description, resolved from that
 * string by enumOf.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 策略模式
 */
public enum StrategyRuleType {
    STRATEGY_AUTO_CHECK("strategy_auto_check", "自动客审策略"),
    STRATEGY_BUSINESS_REVIEW("strategy_business_review", "商务审核策略"),
    STRATEGY_SPLIT("strategy_split", "拆单策略"),
    STRATEGY_APPOINT("strategy_appoint", "订单指派策略"),
    ;

    private String type;

    private String desc;

    StrategyRuleType(String type,String desc){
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
     * Matches the type string exactly in declaration order, e.g. enumOf("strategy_split") returns
     * STRATEGY_SPLIT; any other value, including null or the upper-case constant name, throws
     * BizException with TYPE_NOT_EXIT.
     */
    public static StrategyRuleType enumOf(String type) {

        for (StrategyRuleType typeEnum : StrategyRuleType.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
