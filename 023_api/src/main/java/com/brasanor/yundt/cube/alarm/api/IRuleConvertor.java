/*
 * Contract for turning rule text into an AlarmRule; getType reports the handled kind.
 */
package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

/**
 * <p>
 * desc: 把字符串规则信息成化成对象信息
 * </p>
 */

public interface IRuleConvertor {
    AlarmRule toRule(String content, String type, String dirName);

    String getType();
}
