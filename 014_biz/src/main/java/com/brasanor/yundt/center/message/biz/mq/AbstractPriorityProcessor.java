/*
 * Base MQ consumer for prioritized messages. process first persists the request and returns
 * without sending if saving fails or the stored status is not unsent. It then picks a channel, and
 * if that channel carries a "count,period" rate whose limiter call returns false, it hands the
 * message back to the dispatcher with a delay of at most 30. Otherwise it builds the
 * channel-specific message and passes it to the sender.
 */
package com.brasanor.yundt.center.message.biz.mq;

import com.brasanor.huieryun.cache.api.IRedisCacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.IMessageSender;
import com.brasanor.yundt.center.message.biz.message.MessageBuilder;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.center.message.biz.priority.dispatch.OrgMsgDispatcher;
import com.brasanor.yundt.center.message.biz.service.IChannelSelectService;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.brasanor.yundt.center.message.biz.service.impl.ChannelServiceImpl;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPriorityProcessor implements IMessageProcessor<MessageReqDto> {

    private static final Logger logger = LoggerFactory.getLogger(AbstractPriorityProcessor.class);

    @Resource
    private IMessageService messageService;
    @Resource
    private MessageBuilder messageBuilder;
    @Resource
    private IChannelSelectService channelSelectService;
    @Resource
    private IRedisCacheService cacheService;
    @Resource
    private OrgMsgDispatcher orgMsgDispatcher;
    @Resource
    private IMessageSender messageSender;

    @Override
    public MessageResponse process(MessageReqDto messageDto) {
        MessageEo messageEo = null;
        try {
            // A persistence exception is logged and swallowed here, which turns it into the ERROR
            // result below instead of a thrown exception.
            messageEo = messageService.sendMsgPersistent(messageDto);
        } catch (Exception e) {
            logger.error("Save msg(mq:" + this.getClass() + ") fail! msg:" + JacksonUtil.toJson(messageDto), e);
        }
        if (messageEo == null) {
            return MessageResponse.ERROR;
        }
        // Any status other than unsent is reported as success without building or sending
        // anything.
        if (!MsgConstants.SendStatus.UN_SEND.getCode().equals(messageEo.getSendStatus())) {
            return MessageResponse.SUCCESS;
        }
        // A null channel skips rate limiting entirely, and the builder then receives null.
        ChannelEo channelEo = channelSelectService.adaptChannel(messageEo);
        if (channelEo != null) {
            String rate = channelEo.getRate();
            // Only rates accepted by RATE_PATTEN are split; for example, "100,60" gives maxCount
            // 100 and period 60, while an empty or non-matching rate applies no limit.
            if (StringUtils.isNotEmpty(rate) && ChannelServiceImpl.RATE_PATTEN.matcher(rate).matches()) {
                String[] split = rate.split(",");
                int maxCount = Integer.parseInt(split[0]);
                int period = Integer.parseInt(split[1]);
                // The limiter key is built from the channel's bean name, so every message routed
                // to the same bean shares one counter.
                if (!cacheService.periodLimiting("PeriodLimiting_" + channelEo.getBeanName(), maxCount, period)) {
                    logger.debug("PeriodLimiting:" + messageDto.getId());
                    // The re-dispatch delay is capped: a period of 60 becomes 30, and a period of
                    // 10 stays 10.
                    period = Math.min(period, 30);
                    orgMsgDispatcher.dispatch(messageDto, (long) period);//重新调度
                    // Success is returned because the message was handed back to the dispatcher
                    // rather than dropped.
                    return MessageResponse.SUCCESS;
                }
            }
        }
        AbstractMessage message = messageBuilder.build(channelEo, messageDto, messageEo);
        // A null from the builder ends processing with ERROR, and nothing is sent.
        if (null == message) {
            return MessageResponse.ERROR;
        }
        messageSender.send(message);
        return MessageResponse.SUCCESS;
    }

}
