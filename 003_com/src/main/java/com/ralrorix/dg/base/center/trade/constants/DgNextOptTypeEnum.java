/*
 * Maps step keys to constants with descriptions, and converts a key back through enumOf, which
 * throws rather than returning null. Each key equals its constant's name.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgNextOptTypeEnum {

    /**
     * 自动审核校验
     */
    AUTO_CHECK("AUTO_CHECK","自动审核校验"),
    SALE_ORDER_CHECK("SALE_ORDER_CHECK","销售订单确认"),
    CUSTOMER_AUTO_AUDIT("CUSTOMER_AUTO_AUDIT","自动客审"),
    BUSINESS_AUTO_AUDIT("BUSINESS_AUTO_AUDIT","自动商审"),
    PICK_AUTO_AUDIT("PICK_AUTO_AUDIT","自动配货"),
    DELIVERY_AUTO_AUDIT("DELIVERY_AUTO_AUDIT","自动下发仓库策略");
    private String type;
    private String desc;

    DgNextOptTypeEnum(String type, String desc) {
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
     * Scans all six constants with a case-sensitive equals on the key. enumOf("PICK_AUTO_AUDIT")
     * gives PICK_AUTO_AUDIT. Null, a lower-case key or any unknown text throws BizException with
     * TYPE_NOT_EXIT, and the message puts the input in parentheses.
     */
    public static DgNextOptTypeEnum enumOf(String type) {
        for (DgNextOptTypeEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }


}
