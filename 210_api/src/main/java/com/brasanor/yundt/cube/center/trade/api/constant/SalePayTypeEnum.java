/*
 * Payment channels keyed by lowercase string codes, with a lookup that resolves a stored channel
 * code to its constant or raises a BizException.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * <p>
 * 支付类型
 * </p>
 *
 */
public enum SalePayTypeEnum {
    /**
     * 支付宝
     */
    ALIPAY("alipay", "支付宝"),

    /**
     * 微信
     */
    WECHAT("wechat", "微信"),

    /**
     * 现金
     */
    CASH("cash", "现金"),

    /**
     * 其他
     */
    OTHER("other", "其他"),

    /**
     * 银联
     */
    UNION_PAY("union_pay", "银联"),

    /**
     * 标记支付
     */
    SIGN_PAY("sign_pay", "标记支付");

    private String type;
    private String desc;

    SalePayTypeEnum(String type, String desc) {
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
     * Exact, case-sensitive comparison in declaration order: "union_pay" returns UNION_PAY, but
     * "UNION_PAY", "unionpay" or null reach the throw, whose message puts the rejected input in
     * parentheses before the TYPE_NOT_EXIT text.
     */
    public static SalePayTypeEnum enumOf(String type) {
        for (SalePayTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
