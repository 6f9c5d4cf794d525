/*
 * Handles Alipay-type messages. getMqInfoVo picks the queue topic and one of two priority tags,
 * and buildMessage copies the stored row into a TextMessage.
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
 * 支付宝消息处理service
 */

@Service
public class AlipayMessageTypeServiceImpl extends AbstractMessageTypeService {

    /**
     * The default topic is the same one the other type handlers default to, so all types share a
     * topic unless each property is set.
     */
    @Value("${brasanor.cube.mq.message.aliyun.topic:yundt-cube-single-topic}")
    private String aliyunTopic;

    /**
     * The tag is the configured prefix with "1" appended, for example aliyun_msg_priority_1 by
     * default. The same prefix property feeds both tags.
     */
    @Value("${brasanor.cube.mq.aliyun.tag.prefix:aliyun_msg_priority_}1")
    private String aliyun1Tag;

    @Value("${brasanor.cube.mq.aliyun.tag.prefix:aliyun_msg_priority_}2")
    private String aliyun2Tag;

    @Override
    public Integer getMsgType() {
        return MsgConstants.MsgType.ALIPAY.getCode();
    }

    @Override
    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        Integer priority = messageDto.getPriority();

        // Priority 3 gives aliyun2Tag; null, 0 or 1 give aliyun1Tag. Only two tags exist, so every
        // priority above 1 shares one tag.
        String tag = (priority != null && (priority > 1)) ? aliyun2Tag : aliyun1Tag;
        return new MqInfoVo(aliyunTopic, tag);
    }

    @Override
    public AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto) {
        // The request is ignored; the body comes only from the stored row.
        return buildAlipayMessage(messageEo);
    }

    /**
     * 构建支付宝消息体
     */
    private AbstractMessage buildAlipayMessage(MessageEo messageEo) {
        TextMessage textMessage = new TextMessage();
        // The empty array passed in means no property is excluded from the copy.
        CubeBeanUtils.copyProperties(textMessage, messageEo, new String[0]);
        return textMessage;
    }


}
