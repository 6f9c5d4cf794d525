package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import javax.validation.constraints.NotNull;

/**
 * 渠道选择服务
 *
 **/
public interface IChannelSelectService {

    /**
     * 根据消息选择渠道
     *
     * @param messageEo
     * @return
     */
    ChannelEo adaptChannel(@NotNull MessageEo messageEo);
}
