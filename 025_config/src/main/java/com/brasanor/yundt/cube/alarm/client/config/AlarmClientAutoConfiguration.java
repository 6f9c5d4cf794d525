/*
 * Registers the alarm client's beans and pulls in SchedulerConfig. The sender is built from the MQ
 * service and the configured topic. The rule manager is built over the cache service. The client
 * is built from the application name and the sender, rule manager, monitor data fetcher and rule
 * executor. The job wraps the client. Spring resolves each bean method's parameters from the
 * context, so the sender and rule manager exist before the client, and the client exists before
 * the job.
 */
package com.brasanor.yundt.cube.alarm.client.config;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleExecutor;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleManager;
import com.brasanor.yundt.cube.alarm.api.IMonitorDataFetcher;
import com.brasanor.yundt.cube.alarm.api.impl.DefaultAlarmRuleManager;
import com.brasanor.yundt.cube.alarm.client.AlarmClient;
import com.brasanor.yundt.cube.alarm.client.job.AlarmJob;
import com.brasanor.yundt.cube.alarm.client.sender.AlarmSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

@Configurable
@EnableConfigurationProperties(AlarmClientProperties.class)
@Import(SchedulerConfig.class)
public class AlarmClientAutoConfiguration {

    /**
     * Bound from the alarm.client prefix; the bean methods below read it when they run, not when
     * they are declared.
     */
    @Autowired
    private AlarmClientProperties alarmClientProperties;

    /**
     * The job holds only the client, so any change to how the client is assembled reaches
     * scheduled runs through this bean.
     */
    @Bean("alarmJob")
    public AlarmJob alarmJob(AlarmClient alarmClient){
        return new AlarmJob(alarmClient);
    }

    @Bean
    public IAlarmRuleManager alarmRuleManager(ICacheService cacheService){
        IAlarmRuleManager alarmRuleManager = new DefaultAlarmRuleManager(cacheService);
        return alarmRuleManager;
    }

    /**
     * The application name is taken from the properties at creation time, so a later change to the
     * property does not reach an existing client.
     */
    @Bean
    public AlarmClient alarmClient(AlarmSender alarmSender, IAlarmRuleManager alarmRuleManager, IMonitorDataFetcher monitorDataFetcher, IAlarmRuleExecutor alarmRuleExecutor){
        AlarmClient client = new AlarmClient(alarmClientProperties.getApplicationName(),alarmRuleManager,alarmSender,monitorDataFetcher,alarmRuleExecutor);
        return client;
    }

    /**
     * The topic falls back to the default set in AlarmClientProperties when the configuration
     * gives none.
     */
    @Bean
    public AlarmSender alarmSender(ICommonsMqService commonsMqService){
        AlarmSender sender = new AlarmSender(commonsMqService,alarmClientProperties.getMqTopic());
        return sender;
    }
}
