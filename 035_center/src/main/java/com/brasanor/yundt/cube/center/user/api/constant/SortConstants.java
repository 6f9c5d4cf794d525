/*
 * Four string values naming move directions: UP, DOWN, TOP and BOTTOM.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * @Description 进行排序和拖拽的入参
 */
public interface SortConstants {

    String UP = "UP";
    String DOWN = "DOWN";
    String TOP = "TOP";
    String BOTTOM = "BOTTOM";
}
