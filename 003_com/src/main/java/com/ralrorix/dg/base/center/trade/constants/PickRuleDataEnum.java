/*
 * Names the pick-rule data entries by group code and code; the only entry is automatic warehouse
 * distribution, whose two values are the same string.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 拣选规则数据枚举
 */
public enum PickRuleDataEnum {
    /** 自动分仓 */
    AUTO_DISTRIBUTION("AUTO_DISTRIBUTION", "AUTO_DISTRIBUTION");


    private String groupCode;

    private String code;

    PickRuleDataEnum(String groupCode, String code) {
        this.groupCode = groupCode;
        this.code = code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches on groupCode, not code, so a lookup by code works here only because both are equal;
     * null or any other string throws BizException.
     */
    public static PickRuleDataEnum enumOf(String type) {
        for (PickRuleDataEnum typeEnum : PickRuleDataEnum.values()) {
            if (typeEnum.getGroupCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
