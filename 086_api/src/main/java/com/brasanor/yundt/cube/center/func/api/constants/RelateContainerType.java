/*
 * Container codes: APP is 1, MODULE is 2, as in Constants.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 关联的容器类型
 */
public class RelateContainerType {
    public static final Integer APP = 1;
    public static final Integer MODULE = 2;
}
