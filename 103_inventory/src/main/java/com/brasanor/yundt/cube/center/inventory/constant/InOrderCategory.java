/*
 * Maps numeric document category codes to enum constants and resolves a code back to its constant
 * through a static map; the codes are grouped by hundreds into delivery (101, 102), receipt (201,
 * 202) and adjustment (301).
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 单据类型枚举
 */
public enum InOrderCategory {
    /**
     * 发货通知单
     */
    C_101(101, "发货通知单"),

    /**
     * 发货结果单
     */
    C_102(102, "发货结果单"),

    /**
     * 收货通知单
     */
    C_201(201, "收货通知单"),
    /**
     * 收货结果单
     */
    C_202(202, "收货结果单"),
    /**
     * 调整单
     */
    C_301(301, "调整单"),
    ;

    private final int code;
    private final String desc;

    InOrderCategory(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 代码查找映射
     */
    public static final Map<Integer, InOrderCategory> CODE_LOOKUP = Arrays.stream(InOrderCategory.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * 查找:通过code
     *
     * @param code
     * @return
     */
    public static InOrderCategory forCode(int code) {
        // The int is boxed to an Integer key, and an unknown code such as 103 yields null rather
        // than an exception.
        return CODE_LOOKUP.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
