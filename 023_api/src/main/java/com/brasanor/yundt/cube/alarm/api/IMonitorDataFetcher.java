/*
 * Contract for pulling monitor samples for a request, returned as the list type
 * IAlarmRuleExecutor.exec accepts.
 */
package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.api.dto.req.MonitorDataFetchReqDto;

import java.util.List;

/**
 * <p>
 * desc : 监控数据获取接口, 这里用基础类型传输数据
 * </p>
 */

public interface IMonitorDataFetcher {
    List<BaseMonitorData> fetch(MonitorDataFetchReqDto fetcherData);
}
