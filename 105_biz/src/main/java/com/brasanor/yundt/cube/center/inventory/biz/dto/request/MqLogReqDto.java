package com.brasanor.yundt.cube.center.inventory.biz.dto.request;

import lombok.Data;

/**
 * MQ send log, sent on SINGLE_TOPIC with MQ_LOG_SAVE_TAG to be stored.
 */
@Data
public class MqLogReqDto {
    /**
     * 发送topic
     */
    private String sendTopic;
    /**
     * 发送tag
     */
    private String sendTag;
    /**
     * 消息内容
     */
    private String message;
    /**
     * 发送结果
     */
    private String resultMessage;
    /**
     * 发送方
     */
    private String sendConsumer;
    private Long instanceId;
    private Long tenantId;
}
