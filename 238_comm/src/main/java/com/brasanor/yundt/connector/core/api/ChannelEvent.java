package com.brasanor.yundt.connector.core.api;

import java.util.Map;

import lombok.Data;

/**
 * 渠道事件: asks the connector to run the processor named by bizCode for the channel code, with
 * the given data.
 */
@Data
public class ChannelEvent {

    // 业务处理器编码, e.g. taobaoItemProcessor
    private String bizCode;

    // 渠道编码
    private String code;

    // 事件数据
    private Map<String, Object> data;
}
