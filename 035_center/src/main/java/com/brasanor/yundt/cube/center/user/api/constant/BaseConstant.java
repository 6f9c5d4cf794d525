/*
 * Groups shared constants: the integer flags 1 and 0, two cache key prefixes, a Long placeholder
 * value, and integer codes for two button element kinds.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 基础常量支持
 */
public class BaseConstant {

    /**
     * These are boxed Integers, so compare them with equals, or unbox them first.
     */
    public static final Integer TRUE = 1;

    public static final Integer FALSE = 0;

    /**
     * The prefix ends in a colon, so whatever is appended stays separated from the fixed part.
     */
    public static final String USER_ROLE_CACHE_PREFIX = "AccessServiceImpl:queryUserRoleByUserId:";

    /**
     * 属性对应的占位值:用来防止缓存穿透
     */
    public static final Long ATTR_VALUE_NULL = -128L;

    /**
     * ISV模式下,实例应用关联应用app缓存前缀
     */
    public static final String INSTANCE_APP_KEY_CACHE_PREFIX = "INSTANCE_APP_KEY:";

    /**
     * 元素类型:按钮,全选
     */
    public static final Integer BUTTON_SELECT_ALL = 1;

    /**
     * 元素类型:按钮,非全选按钮
     */
    public static final Integer BUTTON_SELECT_NONE = 2;

}
