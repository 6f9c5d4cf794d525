/*
 * Routes outgoing messages to IMessageService. The channel-specific send methods stamp a message
 * type from MsgConstants.MsgType onto the request and then share the generic send path, while
 * sendMail first validates its address fields. A validation failure here comes back as a
 * RestResponse with code 100001 and a text naming the bad field; successful calls return the
 * shared VOID response.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.brasanor.yundt.center.message.biz.utils.MailUtils;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 消息 API 实现
 *
 */
@Service("messageApi")
public class MessageApiImpl implements IMessageApi {

    @Resource
    private IMessageService messageService;

    @Override
	public RestResponse<Void> send(MessageReqDto messageReqDto) {
		// The generic send keeps whatever msgType the caller set, unlike the typed variants below.
		messageService.send(messageReqDto);
		return RestResponse.VOID;
	}

    @Override
    public RestResponse<Void> sendDelay(int seconds, MessageReqDto messageReqDto) {
        // The delay in seconds is passed to the service unchanged.
        messageService.sendDelay(seconds, messageReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendSms(MessageReqDto messageReqDto) {
        // Overwrites any type the caller supplied, so a request marked as email that arrives here
        // still goes out as SMS.
        messageReqDto.setMsgType(MsgConstants.MsgType.SMS.getCode());
        messageService.send(messageReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendMail(MessageReqDto messageReqDto) {

        // The sender is checked first, then targets, cc and bcc, and the first failure returns at
        // once. Null or empty fields are skipped by isNotEmpty.
        String sender = messageReqDto.getSender();
        if(StringUtils.isNotEmpty(sender) && !MailUtils.checkEmail(sender)){
            return new RestResponse<>("100001", "邮件发送者格式错误，sender = " + sender);
        }
        String to = messageReqDto.getTargets();
        if(StringUtils.isNotEmpty(to) && !MailUtils.checkEmail(to.split(","))){
            return new RestResponse<>("100001", "邮件收件人格式错误，to = " + to);
        }
        String cc = messageReqDto.getCc();
        if(StringUtils.isNotEmpty(cc) && !MailUtils.checkEmail(cc.split(","))){
            return new RestResponse<>("100001", "邮件抄送者格式错误，cc = " + cc);
        }
        String bcc = messageReqDto.getBcc();
        if(StringUtils.isNotEmpty(bcc) && !MailUtils.checkEmail(bcc.split(","))){
            return new RestResponse<>("100001", "邮件密送者格式错误， bcc = " + bcc);
        }

        // The type is set only after every check passes, so a rejected request leaves the DTO's
        // msgType as it was.
        messageReqDto.setMsgType(MsgConstants.MsgType.EMAIL.getCode());
        messageService.send(messageReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendWeChat(@Valid MessageReqDto messageReqDto) {
        messageReqDto.setMsgType(MsgConstants.MsgType.WECHAT.getCode());
        messageService.send(messageReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendInMail(@Valid MessageReqDto messageReqDto) {
        messageReqDto.setMsgType(MsgConstants.MsgType.INMAIL.getCode());
        messageService.send(messageReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> notify(MessageNotifyDto messageNotifyDto){
    	messageService.notify(messageNotifyDto);
    	return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendApp(@Valid MessageReqDto messageReqDto) {
        messageReqDto.setMsgType(MsgConstants.MsgType.APP.getCode());
        messageService.send(messageReqDto);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> sendEventMsg(@Valid EventMsgReqDto eventMsgReqDto) throws InterruptedException {
		// The message type is read from the DTO and passed as its own argument. An
		// InterruptedException from the service propagates to the caller.
		messageService.sendEventMsg(eventMsgReqDto,eventMsgReqDto.getMsgType());
		return RestResponse.VOID;
	}
	/**
	 * 发送微信企业号消息
	 * @param messageReqDto
	 * @return
	 */
	@Override
	public RestResponse<Void> sendWeChatCompany(MessageReqDto messageReqDto) {
		messageReqDto.setMsgType(MsgConstants.MsgType.WECHAT_COMPANY.getCode());
        messageService.send(messageReqDto);
		return RestResponse.VOID;
	}
}
