/*
 * Maps numeric adjustment codes to an increase or decrease action, with a static lookup from code
 * to constant built once from the enum's values.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum AdjustActionEnum {

    /**
     * 增加
     */
    INCR(1, "增加"),

    /**
     * 减少
     */
    DECR(2, "减少"),
    ;

    private final int code;
    private final String desc;

    AdjustActionEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 代码查找映射
     */
    public static final Map<Integer, AdjustActionEnum> CODE_LOOKUP = Arrays.stream(AdjustActionEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * 查找:通过code
     *
     * @param code
     * @return
     */
    public static AdjustActionEnum forCode(int code) {
        // Returns null for a code with no constant, for example forCode(3), so callers must check
        // the result before using it.
        return CODE_LOOKUP.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
