/*
 * Lists the transform states a platform order can be in, each with an int code from -1 to 6 and a
 * description. A code is resolved back to its constant through a map built once when the class
 * loads.
 */
package com.brasanor.yundt.cube.center.transform.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *  平台订单转单状态
 *
 */
public enum PlatformTransformOrderStatus {
    /**
     * 初始化
     */
    STATUS_INIT_1(-1, "初始化"),
    /**
     * 正常
     */
    STATUS_0(0, "正常"),
    /**
     * 异常
     */
    STATUS_1(1, "异常"),
    /**
     * 作废
     */
    STATUS_2(2, "作废"),
    /**
     * 已合并
     */
    STATUS_3(3, "已合并"),
    /**
     * 待物流初审
     */
    STATUS_4(4, "待物流初审"),
    /**
     * 待仓库复审
     */
    STATUS_5(5, "待仓库复审"),
    /**
     * 已审核
     */
    STATUS_6(6, "已审核");

    public final int code;
    public final String desc;

    PlatformTransformOrderStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The map is built after the constants exist. toMap would throw on a repeated code, so each
     * code must stay unique.
     */
    public static final Map<Integer, PlatformTransformOrderStatus> CODE_LOOKUP = Arrays.stream(PlatformTransformOrderStatus.values()).collect(Collectors.toMap(item -> item.code, item -> item));

    /**
     * A code with no constant, e.g. 7, gives null rather than an exception.
     */
    public static PlatformTransformOrderStatus forCode(Integer code) {
        return CODE_LOOKUP.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
