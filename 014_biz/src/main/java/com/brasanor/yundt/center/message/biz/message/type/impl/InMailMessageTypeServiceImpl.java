/*
 * Handles in-mail messages. When a template id is set, fillMessageDto replaces the request's
 * extras and title from the template. getMqInfoVo picks the tag by priority, with tag 2 above 1
 * and tag 1 otherwise. buildMessage copies only the stored row into an InMailMessage.
 * MessageSenderImpl.send never passes this type to a channel; it only updates the row and the
 * unread cache, and casts the message to InMailMessage.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.InMailMessage;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.das.MessageTemplateDas;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageTemplateEo;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 站内信消息处理service
 */

@Service
public class InMailMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.inmail.topic:yundt-cube-single-topic}")
    private String inmailTopic;

    @Value("${brasanor.cube.mq.inmail.tag.prefix:inmail_msg_priority_}1")
    private String inmail1Tag;

    @Value("${brasanor.cube.mq.inmail.tag.prefix:inmail_msg_priority_}2")
    private String inmail2Tag;

    @Resource
    private MessageTemplateDas messageTemplateDas;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.INMAIL.getCode();
    }

    @Override
    public void fillMessageDto(MessageReqDto messageDto) {
        // The base implementation shown is empty, so this call adds nothing.
        super.fillMessageDto(messageDto);

        Long templateId = messageDto.getTemplateId();
        // 使用模版，生成extrasMap，url（服务端外链接地址转化为app内跳转到内部页面的url参数）
        if (templateId != null) {
            fillInMailApp(messageDto);
        }
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();

        // For example, priority 4 gives inmail2Tag, and null gives inmail1Tag.
        String tag = (priority != null && (priority > 1)) ? inmail2Tag : inmail1Tag;
        return new MqInfoVo(inmailTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        // The request is ignored, so extras and title set by fillMessageDto are not copied here.
        return buildInMailMessage(messageEo);
    }

    /**
     * 构建站内信消息体
     */
    private AbstractMessage buildInMailMessage(MessageEo messageEo) {
        // This concrete type is what MessageSenderImpl.send casts in-mail messages to when it
        // updates the unread cache.
        InMailMessage inMailMessage = new InMailMessage();
        CubeBeanUtils.copyProperties(inMailMessage, messageEo, new String[0]);
        return inMailMessage;
    }

    /**
     * 使用app模版，外链接转化为extrasMap格式
     */
    private MessageReqDto fillInMailApp(MessageReqDto reqDto) {
        MessageTemplateEo templateEo = selectTemplateById(reqDto.getTemplateId());
        // A new object, so any extras the caller sent are replaced rather than merged.
        JSONObject extrasMap = new JSONObject();
        extrasMap.put("url", templateEo.getExternalLink());
        // Unlike the app handler, this also carries the template's upload URL and leaves the push
        // type untouched.
        extrasMap.put("uploadUrl", templateEo.getUploadUrl());
        reqDto.setExtrasMap(extrasMap);
        // The template title replaces any title the caller gave.
        reqDto.setTitle(templateEo.getTitle());
        return reqDto;
    }

    /**
     * 根据id查询模板
     */
    private MessageTemplateEo selectTemplateById(Long templateId) {
        return messageTemplateDas.selectByPrimaryKey(templateId);
    }

}
