/*
 * Lists where a platform order came from, each constant holding an int code and a description.
 * Static maps index the constants by code. Lookup goes by code, not by constant name.
 */
package com.brasanor.yundt.cube.center.transform.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *  平台订单来源
 *
 */
public enum PlatformOrderSource {
    /**
     * 手工创建
     */
    SOURCE_0(0, "手工创建"),
    /**
     * CSP推送
     */
    SOURCE_1(1, "CSP推送"),
    /**
     * 员工购
     */
    SOURCE_2(2, "员工购"),
    /**
     * 营养家
     */
    SOURCE_3(3, "营养家"),
    /**
     * 拆单
     */
    SOURCE_4(5, "拆单"),
    /**
     * 导入
     */
    SOURCE_6(6, "导入");

    /**
     * Exposed both as public final fields and through the getters below. The codes run 0, 1, 2, 3,
     * 5, 6, with no 4.
     */
    public final int code;
    public final String desc;

    PlatformOrderSource(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Keys are boxed Integers; duplicate codes would make toMap throw during class initialisation.
     */
    public static final Map<Integer, PlatformOrderSource> CODE_LOOKUP = Arrays.stream(PlatformOrderSource.values()).collect(Collectors.toMap(item -> item.code, item -> item));

    public static final Map<Integer, String> CODE_DESC_MAP = Arrays.stream(PlatformOrderSource.values()).collect(Collectors.toMap(item -> item.code, item -> item.desc));

    /**
     * Resolves by numeric code. forCode(5) returns SOURCE_4, while forCode(4) returns null because
     * no constant has code 4.
     */
    public static PlatformOrderSource forCode(int code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the same static map whichever constant it is called on.
     */
    public Map<Integer, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
