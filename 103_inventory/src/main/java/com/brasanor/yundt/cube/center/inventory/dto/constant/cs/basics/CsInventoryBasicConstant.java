/*
 * Holds the default lock timeout: 1000 * 60 = 60000 ms, one minute.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public class CsInventoryBasicConstant {
    // 锁定时间默认值 60 秒，单位 ms
    public static final Integer DEFAULT_LOCK_TIME_OUT = 1000 * 60;
}
