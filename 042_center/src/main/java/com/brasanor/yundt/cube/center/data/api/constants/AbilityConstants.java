/*
 * Shared integer and string flags for the ability catalogue: enable and true as 1, disable and
 * false as 0, the four node types of the realm, scene, ability and config item hierarchy, the root
 * parent code, and the four move directions that sort requests carry as sortType.
 */
package com.brasanor.yundt.cube.center.data.api.constants;

/**
 * 数据能力常量
 */
public class AbilityConstants {
    public static final Integer ENABLE = 1;
    public static final Integer DISABLE = 0;

    public static final Integer TRUE = 1;
    public static final Integer FALSE = 0;

    /**
     * 类型 1 领域 2 场景 3 能力 4 配置项
     */
    public static final Integer REALM = 1;
    /**
     * Type codes run realm 1, scene 2, ability 3, config item 4; the group requests document only
     * 1 and 2.
     */
    public static final Integer SCENE = 2;
    public static final Integer ABILITY = 3;
    public static final Integer CONFIG = 4;

    /**
     * 顶级编码
     */
    public static final String TOP_CODE = "0";
    /**
     * PARAM and EXTENSION hold the same values, 1 and 2, as the like-named fields in Constants.
     */
    public static final Integer PARAM = 1;
    public static final Integer EXTENSION = 2;

    /**
     * 升序  降序 置顶 置底
     */
    public static final String INCR = "INCR";
    public static final String DECR = "DECR";
    public static final String TOP = "TOP";
    public static final String BOTTOM = "BOTTOM";
}
