/*
 * Handles LoginEventDto domain events by logging the user id from each message and acknowledging
 * it. No other work is done.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.identity.event.LoginEventDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LoginEventProcessor implements IDomainEventListener<LoginEventDto> {
  private static Logger logger = LoggerFactory.getLogger(LoginEventProcessor.class);

  @Override
  public MessageResponse process(LoginEventDto message) {
    logger.info("接收到用户登录消息，id为[{}]，来自领域事件的测试！", message.getUserId());
    // Every message yields SUCCESS; no path here returns another response.
    return MessageResponse.SUCCESS;
  }
}
