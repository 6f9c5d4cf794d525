/*
 * Evaluates an alarm rule's sub-rules against each monitor data item and turns the first matching
 * sub-rule for each item into an Alarm. Every instance and subclass shares one static
 * DefaultRuleExecutor. Subclasses complete each alarm in buildAlarm from the sub-rule's result set
 * before it is collected.
 */
package com.brasanor.yundt.cube.alarm.client.rule;

import com.brasanor.cube.utils.rules.DefaultRuleExecutor;
import com.brasanor.cube.utils.rules.RuleExecException;
import com.brasanor.cube.utils.rules.RuleResultSet;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleExecutor;
import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.domain.Alarm;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;
import com.brasanor.yundt.cube.alarm.domain.AlarmRuleDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;

public abstract class AbstractAlarmRuleExecutor implements IAlarmRuleExecutor {

    protected static DefaultRuleExecutor ruleExec = new DefaultRuleExecutor();

    @Override
    public List<Alarm> exec(AlarmRule rule, List<BaseMonitorData> monitorDatas) throws RuleExecException {

        List<Alarm> result = new ArrayList<>();
        List<AlarmRuleDetail> ruleDetails = rule.getRuleDetails();
        // The data loop is outside and the sub-rule loop inside, in list order, so each item
        // yields at most one alarm. With two items and sub-rules A and B, if A matches the first
        // item, B is skipped for it and the second item is checked from A again.
        for (BaseMonitorData data : monitorDatas) {
            for (AlarmRuleDetail ruleDetail : ruleDetails) {
                RuleResultSet resultSet = ruleExec.exec(ruleDetail, data.data());
                Map<String, Object> ruleResult = resultSet.getRuleResult();
                // The match flag is read under the sub-rule's own name. A missing entry, or any
                // text BooleanUtils does not read as true, such as "no", counts as no match.
                Object matchResult = ruleResult.get(ruleDetail.getName());
                if (Objects.nonNull(matchResult) && BooleanUtils.toBoolean(matchResult.toString())) {
                    Alarm alarm = new Alarm();
                    alarm.setRefId(data.getId());
                    // The SMS flag is stored as 1 or 0.
                    alarm.setEnableSms(BooleanUtils.toInteger(ruleDetail.isEnableSms()));
                    alarm.setApplicationName(rule.getApplicationName());
                    alarm.setRuleName(rule.getRuleName());
                    alarm.setSubRuleName(ruleDetail.getName());
                    alarm.setType(rule.getType());
                    alarm.setUsers(rule.getUsers());
                    alarm.setDate(new Date());
                    buildAlarm(alarm, resultSet);
                    result.add(alarm);
                    // 一次规则集之后，如果有匹配规则直接跳过
                    break;
                }
            }
        }

        return result;
    }

}
