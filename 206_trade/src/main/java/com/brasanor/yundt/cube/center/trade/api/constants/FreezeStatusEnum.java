/*
 * Lists the freeze states of a trade, each with a string code and a description, and Lombok
 * generates getCode() and getDesc().
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import lombok.Getter;

@Getter
public enum FreezeStatusEnum {

	DEFAULT("0", "默认状态"),
    HANG_UP("HANG_UP", "交易挂起"),
    /**
     * The code here is "PAYED", not "PAYING", so anything matching on getCode() must use that
     * string.
     */
    PAYING("PAYED", "支付中  "),
    RETURNIN("RETURNIN", "退货中"),
    REFUNDING("REFUNDING", "退款中"),
    UNLOCK("UNLOCK", "解冻 ");

    private final String code;
    private final String desc;

    private FreezeStatusEnum(String val, String desc) {
        this.code = val;
        this.desc = desc;
    }
}
