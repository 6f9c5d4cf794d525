package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.domain.Alarm;

/**
 * Entry point for sending alarms and for distributing per-project rule configuration.
 */
public interface IAlarmService {
    Long send(Alarm alarm);

    /**
     * imitate各个子系统的预警规则推送
     *
     * @param projectName   项目名字
     * @param projectConfig cmd推送过来的信息
     * @param fetcherType   alarm 预警服务 rule，fetcher, 监控采集服务fetcherType 取类型名字, 如ElkMonitorDataFetcherReqDto就是Elk
     */
    void dispatchRule(String projectName, String projectConfig, String fetcherType);
}
