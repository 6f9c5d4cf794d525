/*
 * Lists both interface-call results (ACCEPT, SUCCESS, FAIL, ERROR) and payment-state results (S,
 * F, P), and keeps a static map from each name to its constant for constant-time lookup.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果枚举
 * 
 */
public enum PayResultEnum {
    // -------接口状态结果-----
    ACCEPT("ACCEPT", "已接受"), SUCCESS("SUCCESS", "处理成功"), FAIL("FAIL", "处理失败"), ERROR("ERROR", "系统异常"),
    // -------支付状态结果-----
    S("S", "成功"), F("F", "失败"), P("P", "进行中");
    private final String name;
    private final String msg;
    /**
     * Capacity 8 is enough for the seven entries without resizing, given HashMap's default 0.75
     * load factor.
     */
    private static Map<String, PayResultEnum> byNameMap =  new HashMap<>(8);
    private PayResultEnum(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    static {
        // Static initialisers run in source order after the constants are built, so the map field
        // above must stay declared before this block. Otherwise it would be null here.
        Arrays.stream(PayResultEnum.values()).forEach(item -> byNameMap.put(item.getName(), item));
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for an unknown name, and HashMap also accepts a null key, returning null for
     * it.
     */
    public static PayResultEnum getByName(String name){
        return byNameMap.get(name);
    }
}
