/*
 * Contract for storing alarms, yielding an id, and listing them by type.
 */
package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.domain.Alarm;

import java.util.List;

/**
 * <p>
 * 描述: 异常信息处理类
 * </p>
 */

public interface IAlarmManager {
    Long save(Alarm alarm);

    List<Alarm> listAlarms(String type);
}
