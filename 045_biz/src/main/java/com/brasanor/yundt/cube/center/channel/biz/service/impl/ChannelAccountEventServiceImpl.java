/*
 * Turns a stored channel account entity plus an operation label into a ChannelAccountEventDto and
 * hands it to ChannelAccountEventPublisher. A null entity returns quietly, so callers may pass a
 * lookup result straight in.
 */
package com.brasanor.yundt.cube.center.channel.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.channel.biz.mq.event.ChannelAccountEventPublisher;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountEventService;
import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;
import com.brasanor.yundt.cube.center.channel.event.ChannelAccountEventDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <b>渠道台账领域事件服务实现类</b>
 *
 *
 **/
@Service
public class ChannelAccountEventServiceImpl implements IChannelAccountEventService {


  @Resource
  private ChannelAccountEventPublisher channelAccountEventPublisher;


  /**
   * 渠道台账领域事件抛送
   */
  @Override
  public void pushEvent(ChannelAccountEo channelAccountEo, String opType) {
    if(channelAccountEo == null){
      return;
    }
    // A fresh DTO per call, so no event state is shared between pushes.
    ChannelAccountEventDto channelAccountEventDto = new ChannelAccountEventDto();
    // The new DTO is passed first and the entity second, so the DTO receives the entity's matching
    // properties.
    CubeBeanUtils.copyProperties(channelAccountEventDto,channelAccountEo);

    // 设置操作类型，ADD/UPDATE
    channelAccountEventDto.setOpType(opType);
    // 抛送渠道台账变更领域事件
    channelAccountEventPublisher.pushEvent(channelAccountEventDto);
  }
}
