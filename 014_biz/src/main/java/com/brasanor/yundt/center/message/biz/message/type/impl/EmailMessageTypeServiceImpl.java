/*
 * Handles email messages. getMqInfoVo picks the topic and tag 2 for priority above 1, or tag 1
 * otherwise. buildMessage copies the stored row into a MailMessage and adds the request's content
 * type.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.MailMessage;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 邮件消息处理service
 */

@Service
public class EmailMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.email.topic:yundt-cube-single-topic}")
    private String emailTopic;

    @Value("${brasanor.cube.mq.email.tag.prefix:email_msg_priority_}1")
    private String email1Tag;

    @Value("${brasanor.cube.mq.email.tag.prefix:email_msg_priority_}2")
    private String email2Tag;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.EMAIL.getCode();
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();

        // For example, priority 5 gives email2Tag, and priority 1 or null gives email1Tag.
        String tag = (priority != null && (priority > 1)) ?  email2Tag : email1Tag;
        return new MqInfoVo(emailTopic,tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        // The content type is the only request field that reaches the mail body.
        return buildMailMessage(messageEo,messageDto.getContentType());
    }

    /**
     * 构建邮件消息体
     */
    private AbstractMessage buildMailMessage(MessageEo messageEo, Integer contentType) {
        MailMessage mailMessage = new MailMessage();
        CubeBeanUtils.copyProperties(mailMessage, messageEo, new String[0]);
        // Set after the copy, so the request's content type replaces any value copied from the
        // row.
        mailMessage.setContentType(contentType);
        return mailMessage;
    }

}
