/*
 * Logs the full registration DTO as fastjson JSON, then publishes it through the injected domain
 * event service. The event type matches the listener RegisterEventProcessor in this package.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.identity.event.RegisterEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RegisterEventPublisher {
  private static Logger logger = LoggerFactory.getLogger(RegisterEventPublisher.class);

  @Resource
  private IDomainEventService eventService;

  public void send(RegisterEventDto registerEventDto) {
    logger.info("用户注册啦，注册信息为[{}]", JSONObject.toJSONString(registerEventDto));
    // Logging comes first, so the log line is written even if publishEvent fails.
    eventService.publishEvent(registerEventDto);
  }
}
