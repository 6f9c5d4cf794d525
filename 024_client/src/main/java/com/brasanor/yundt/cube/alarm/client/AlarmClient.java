/*
 * Runs one alarm check for a single application: it looks up that application's rule, fetches
 * monitor data for it, evaluates the rule against the data, and publishes each resulting alarm.
 * The four collaborators come in through the constructor and can be replaced later through the
 * setters. run dereferences all four, so each must be non-null when it is called. Processing stops
 * quietly, with an info log, when no rule exists or no data comes back. A rule evaluation failure
 * reaches the caller as RuleExecException.
 */
package com.brasanor.yundt.cube.alarm.client;

import com.brasanor.cube.utils.rules.RuleExecException;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleExecutor;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleManager;
import com.brasanor.yundt.cube.alarm.api.IMonitorDataFetcher;
import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.api.dto.req.MonitorDataFetchReqDto;
import com.brasanor.yundt.cube.alarm.client.sender.AlarmSender;
import com.brasanor.yundt.cube.alarm.domain.Alarm;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class AlarmClient {
    /**
     * Offset subtracted from the current minute of the hour in calAlreadyMinute.
     */
    private static final int DATA_ALREADY_MINUTE = 1;
    private static Logger log = LoggerFactory.getLogger(AlarmClient.class);

    private AlarmSender alarmSender;
    private IMonitorDataFetcher monitorDataFetcher;
    private IAlarmRuleManager ruleManager;
    private IAlarmRuleExecutor ruleExecutor;

    /**
     * Key for the rule lookup, also echoed in the skip log messages.
     */
    private String applicationName;

    public AlarmClient(String applicationName, IAlarmRuleManager ruleManager, AlarmSender alarmSender,
                       IMonitorDataFetcher monitorDataFetcher, IAlarmRuleExecutor ruleExecutor) {
        this.applicationName = applicationName;
        this.ruleManager = ruleManager;
        this.alarmSender = alarmSender;
        this.monitorDataFetcher = monitorDataFetcher;
        this.ruleExecutor = ruleExecutor;
    }


    /**
     * Alarms are sent one at a time in the executor's order; if a send throws, the alarms after it
     * in the list are not sent.
     */
    public void run() throws RuleExecException {
        AlarmRule rule = ruleManager.getRule(applicationName);
        if (Objects.isNull(rule)) {
            log.info("applicationName: " + applicationName + " rule not found skip process");
            return;
        }
        // Only the rule is set on the request, so the fetcher gets no other input from this
        // method.
        MonitorDataFetchReqDto dataFetchReqDto = new MonitorDataFetchReqDto();
        dataFetchReqDto.setAlarmRule(rule);
        List<BaseMonitorData> monitorDataList = monitorDataFetcher.fetch(dataFetchReqDto);
        // Treats a null list and an empty list alike, so the executor is only reached with at
        // least one data item.
        if (CollectionUtils.isEmpty(monitorDataList)) {
            log.info("applicationName: " + applicationName + " MonitorData not found skip process");
            return;
        }
        List<Alarm> alarmList = ruleExecutor.exec(rule, monitorDataList);
        for (Alarm alarm : alarmList) {
            alarmSender.send(alarm);
        }
    }

    /**
     * Minutes since the epoch modulo 60 give the minute of the hour in UTC, minus one: at 10:37
     * UTC this returns 36, and at 11:00 UTC it returns -1.
     */
    private static int calAlreadyMinute() {
        long current = System.currentTimeMillis() / 1000 / 60;
        return (int) (current % 60) - DATA_ALREADY_MINUTE;
    }


    /**
     * Each setter swaps a collaborator in place, and the next run uses the new one.
     */
    public void setAlarmSender(AlarmSender alarmSender) {
        this.alarmSender = alarmSender;
    }

    public void setRuleExecutor(IAlarmRuleExecutor ruleExecutor) {
        this.ruleExecutor = ruleExecutor;
    }

    public void setRuleManager(IAlarmRuleManager ruleManager) {
        this.ruleManager = ruleManager;
    }

    public void setMonitorDataFetcher(IMonitorDataFetcher monitorDataFetcher) {
        this.monitorDataFetcher = monitorDataFetcher;
    }
}
