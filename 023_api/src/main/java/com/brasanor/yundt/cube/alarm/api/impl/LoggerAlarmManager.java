/*
 * Alarm manager that only writes to the log and keeps nothing.
 */
package com.brasanor.yundt.cube.alarm.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.alarm.api.IAlarmManager;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志型的异常信息处理
 */

public class LoggerAlarmManager implements IAlarmManager {
    private static Logger log = LoggerFactory.getLogger(LoggerAlarmManager.class);

    @Override
    public Long save(Alarm alarm) {
        // Logs the alarm as JSON; the returned id is always null, so callers get no key.
        log.info("LoggerAlarmManager.save() alarm:[{}]", JSONObject.toJSON(alarm));
        return null;
    }

    @Override
    public List<Alarm> listAlarms(String type) {
        log.info("LoggerAlarmManager.listAlarms() type:[{}]", type);

        // Always null, not an empty list.
        return null;
    }
}
