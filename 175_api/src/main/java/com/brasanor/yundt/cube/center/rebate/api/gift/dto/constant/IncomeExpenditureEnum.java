/*
 * Income/expense direction with string codes "1" and "2"; no lookup helper.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import java.util.Objects;

/**
 * 收支类型
 */
public enum IncomeExpenditureEnum {

    INCOME("1", "收入"),
    EXPENDITURE("2", "支出");

    private final String code;
    private final String desc;

    IncomeExpenditureEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
