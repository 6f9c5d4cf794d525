package com.brasanor.yundt.cube.center.channel.biz.service;

import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;

/**
 * <b>渠道台账领域事件服务接口</b>
 *
 *
 **/
public interface IChannelAccountEventService {
  /**
   * 渠道台账领域事件抛送
   */
  void pushEvent(ChannelAccountEo channelAccountEo, String opType);
}
