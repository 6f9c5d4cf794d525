/*
 * Logs each channel account change event and then forwards it unchanged to the injected domain
 * event service.
 */
package com.brasanor.yundt.cube.center.channel.biz.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.channel.event.ChannelAccountEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <b>渠道账号变更领域事件抛送类</b>
 *
 *
 **/
@Component
public class ChannelAccountEventPublisher {


  private static Logger logger = LoggerFactory.getLogger(ChannelAccountEventPublisher.class);


  @Resource
  private IDomainEventService eventService;


  /**
   * 渠道账号变更领域事件抛送
   */
  public void pushEvent(ChannelAccountEventDto channelAccountEventDto){
    // Reads the id and op type before publishing, so a null DTO fails here and nothing is sent.
    logger.info("渠道账号变更领域事件开始推送，渠道账号id为[{}]，操作类型为[{}]",channelAccountEventDto.getId(),channelAccountEventDto.getOpType());
    eventService.publishEvent(channelAccountEventDto);
  }
}
