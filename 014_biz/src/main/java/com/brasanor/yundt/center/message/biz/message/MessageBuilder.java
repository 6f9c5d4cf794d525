/*
 * Turns a request and its message record into a channel-specific AbstractMessage. build resolves
 * the channel first; an in-mail message may go without one. replaceContent then fills the title,
 * the provider template code and the body from the template into the MessageEo. The service that
 * MessageTypeSelector returns for the message type then builds the message from that updated
 * MessageEo. Finally build copies the type, the parameters and the channel details onto the
 * result. The order matters, because the type service reads the MessageEo only after replacement
 * has changed it.
 */
package com.brasanor.yundt.center.message.biz.message;

import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.type.MessageTypeSelector;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.service.IMessageTemplateService;
import com.brasanor.yundt.center.message.biz.utils.RegexUtil;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class MessageBuilder {

	private static final Logger logger = LoggerFactory.getLogger(MessageBuilder.class);

	@Resource
	private IMessageTemplateService messageTemplateService;
	@Resource
	private MessageTypeSelector messageTypeSelector;

	/**
	 * 构造消息内容
	 * 
	 * @param channelEo
	 * @param messageDto
	 * @param messageEo
	 * @return
	 */
	public AbstractMessage build(ChannelEo channelEo, MessageReqDto messageDto, MessageEo messageEo) {
		Map<String, Object> templateParam = messageDto.getTemplateParam();

		AbstractMessage message = null;

		// A non-in-mail message without a channel yields null here, so callers must handle a null
		// result. In-mail messages get a fresh ChannelEo, and its id, out-channel id and config
		// are what get copied below.
		if (null == channelEo) {
			if (!MsgConstants.MsgType.INMAIL.getCode().equals(messageEo.getMsgType())) {
				logger.info("channel config is null!");
				return null;
			}
			channelEo = new ChannelEo();
		}
		Long channelId = channelEo.getId();
        Long outChannelId = channelEo.getOutChannelId();

		// 0.模板内容中参数替换
		MessageTemplateEo tplEo = replaceContent(messageDto, messageEo, channelId);

		// 1.按消息类型构造消息
		AbstractMessageTypeService messageTypeService = messageTypeSelector.getMessageTypeService(messageEo.getMsgType());
		message = messageTypeService.buildMessage(messageEo, messageDto);
		// 微信模板扩展
		if (MsgConstants.MsgType.WECHAT.getCode().equals(messageEo.getMsgType()) && null != tplEo) {
			message.setTemplateType(tplEo.getTemplateType());
		}

		message.setMsgType(messageEo.getMsgType());
		message.setTemplateParam(templateParam);
		message.setChannelId(channelId);
        message.setOutChannelId(outChannelId);
		message.setChannelConfig(channelEo.getConfig());

		return message;
	}

	/**
	 * @param messageDto
	 * @param messageEo
	 * @param channelId
	 * @description: 模板参数替换
	 */
	private MessageTemplateEo replaceContent(MessageReqDto messageDto, MessageEo messageEo, Long channelId) {
		Map<String, Object> templateParam = messageDto.getTemplateParam();
		String tplCode = messageEo.getTemplateCode();
		MessageTemplateEo tplEo = null;
		// A template is resolved only when the stored code is non-blank or the request carries a
		// template id. Otherwise null is returned and the MessageEo is left unchanged.
		if ((StringUtils.isNotBlank(tplCode)) || (messageDto.getTemplateId() != null)) {
			tplEo = messageTemplateService.adaptMessageTemplate(messageDto.getTemplateId(), messageEo.getMsgType(),
					tplCode, channelId);
			// 消息标题替换,eo中已存在不替换
			if (StringUtils.isEmpty(messageEo.getTitle()) && StringUtils.isNotEmpty(tplEo.getTitle())) {
				// A title already present on the MessageEo is kept. Only an empty one is filled
				// from the template.
				messageEo.setTitle(getReplaceContent(templateParam, tplEo.getTitle()));
			}
			// 消息模板code，需要替换为渠道商的code
			if (StringUtils.isNotBlank(tplEo.getProviderTplCode())) {
				// From here on the MessageEo carries the provider's template code instead of the
				// internal one.
				messageEo.setTemplateCode(tplEo.getProviderTplCode());
			}
			// 替换模板内容
			String tplContent = tplEo.getContent();
			if (StringUtils.isNotBlank(tplContent)) {
				// 内容替换
				tplContent = getReplaceContent(templateParam, tplContent);
				// 跳转地址替换
				if (StringUtils.isNotEmpty(tplEo.getJumpUrl())) {
					// The jump URL is filled in separately and appended right after the body. For
					// example, "Hi {name}" with "/o/{id}" and the parameters name=Al and id=7
					// gives "Hi Al/o/7".
					tplContent += getReplaceContent(templateParam, tplEo.getJumpUrl());
				}

				// Replacement returns "" when the template has placeholders but no parameters were
				// given. In that case the existing content is kept rather than blanked.
				if (StringUtils.isNotBlank(tplContent)) {
					messageEo.setContent(tplContent);
				}
			}
		}
		return tplEo;
	}

	/**
	 * @param templateParam
	 * @param tplContent
	 * @return
	 */
	private String getReplaceContent(Map<String, Object> templateParam, String tplContent) {
		// Text that RegexUtil.needReplace reports as having nothing to replace is returned
		// untouched, even when there are no parameters.
		if (!RegexUtil.needReplace(tplContent)) {
			return tplContent;
		}
		// If placeholders exist but no parameters were given, the result is the empty string
		// rather than the raw template.
		if (CollectionUtils.isEmpty(templateParam)) {
			logger.warn("消息模板内容：[{}]需要替换，但消息模板参数为空！", tplContent);
			return "";
		}
		Set<String> keySet = templateParam.keySet();
		for (String key : keySet) {
			// Each key replaces every "{key}" occurrence in the text, and a null value is written
			// as "null" by the string concatenation. Placeholders that have no matching key stay
			// in the text.
			tplContent = tplContent.replace("{" + key + "}", templateParam.get(key) + "");
		}
		return tplContent;
	}

}
