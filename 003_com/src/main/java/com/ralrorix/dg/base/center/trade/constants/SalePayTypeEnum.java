/*
 * Maps lowercase payment method codes such as alipay, wechat, cash or union_pay to constants and
 * back.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 支付方式枚举
 */
public enum SalePayTypeEnum {
    ALIPAY("alipay", "支付宝"),
    WECHAT("wechat", "微信"),
    CASH("cash", "现金"),
    OTHER("other", "其他"),
    UNION_PAY("union_pay", "银联"),
    SIGN_PAY("sign_pay", "标记支付"),
    /**
     * The code is "pos", not the constant name in lowercase.
     */
    POS_PAY("pos", "pos支付"),
    ;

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
     * Matches the exact code, so enumOf("pos") returns POS_PAY while enumOf("pos_pay"), an
     * uppercase code or null throws BizException.
     */
    public static SalePayTypeEnum enumOf(String type) {
        for (SalePayTypeEnum typeEnum : SalePayTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
