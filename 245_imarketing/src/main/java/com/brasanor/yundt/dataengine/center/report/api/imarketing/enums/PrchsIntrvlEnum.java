/*
 * Fixed list of purchase-interval band labels in days, from 0-15 up to 181 and over. The bands are
 * contiguous, and there is no unknown entry.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买间隔枚举
 */
public enum PrchsIntrvlEnum {

    PRCHSINTRVL0TO15("0-15天"),

    PRCHSINTRVL16TO30("16-30天"),

    PRCHSINTRVL31TO45("31-45天"),

    PRCHSINTRVL46TO90("46-90天"),

    PRCHSINTRVL91TO180("91-180天"),

    PRCHSINTRVLMORETHEN180("181天以上");

    private final String name;

    /**
     * Builds a fresh list per call in declaration order, which is ascending day order.
     */
    public static List<String> getNames(){
        List<String> enumList = new ArrayList<>();
        for (PrchsIntrvlEnum prchsIntrvlEnum : PrchsIntrvlEnum.values()) {
            enumList.add(prchsIntrvlEnum.getName());
        }
        return enumList;
    }

    PrchsIntrvlEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
