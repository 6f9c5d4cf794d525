/*
 * Maps string status codes to Chinese display labels in two tables, filled once by a static
 * initializer when the class loads.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品统计的状态名称
 */
public class Constant {

    /** 生效状态：0生效中 1已失效 */
    public static final Map<String, String> EffectiveStatus = new HashMap<>();

    /** 是否禁用：0启用 1禁用 */
    public static final Map<String, String> IsDisable = new HashMap<>();

    static {
        // Keys are the strings "0" and "1", not integers, so a lookup with Integer 0 returns null.
        EffectiveStatus.put("0", "生效中");
        EffectiveStatus.put("1", "已失效");
        IsDisable.put("0", "启用");
        IsDisable.put("1", "禁用");
    }
}
