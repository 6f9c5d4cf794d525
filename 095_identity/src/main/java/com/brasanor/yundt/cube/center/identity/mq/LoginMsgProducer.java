/*
 * Publishes a login event to the message queue: the request DTO is stamped with the login event
 * code and a template map holding the user name, serialized to JSON, and sent as a single message
 * under the login event tag. Any failure in serializing or sending is logged and turned into a
 * BizException with the login send-message error code.
 */
package com.brasanor.yundt.cube.center.identity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginSendMsgReqDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 封装消息生产者
 */
@Component
public class LoginMsgProducer {
	
	private static final Logger logger = LoggerFactory.getLogger(LoginMsgProducer.class);
	
	@Resource
	private ICommonsMqService commonsMqService;
	
	/**
	 * 发送登录MQ消息
	 */
	public void sendLoginMqMsg(LoginSendMsgReqDto loginSendMsgReqDto) {
		// The caller's DTO is modified in place, so it keeps this event code and template map
		// after the call.
		loginSendMsgReqDto.setEventCode(EventCodeConstants.LOGIN_SUCCESS);
		Map<String,Object> tplValueMap= Maps.newHashMap();
		tplValueMap.put("userName", loginSendMsgReqDto.getUserName());
		loginSendMsgReqDto.setTplValueMap(tplValueMap);
		try {
			logger.info("LoginMsgProducer.loginSendMsgReqDto:{}",JSON.toJSONString(loginSendMsgReqDto));
			String loginSendMsgReqDtoJson=JSON.toJSONString(loginSendMsgReqDto);
			commonsMqService.sendSingleMessage(MessageTag.MQ_LOGIN_EVENT_MSG_SENDING_TAG, loginSendMsgReqDtoJson);
		} catch (Exception e) {
			logger.error("LoginMsgProducer.loginSendMsgReqDto error..."+e.getMessage());
			throw new BizException(IdentityExceptionCode.Login_SEND_MESSAGE_ERROR.getCode(), IdentityExceptionCode.Login_SEND_MESSAGE_ERROR.getMsg());
		}
	}
	
}
