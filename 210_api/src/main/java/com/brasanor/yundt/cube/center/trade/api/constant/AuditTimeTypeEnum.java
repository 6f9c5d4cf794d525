/*
 * Enumerates the two timestamps an audit can be keyed on, sale order creation and platform order
 * creation, each with a string code and description. enumOf maps a code back to its constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 审核时间类型
 */
public enum AuditTimeTypeEnum {
    /**
     * 销售订单创建时间
     */
    SALE_CREATE_TIME("SALE_CREATE_TIME", "销售订单创建时间"),
    /**
     * 平台订单创建时间
     */
    PLATFORM_CREATE_TIME("PLATFORM_CREATE_TIME", "平台订单创建时间");

    /**
     * enumOf matches this code exactly and case-sensitively. For both entries it equals the
     * constant's name.
     */
    private String type;
    private String desc;

    private AuditTimeTypeEnum(String type, String desc) {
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
     * Return the enum of type.
     */
    public static AuditTimeTypeEnum enumOf(String type) {

        for (AuditTimeTypeEnum typeEnum : AuditTimeTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        // Reached when no constant matched, including when type is null, since equals on a
        // non-null code returns false. The BizException message embeds the rejected value, e.g.
        // "(FOO)" followed by the TYPE_NOT_EXIT message.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
