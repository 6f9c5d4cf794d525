/*
 * Fixed list of age-band labels, from 0-17 up to 65 and over, with the unknown label declared
 * last.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 年龄枚举
 */
public enum AgeEnum {

    AGELESSTHEN18("0-17岁"),

    AGE18TO22("18-22岁"),

    AGE23TO30("23-30岁"),

    AGE31TO40("31-40岁"),

    AGE41TO50("41-50岁"),

    AGE51TO64("51-64岁"),

    AGEMORETHEN64("65岁及以上"),

    AGEUNKNOWN("未知");

    private final String name;

    /**
     * Builds a new list on each call, in declaration order, so callers can change it without
     * affecting later calls or the enum.
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (AgeEnum ageEnum : AgeEnum.values()) {
            enumList.add(ageEnum.getName());
        }
        return enumList;
    }

    AgeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
