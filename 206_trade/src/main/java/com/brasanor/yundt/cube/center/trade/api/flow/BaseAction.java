/*
 * Holds string outcome codes for flow steps as interface constants, so any class can compare a
 * step's result against them by value.
 */
package com.brasanor.yundt.cube.center.trade.api.flow;

public interface BaseAction {

    String SUCCESS = "success";

    String FAIL = "fail";

    String DEFAULT = "default";

    String WAIT = "wait";

    /**
     * 取消操作
     */
    String CANCEL = "cancel";

    /**
     *  做判断用，走左边的线
     */
    String TRUE = "TRUE";
    /**
     *  做判断用，走右边的线
     */
    String FALSE = "FALSE";

    String STOP_EXEC = "STOP_EXTC";
}
