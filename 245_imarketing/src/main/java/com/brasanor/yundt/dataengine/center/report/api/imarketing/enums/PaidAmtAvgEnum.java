/*
 * Fixed list of average-spend band labels in yuan, from 0 up to 200 and over, with the unknown
 * label declared last.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 客单价枚举
 */
public enum PaidAmtAvgEnum {

    PAIDAMTAVGZERO("0元"),

    PAIDAMTAVG1TO19("1-19元"),

    PAIDAMTAVG20TO59("20-59元"),

    PAIDAMTAVG60TO99("60-99元"),

    PAIDAMTAVG100TO199("100-199元"),

    PAIDAMTAVGMORETHEN199("200元以上"),

    PAIDAMTAVGUNKNOWN("未知");

    private final String name;

    /**
     * Returns a new modifiable list on every call, ordered as the constants are declared:
     * ascending bands first, then unknown.
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (PaidAmtAvgEnum paidAmtAvgEnum : PaidAmtAvgEnum.values()) {
            enumList.add(paidAmtAvgEnum.getName());
        }
        return enumList;
    }

    PaidAmtAvgEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
