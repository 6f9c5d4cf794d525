/*
 * Handles RegisterEventDto domain events by logging the whole message serialized as JSON with
 * fastjson, then acknowledging it. No other work is done.
 */
package com.brasanor.yundt.cube.center.identity.mq.event;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.domain.event.service.IDomainEventListener;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.identity.event.RegisterEventDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RegisterEventProcessor implements IDomainEventListener<RegisterEventDto> {

  private static Logger logger = LoggerFactory.getLogger(RegisterEventProcessor.class);

  @Override
  public MessageResponse process(RegisterEventDto message) {
    logger.info("接收到用户注册消息，注册信息为[{}]", JSONObject.toJSONString(message));
    // Every message yields SUCCESS; no path here returns another response.
    return MessageResponse.SUCCESS;
  }
}
