/*
 * Names two reconciliation order types keyed by integer codes 1 and 2, with a lookup from code
 * back to constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

public enum ReconciliationOrderTypeEnum {
    PAY(1,"支付"),
    PAID(2,"支出"),
    ;

    private Integer code;
    private String name;


    ReconciliationOrderTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static ReconciliationOrderTypeEnum getByCode(Integer code) {
        // Compares with equals on the stored Integer, so a null or unknown code yields null rather
        // than an exception.
        return Arrays.stream(ReconciliationOrderTypeEnum.values()).filter(o -> o.code.equals(code)).findFirst().orElse(null);
    }
}
