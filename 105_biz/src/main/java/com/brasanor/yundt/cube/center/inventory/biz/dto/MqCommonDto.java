package com.brasanor.yundt.cube.center.inventory.biz.dto;

import lombok.Data;

/**
 * Envelope of the order-inform messages sent by OrderInformMqService.
 */
@Data
public class MqCommonDto {
    /**
     * 消息key
     */
    private String messageKey;
    /**
     * 来源系统
     */
    private String srcSystem;
    /**
     * 是否原始报文
     */
    private Boolean origin;
    /**
     * 消息内容
     */
    private Object content;
    /**
     * 调用方法
     */
    private String method;
    /**
     * 调用地址
     */
    private String url;
}
