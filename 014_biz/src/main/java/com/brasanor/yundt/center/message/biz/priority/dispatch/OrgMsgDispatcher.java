/*
 * Sends a message request to the message queue as one asynchronous message, either right away or
 * after a delay. dispatch first makes sure the request has an id. It then asks MessageTypeSelector
 * for the service that handles the request's msgType, and lets that service supply a topic and
 * tag. If it supplies none, the configured defaults are used. Only a positive delay takes the
 * delayed path.
 */
package com.brasanor.yundt.center.message.biz.priority.dispatch;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.type.AbstractMessageTypeService;
import com.brasanor.yundt.center.message.biz.message.type.MessageTypeSelector;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OrgMsgDispatcher {

    private final Logger logger = LoggerFactory.getLogger(OrgMsgDispatcher.class);

    @Resource
    private MessageTypeSelector messageTypeSelector;
    @Value("${brasanor.cube.mq.message.topic:yundt-cube-single-topic}")
    private String topic;
    /**
     * The literal 1 is appended after the resolved prefix, so the default tag is "msg_priority_1".
     */
    @Value("${brasanor.cube.mq.tag.prefix:msg_priority_}1")
    private String tag;
    @Resource
    private ICommonsMqService commonsMqService;

    public void dispatch(MessageReqDto messageDto, Long delaySeconds) {
        // A caller-supplied id is kept. Otherwise a distributed id is written into the caller's
        // DTO before sending, so the caller sees it afterwards.
        if (null == messageDto.getId()) {
            messageDto.setId(IdGenrator.getDistributedId());
        }
        AbstractMessageTypeService messageTypeService = this.messageTypeSelector.getMessageTypeService(messageDto.getMsgType());
        MqInfoVo mqInfoVo = messageTypeService.getMqInfoVo(messageDto);
        // per-message routing, the configured defaults stay untouched
        String sendTopic = this.topic;
        String sendTag = this.tag;
        // When mqInfoVo is present, both its topic and its tag are taken together, even if one of
        // them is empty.
        if (mqInfoVo != null) {
            sendTopic = mqInfoVo.getTopic();
            sendTag = mqInfoVo.getTag();
        }
        // A null, zero or negative delay falls through to the immediate send. For delaySeconds =
        // 30, the log shows the current time plus 30 seconds.
        if (delaySeconds != null && delaySeconds > 0) {
            this.commonsMqService.sendDelaySingleMessageAsync(sendTopic, sendTag, messageDto, delaySeconds);
            this.logger.info("send message request params [{}],will send a message at [{}]", new Object[]{JacksonUtil.toJson(messageDto), DateUtil.formatDate(DatePattern.DATETIME_PATTERN,
                    DateUtil.addSeconds(new Date(), delaySeconds.intValue()))});
        } else {
            this.commonsMqService.sendSingleMessageAsync(sendTopic, sendTag, messageDto);
        }
    }
}
