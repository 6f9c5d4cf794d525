/*
 * Stores alarms and decides whether each one also goes out by SMS, and turns raw rule text into
 * saved alarm rules. send saves the alarm through the alarm manager and only then hands it to the
 * send policy service when its SMS flag matches the enable constant. Rule converters are collected
 * from the Spring context into a map keyed by their type during startup. Spring sets the context
 * through setApplicationContext before it calls afterPropertiesSet, which builds that map.
 * dispatchRule relies on the map, so it finds no converter if it runs before initialisation.
 */
package com.brasanor.yundt.cube.alarm.server;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.alarm.api.IAlarmManager;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleManager;
import com.brasanor.yundt.cube.alarm.api.IAlarmService;
import com.brasanor.yundt.cube.alarm.api.IRuleConvertor;
import com.brasanor.yundt.cube.alarm.api.constant.AlarmConstant;
import com.brasanor.yundt.cube.alarm.domain.Alarm;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;
import com.brasanor.yundt.cube.alarm.server.sender.AlarmSendPolicyService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 系统通知服务实现
 *
 */
public class AlarmServiceImpl implements IAlarmService, InitializingBean, ApplicationContextAware {

    private static Logger log = LoggerFactory.getLogger(AlarmServiceImpl.class);

    private IAlarmRuleManager alarmRuleManager;
    private IAlarmManager alarmManager;
    /**
     * Filled once in afterPropertiesSet and only read afterwards; if two converters report the
     * same type, the one iterated later replaces the earlier one.
     */
    private Map<String, IRuleConvertor> ruleConvertorMap = new HashMap<>();
    private ApplicationContext applicationContext;
    private AlarmSendPolicyService sendPolicyService;

    public AlarmServiceImpl(AlarmSendPolicyService sendPolicyService, IAlarmManager alarmManager,
            IAlarmRuleManager alarmRuleManager ) {
        this.alarmManager = alarmManager;
        this.alarmRuleManager = alarmRuleManager;
        this.sendPolicyService = sendPolicyService;
    }

    @Override
    public Long send(Alarm alarm) {
        // The save runs before the SMS check, so every alarm is stored and its id returned even
        // when no SMS is sent.
        Long id = alarmManager.save(alarm);
        // Any value other than the enable constant, including a missing flag, skips the SMS path.
        if (AlarmConstant.ENABLE_SMS.equals(alarm.getEnableSms())){
            sendPolicyService.send(alarm);
        }

        return id;
    }

    /**
     * Converts rule text with the converter registered for the given type and saves the result.
     */
    public void dispatchRule(String applicationName, String type, String rule) {
        IRuleConvertor ruleConvertor = ruleConvertorMap.get(type);
        // For an unknown type the rule is only logged as a warning and nothing is saved.
        if (Objects.isNull(ruleConvertor)) {
            log.warn("rule Convertor not found! applicationName:[{}], type:[{}], rule:[{}]", applicationName, type, rule);
            return;
        }
        AlarmRule alarmRule = ruleConvertor.toRule(applicationName, type, rule);

        log.info("dispatch Rule to [{}] application rule:[{}]", applicationName, JSONObject.toJSON(alarmRule));
        alarmRuleManager.save(alarmRule);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Every bean of the converter type is picked up, whatever its bean name, because the map
        // is keyed by getType instead.
        Map<String, IRuleConvertor> nameRuleConvertorMap = applicationContext.getBeansOfType(IRuleConvertor.class);
        Collection<IRuleConvertor> ruleConvertors = nameRuleConvertorMap.values();
        for (IRuleConvertor ruleConvertor : ruleConvertors) {
            ruleConvertorMap.put(ruleConvertor.getType(), ruleConvertor);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }


}
