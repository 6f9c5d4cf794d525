/*
 * Contract for checking a batch of monitor samples against one alarm rule and returning every
 * alarm raised. It also fills an alarm from a rule result set.
 */
package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.cube.utils.rules.RuleExecException;
import com.brasanor.cube.utils.rules.RuleResultSet;
import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.domain.Alarm;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

import java.util.List;

/**
 * <p>
 * desc: 预警规则处理, 这里返回List，则表示可能一条监控信息 触发多条告警规则；
 * 假设有一个规则检查最大PermGen不超过60%, 一个最大Perm Gen不超过40%两条规则，那么输入一个66%时 则会有两个告警信息
 * </p>
 */

public interface IAlarmRuleExecutor {
    /**
     * Rule failures surface as RuleExecException.
     */
    List<Alarm> exec(AlarmRule alarmRule, List<BaseMonitorData> data) throws RuleExecException;

    Alarm buildAlarm(Alarm alarm, RuleResultSet resultSet);
}
