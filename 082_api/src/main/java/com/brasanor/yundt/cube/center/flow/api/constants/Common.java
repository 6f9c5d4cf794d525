package com.brasanor.yundt.cube.center.flow.api.constants;

/**
 * @description 通用常量类
 */
public class Common {
    /**
      * 是
      */
    public final static Integer YES = 1;

    /**
     * 否
     */
    public final static Integer NO =0;

    /**
     * 启用
     */
    public static Integer ENABLE = 1;

    /**
     * 禁用
     */
    public static Integer DISABLE = 0;

}
