/*
 * Fixed list of available-points range labels, from 1-300 up to over 3000, with the unknown label
 * declared last.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用积分枚举
 */
public enum AvlpntEnum {

    AVLPNT1TO300("1-300"),

    AVLPNT301TO500("301-500"),

    AVLPNT501TO1000("501-1000"),

    AVLPNT1001TO1500("1001-1500"),

    AVLPNT1501TO2000("1501-2000"),

    AVLPNT2001TO2500("2001-2500"),

    AVLPNT2501TO3000("2501-3000"),

    AVLPNTMORETHEN3000("3000以上"),

    AVLPNTUNKNOWN("未知");

    private final String name;

    /**
     * Each call allocates a fresh ArrayList whose order follows values(), so the bands come back
     * ascending with the unknown label at the end, and the caller may modify the list freely.
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (AvlpntEnum avlpntEnum : AvlpntEnum.values()) {
            enumList.add(avlpntEnum.getName());
        }
        return enumList;
    }

    AvlpntEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
