/*
 * Extends the request DTO for this order type with one extra field, the time the message was sent.
 * A consumer gets every request field plus that timestamp in one object.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.SeckillOrderReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description: 秒杀单 MQVO对象
 */
public class SeckillOrderMessageVo extends SeckillOrderReqDto {

    /** 消息发送时间 */
    @ApiModelProperty(name = "messageSendTime", value = "消息发送时间")
    private Date messageSendTime;

    public Date getMessageSendTime() {
        return messageSendTime;
    }

    public void setMessageSendTime(Date messageSendTime) {
        this.messageSendTime = messageSendTime;
    }
}
