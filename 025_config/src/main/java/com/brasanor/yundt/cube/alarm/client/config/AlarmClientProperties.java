/*
 * Holds the settings bound under the alarm.client prefix: the application name, the list of
 * scheduler task requests and the MQ topic for alarms. AlarmClientAutoConfiguration and
 * SchedulerConfig read these settings.
 */
package com.brasanor.yundt.cube.alarm.client.config;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "alarm.client")
public class AlarmClientProperties {

    private String applicationName;

    /**
     * Stays null when no jobs are configured; SchedulerConfig treats null and empty alike and
     * registers nothing.
     */
    private List<TaskAndBizCreateReqDto> jobs;

    /**
     * The default is kept when the topic property is absent.
     */
    private String mqTopic = "yun-cube-alarm-topic";

    public String getMqTopic() {
        return mqTopic;
    }

    public void setMqTopic(String mqTopic) {
        this.mqTopic = mqTopic;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public List<TaskAndBizCreateReqDto> getJobs() {
        return jobs;
    }

    public void setJobs(List<TaskAndBizCreateReqDto> jobs) {
        this.jobs = jobs;
    }
}
