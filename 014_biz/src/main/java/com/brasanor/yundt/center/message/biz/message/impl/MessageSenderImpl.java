/*
 * Delivers one stored message through a channel bean and writes the outcome back to its row. send
 * loads the row, asks the channel-select service for a ChannelEo, and looks up the IMessageChannel
 * whose bean name matches in channelMap, which initChannelMap fills once at startup. It then calls
 * beforeSend and send on that channel. In-mail messages skip the channel step and get only the
 * status write-back plus an unread-status cache update. sendDelay runs the same send later on a
 * five-thread scheduler that is shut down when the bean is destroyed.
 */
package com.brasanor.yundt.center.message.biz.message.impl;

import com.brasanor.cube.commons.channel.message.IMessage;
import com.brasanor.cube.commons.channel.message.IMessageChannel;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.biz.message.IMessageSender;
import com.brasanor.yundt.center.message.biz.message.vo.InMailMessage;
import com.brasanor.yundt.center.message.biz.service.IChannelSelectService;
import com.brasanor.yundt.center.message.biz.utils.AssertUtil;
import com.brasanor.yundt.center.message.biz.utils.InMailUtils;
import com.brasanor.yundt.center.message.biz.utils.StrUtil;
import com.brasanor.yundt.cube.center.message.dao.das.MessageDas;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 消息服务
 * </p>
 *
 */
@Service
public class MessageSenderImpl implements IMessageSender {

    private static final Logger logger = LoggerFactory.getLogger(MessageSenderImpl.class);

    /**
     * Used only at the end of send, to mark in-mail targets as unread.
     */
    @Autowired
    protected ICacheService cacheService;
    @Resource
    private IChannelSelectService channelSelectService;
    @Resource
    private MessageDas messageDas;

    /**
     * 延迟执行定时器
     */
    private final ScheduledExecutorService scheduledExecService = Executors.newScheduledThreadPool(5);


    /**
     * 发送消息是否真是发送,发送结果都正常插入日志
     */
    @Value("${channel.send.enabled:true}")
    private boolean sendEnabled;

    /**
     * Keyed by Spring bean name. It is written only by initChannelMap and read by send; it holds
     * an empty map rather than null when no channel beans exist, so a lookup returns null and the
     * message is marked FAIL.
     */
    private Map<String, IMessageChannel> channelMap;

    @PostConstruct
    protected void initChannelMap() {
        // getBeansOfType keys its map by bean name, which is the value that ChannelEo.getBeanName
        // is matched against in send.
        Map<String, IMessageChannel> tmpChannelMap = SpringBeanUtil.getApplicationContext().getBeansOfType(IMessageChannel.class);
        if (CollectionUtils.isEmpty(tmpChannelMap)) {
            channelMap = new HashMap<>(0);
        } else {
            channelMap = tmpChannelMap;
        }
    }

    @PreDestroy
    protected void shutdownScheduler() {
        scheduledExecService.shutdown();
    }

    /**
     * Runs on the caller's thread, or on a scheduler thread when reached through ScheduledTask.
     * Throwables from the channel path are caught. Throwables from updateSendStatus or the cache
     * update are not caught and reach the caller.
     */
    @Override
    public void send(IMessage message) {
        String msgLog = genMsgStr(message);
        logger.info("-------sendMsg----start---->>>{}", msgLog);
        // Starts as SEND. It becomes FAKE_SEND when sending is switched off, or FAIL on any
        // throwable or a missing channel bean.
        int sendStatus = MsgConstants.SendStatus.SEND.getCode();
        // failInfo stays null unless a throwable is caught. pushChannel stays null for in-mail
        // messages, and also when selection throws before the vendor is read.
        String failInfo = null;
        String pushChannel = null;
        // 站内信不在这里发送,直接到updateSendStatus
        if (!MsgConstants.MsgType.INMAIL.getCode().equals(message.msgType())) {
            try {
                // Anything thrown from here on, including by the row lookup, the assertion or
                // channel selection, lands in the Throwable handler below and ends as FAIL with
                // its message.
                MessageEo messageEo = messageDas.selectByPrimaryKey(message.id());
                AssertUtil.notNullValue(messageEo, "找不到消息记录id=%d", message.id());
                ChannelEo cubeChannelEo = channelSelectService.adaptChannel(messageEo);
                // The vendor is recorded even if the bean lookup below then finds no channel, so a
                // FAIL row can still name a push channel.
                pushChannel = cubeChannelEo.getVender();
                // 根据渠道的beanName获取发送通道
                final IMessageChannel messageChannel = channelMap.get(cubeChannelEo.getBeanName());
                if (messageChannel != null) {
                    // beforeSend runs whatever sendEnabled is, so the switch suppresses only the
                    // real send.
                    messageChannel.beforeSend(message);
                    if (sendEnabled) {
                        messageChannel.send(message);
                    } else {
                        sendStatus = MsgConstants.SendStatus.FAKE_SEND.getCode();
                    }
                } else {
                    logger.error("渠道不存在,渠道beanName:{},msg:{}", cubeChannelEo.getBeanName(), msgLog);
                    sendStatus = MsgConstants.SendStatus.FAIL.getCode();
                }
            } catch (Throwable e) {
                failInfo = e.getMessage();
                sendStatus = MsgConstants.SendStatus.FAIL.getCode();
                logger.error("sendMsg Exception:", e);
            }
        }
        // Sits outside the try, so the row is updated for every type and outcome, including
        // in-mail messages, which keep status SEND.
        updateSendStatus(message, failInfo, sendStatus, pushChannel);
        logger.info("------Update Successfully for SendMsg{}", msgLog);
        // 站内信更新未读状态缓存
        if (MsgConstants.MsgType.INMAIL.getCode().equals(message.msgType())) {
            // The cast relies on every message with the INMAIL code being an InMailMessage; any
            // other implementation with that code throws ClassCastException here, after the row is
            // already updated.
            InMailMessage inMailMessage = (InMailMessage) message;
            InMailUtils.updateInMailStatusCache(inMailMessage.tenantId(), inMailMessage.instanceId(), inMailMessage.msgType(),
                    MsgConstants.MsgStatus.UN_READ.getCode(), inMailMessage.targets(), cacheService);
        }
    }

    /**
     * 定时任务类
     */
    class ScheduledTask implements Runnable {
        private final IMessage message;

        public ScheduledTask(IMessage message) {
            this.message = message;
        }

        @Override
        public void run() {
            // Calls the enclosing bean's send, so a delayed message goes through the same channel,
            // status and cache steps.
            send(message);
        }
    }

    /**
     * 延迟投递机制，等待一定时间之后，再执行任务
     *
     * @param seconds 延迟时间（秒）
     * @param message 消息
     */
    @Override
    public void sendDelay(int seconds, IMessage message) {
        // The null check happens before scheduling, so a null message never reaches the worker
        // thread, where genMsgStr would dereference it.
        if (message == null) {
            logger.warn("Message is null!");
            return;
        }
        // The returned future is not kept, so an exception escaping send on the worker is held in
        // that future rather than logged here. A zero or negative delay runs the task as soon as a
        // thread is free.
        scheduledExecService.schedule(
                new ScheduledTask(message), seconds, TimeUnit.SECONDS);
    }

    /**
     * 生成用来打印的相关信息，便于记录日志等
     */
    private String genMsgStr(IMessage msg) {
        // id and msgType go through String.valueOf, so null values print as "null". Targets, title
        // and content are passed in as they are, and the full content goes into the info log.
        return StrUtil.genStrs("Message[id:", String.valueOf(msg.id()), " | msgType:", String.valueOf(msg.msgType()),
                " | targets:", msg.targets(), " | title:", msg.title(), " | content:", msg.content(), "]");
    }


    /**
     * 更新消息的发送状态
     */
    private void updateSendStatus(IMessage message, String failInfo, Integer sendStatus, String pushChannel) {
        // A fresh entity carrying only id, content, status, fail text, time and channel, rather
        // than the row reloaded.
        MessageEo messageEo = new MessageEo();
        messageEo.setId(message.id());
        messageEo.setContent(message.content());
        messageEo.setSendStatus(sendStatus);
        // Failure text is cut to its first 1024 characters; for example, a 1500-character message
        // keeps characters 0 to 1023, and null stays null.
        messageEo.setFailInfo(failInfo != null && failInfo.length() > 1024 ? failInfo.substring(0, 1024) : failInfo);
        // The time stamped is when the status is written, for FAIL and FAKE_SEND as well as SEND.
        messageEo.setSendTime(new Date());
        messageEo.setActualPushChannel(pushChannel);
        messageDas.updateSelective(messageEo);
    }

}
