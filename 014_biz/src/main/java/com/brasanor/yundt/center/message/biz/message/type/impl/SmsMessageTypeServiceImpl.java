/*
 * Handles SMS messages. getMqInfoVo maps priority to one of five tags on the SMS topic, and
 * buildMessage copies the stored row into a TextMessage.
 */
package com.brasanor.yundt.center.message.biz.message.type.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.message.vo.TextMessage;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 短信消息处理service
 */

@Service
public class SmsMessageTypeServiceImpl extends AbstractMessageTypeService {

    @Value("${brasanor.cube.mq.message.sms.topic:yundt-cube-single-topic}")
    private String smsTopic;

    @Value("${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}1")
    private String sms1Tag;

    @Value("${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}2")
    private String sms2Tag;

    @Value("${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}3")
    private String sms3Tag;

    @Value("${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}4")
    private String sms4Tag;

    @Value("${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}5")
    private String sms5Tag;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.SMS.getCode();
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();
        String tag;
        // Null and any value of 1 or less give sms1Tag, as do 0 and negative values.
        if (priority != null && (priority > 1)) {
            // The Integer is unboxed for comparison with an int literal, so values are compared,
            // not object identity.
            if (priority == 2) {
                tag = sms2Tag;
            } else if (priority == 3) {
                tag = sms3Tag;
            } else if (priority == 4) {
                tag = sms4Tag;
            } else {
                // Reached for 5 and for anything above it; for example, priority 9 gives sms5Tag.
                tag = sms5Tag;
            }
        } else {
            tag = sms1Tag;
        }

        return new MqInfoVo(smsTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        // The request is ignored; the body comes only from the stored row.
        return buildTextMessage(messageEo);
    }

    /**
     * 构建短信消息体
     */
    private AbstractMessage buildTextMessage(MessageEo messageEo) {
        TextMessage textMessage = new TextMessage();
        CubeBeanUtils.copyProperties(textMessage, messageEo, new String[0]);
        return textMessage;
    }


}
