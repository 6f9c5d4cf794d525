/*
 * Enumerates whether sellable channels are all selected or only some, keyed by a string code.
 * enumOf resolves the code back to the constant and fails with a BizException for unknown codes.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 可售渠道选择类型
 */
public enum ChannelSelectedTypeEnum {
    /**
     * 全选
     */
    ALL("ALL", "全选"),
    /**
     * 部分选择
     */
    PART("PART", "部分选择");

    private String code;
    private String desc;

    private ChannelSelectedTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Return the enum of type.
     */
    public static ChannelSelectedTypeEnum enumOf(String type) {
        // Linear scan over both constants. The match is exact and case-sensitive, so "all" does
        // not resolve to ALL.
        for (ChannelSelectedTypeEnum typeEnum : ChannelSelectedTypeEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }

        // Reached for any unmatched code, null included. The message is the rejected value in
        // parentheses followed by the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
