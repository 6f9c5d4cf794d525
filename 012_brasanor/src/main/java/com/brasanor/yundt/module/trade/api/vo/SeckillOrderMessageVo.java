/*
 * Wraps a seckill order request as a message, adding the message's send time to the inherited
 * request fields.
 */
package com.brasanor.yundt.module.trade.api.vo;

import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.SeckillOrderReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class SeckillOrderMessageVo extends SeckillOrderReqDto {

    /**
     * Stays null until setMessageSendTime is called, since nothing in this class sets it.
     */
    @ApiModelProperty(name = "messageSendTime", value = "消息发送时间")
    private Date messageSendTime;

    public Date getMessageSendTime() {
        return messageSendTime;
    }

    public void setMessageSendTime(Date messageSendTime) {
        this.messageSendTime = messageSendTime;
    }
}
