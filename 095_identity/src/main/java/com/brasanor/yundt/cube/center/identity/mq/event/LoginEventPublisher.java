/*
 * Logs a login's user id, then publishes the LoginEventDto through the injected domain event
 * service. The event type matches the listener LoginEventProcessor in this package.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.yundt.cube.center.identity.event.LoginEventDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LoginEventPublisher {
  private static Logger logger = LoggerFactory.getLogger(LoginEventPublisher.class);

  @Resource
  private IDomainEventService eventService;

  public void send(LoginEventDto loginEventDto) {
    logger.info("用户登录啦，id为[{}]，来自领域事件的测试！", loginEventDto.getUserId());
    // Logging comes first, so the log line is written even if publishEvent fails.
    eventService.publishEvent(loginEventDto);
  }
}
