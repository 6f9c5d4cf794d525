/*
 * Fixed list of purchase-count band labels in ascending order, from 0 times through over 11 times,
 * with no unknown entry.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买频次枚举
 */
public enum PrchsFreqEnum {

    PRCHSFREQZERO("0次"),

    PRCHSFREQONE("1次"),

    PRCHSFREQ2TO5("2-5次"),

    PRCHSFREQ6TO11("6-11次"),

    PRCHSFREQMORETHEN11("11次以上");

    private final String name;

    /**
     * Copies each label into a fresh list on every call, keeping the ascending order of values().
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (PrchsFreqEnum prchsFreqEnum : PrchsFreqEnum.values()) {
            enumList.add(prchsFreqEnum.getName());
        }
        return enumList;
    }

    PrchsFreqEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
