/*
 * Fixed list of four gender labels: undisclosed, female, male and unknown, with undisclosed kept
 * separate from unknown.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别枚举
 */
public enum SexEnum {

    SEXCONFIDENTIAL("保密"),

    SEXWOMAN("女"),

    SEXMAN("男"),

    SEXUNKNOWN("未知");

    private final String name;

    /**
     * Returns a new list on each call, in declaration order, so undisclosed comes first and
     * unknown last.
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (SexEnum sexEnum : SexEnum.values()) {
            enumList.add(sexEnum.getName());
        }
        return enumList;
    }

    SexEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
