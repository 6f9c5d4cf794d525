/*
 * Consumes login-send requests from the queue. It parses the JSON payload, finds the tenant's
 * event by event code, then finds a message template by that event's code. It then sends the user
 * an in-mail, followed by an SMS to their phone, through the message API. One request object
 * carries both sends and is changed between them.
 */
package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.LoginSendMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.message.dao.das.EventDas;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.EventEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
* <p>注册登录事件发送消息处理</p>
*/ 
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.login.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.message.login.tag:login_event_msg_sending}", consumer = "IdentityMsgSendingProcessor")
public class IdentityMsgSendingProcessor implements IMessageProcessor<String> {
	
	private static final Logger logger = LoggerFactory.getLogger(IdentityMsgSendingProcessor.class);
	
	@Resource
	private EventDas eventDas;
	
	@Resource
	private MessageTemplateDas messageTemplateDas;
	
	@Resource
	private IMessageApi messageApi;

	@Override
	public MessageResponse process(String loginSendMsgReqDtoJson) {
		LoginSendMsgReqDto loginSendMsgReqDto = ObjectHelper.Json2Bean(loginSendMsgReqDtoJson, LoginSendMsgReqDto.class);
		logger.info("接收到认证发送的mq: "+loginSendMsgReqDto.toString());
		EventEo eventEo =  new EventEo();
		eventEo.setCode(loginSendMsgReqDto.getEventCode());
		eventEo.setTenantId(loginSendMsgReqDto.getTenantId());
		List<EventEo> eventEoList = eventDas.select(eventEo);
		// Only the first matching event is used; an empty result makes get(0) throw
		// IndexOutOfBoundsException before anything is sent.
		eventEo = eventEoList.get(0);
		MessageTemplateEo messageTemplateEo = new MessageTemplateEo();
		// The template is matched on the event's code, so the template code set on the request
		// below equals the event code.
		messageTemplateEo.setCode(eventEo.getCode());
		messageTemplateEo.setTenantId(loginSendMsgReqDto.getTenantId());
		List<MessageTemplateEo> messageTemplateEoList = messageTemplateDas.select(messageTemplateEo,1,10);
		messageTemplateEo = messageTemplateEoList.get(0);
		MessageReqDto messageReqDto =  new MessageReqDto();
		// The in-mail targets the user id as text and uses the payload's template values as
		// parameters.
		messageReqDto.setTargets(loginSendMsgReqDto.getUserId().toString());
		messageReqDto.setTemplateCode(messageTemplateEo.getCode());
		messageReqDto.setMsgType(MsgConstants.MsgType.INMAIL.getCode());
		messageReqDto.setTemplateParam(loginSendMsgReqDto.getTplValueMap());
		logger.info("请求参数: "+messageReqDto.toString()+"开始发送消息");
		try {
			messageApi.sendInMail(messageReqDto);
			// The same request is reused for the SMS. Targets and template code are overwritten,
			// while the message type and template parameters carry over from the in-mail.
			messageReqDto.setTargets(loginSendMsgReqDto.getPhone());
			messageReqDto.setTemplateCode("VerifyCode_001");
			messageApi.sendSms(messageReqDto);
		} catch (InterruptedException e) {
			// Restores the interrupt flag before rethrowing unchecked, so an interrupted send is
			// not reported as success.
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
		// Success is reported only once both the in-mail and the SMS were sent.
		return MessageResponse.SUCCESS;
	}
}
