/*
 * Delivers messages to channel beans and records the outcome. The constructor starts a
 * producer-consumer pattern whose worker is this object. send enqueues directly, sendDelay
 * enqueues after a delay, and sendDirect runs doWork on the caller's thread. doWork reloads the
 * stored record, picks the channel through channelSelectService, and finds the IMessageChannel
 * bean by the channel's bean name. It then writes the status, content and send time back. For
 * in-mail messages it also refreshes the unread status cache.
 */
package com.brasanor.yundt.center.message.biz.message;

import com.brasanor.cube.commons.channel.message.IMessage;
import com.brasanor.cube.commons.channel.message.IMessageChannel;
import com.brasanor.cube.utils.threads.CommonThreadPool;
import com.brasanor.cube.utils.threads.pattens.ConsumerWorker;
import com.brasanor.cube.utils.threads.pattens.ProdConsuPatten;
import com.brasanor.cube.utils.threads.pattens.ProductQueueStore;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.biz.message.vo.InMailMessage;
import com.brasanor.yundt.center.message.biz.service.IChannelSelectService;
import com.brasanor.yundt.center.message.biz.utils.InMailUtils;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 消息发送消费者
 * 
 */
@Component
public class MessageConsumerWorker implements ConsumerWorker<IMessage> {

	@Resource
	private MessageDas messageDas;

	@Resource
	private IChannelSelectService channelSelectService;

	@Resource
	private ICacheService cacheService;

	/**
	 * When this is false, a message with a matching channel is not passed to the channel, and its
	 * status is recorded as FAKE_SEND.
	 */
	@Value("${channel.send.enabled:true}")
	private boolean sendEnabled;

	/**
	 * Maps bean name to channel bean and is filled in initChannelMap. With no channel beans it is
	 * an empty map, so lookups return null and lead to the FAIL branch.
	 */
	private Map<String, IMessageChannel> channelMap;

	private final ProdConsuPatten<IMessage> patten;
	/**
	 * Two threads run the delayed enqueue tasks. shutdownNow on destroy drops any that have not
	 * fired yet.
	 */
	private final ScheduledExecutorService scheduledExecService = Executors.newScheduledThreadPool(2);
	private static final Logger logger = LoggerFactory.getLogger(MessageConsumerWorker.class);

	@PostConstruct
	protected void initChannelMap() {
		Map<String, IMessageChannel> tmpChannelMap = SpringBeanUtil.getApplicationContext()
				.getBeansOfType(IMessageChannel.class);
		if (CollectionUtils.isEmpty(tmpChannelMap)) {
			channelMap = new HashMap<String, IMessageChannel>(0);
		} else {
			channelMap = tmpChannelMap;
		}
	}

	@PreDestroy
	private void shutdownScheduler() {
		scheduledExecService.shutdownNow();
	}

	public MessageConsumerWorker() {
		CommonThreadPool pool = new CommonThreadPool();
		// The message queue is bounded to 10000 entries.
		ProductQueueStore<IMessage> store = new ProductQueueStore<IMessage>(10000);
		// This worker is passed in so that every queued message ends up in doWork.
		patten = new ProdConsuPatten<IMessage>(pool, store, this, null);
		patten.start();
	}

	@Deprecated // 此方法阻塞，有可能会导致业务阻塞，不建议调用
	public void send(IMessage message) throws InterruptedException {
		if (message == null)
			return;

		// put can block the caller, which is why the deprecation note advises against this method.
		patten.put(message);
	}

	/**
	 * 直接发送并阻塞
	 *
	 * @param message
	 */
	public void sendDirect(IMessage message) {
		// Runs on the caller's thread, including the channel send and the database write-back.
		this.doWork(message);
	}

	public void sendDelay(int seconds, IMessage message) {
		if (message == null)
			return;

		// When the delay ends the task only enqueues the message. The actual sending still happens
		// in doWork through the queue.
		scheduledExecService.schedule(new ScheduledTask(message), seconds, TimeUnit.SECONDS);
	}

	@Override
	public void doWork(IMessage message) {
		logger.info("-------doWork----start----");

		String failInfo = null;
		// Becomes FAIL when no channel bean matches, since nothing is sent.
		int sendStatus = MsgConstants.SendStatus.SEND.getCode();
		Long id = message.id();
		try {
			// The record is reloaded by id, so the channel is chosen from what is stored rather
			// than from the message object.
			MessageEo messageEo = messageDas.selectByPrimaryKey(id);
			ChannelEo cubeChannelEo = channelSelectService.adaptChannel(messageEo);
			IMessageChannel messageChannel = channelMap.get(cubeChannelEo.getBeanName());

			if (null!=messageChannel) {
				// The stored channel config is attached before sending, so the channel receives
				// the config of the channel actually chosen.
				message.setChannelConfig(cubeChannelEo.getConfig());
				if (sendEnabled) {
					messageChannel.send(message);
				} else {
					sendStatus = MsgConstants.SendStatus.FAKE_SEND.getCode();
				}
			} else {
				logger.info("Channel is null when send {}! channelBeanName:{}", id, cubeChannelEo.getBeanName());
				failInfo = "Channel is null, channelBeanName:" + cubeChannelEo.getBeanName();
				sendStatus = MsgConstants.SendStatus.FAIL.getCode();
			}
		} catch (Exception e) {
			// Any exception, including one thrown by the channel's send, turns into FAIL with the
			// exception message as failInfo.
			failInfo = e.getMessage();
			sendStatus = MsgConstants.SendStatus.FAIL.getCode();
			logger.error("doWork Exception:", e);
		}

		// A new MessageEo holding only the id and the outcome fields is handed to updateSelective.
		// The write-back happens whatever the status, including after a failure.
		MessageEo messageEo = new MessageEo();
		messageEo.setId(id);
		// The content is taken from the message as it stands after sending.
		messageEo.setContent(message.content());// 回写发送内容
		messageEo.setSendStatus(sendStatus);
		messageEo.setFailInfo(failInfo);
		messageEo.setSendTime(new Date());
		messageEo.setSender(message.sender());
		messageDas.updateSelective(messageEo);

		// For in-mail messages, the cached status for the targets is set to UN_READ after the
		// database update.
		if (message instanceof InMailMessage) {
			InMailMessage inMailMessage = (InMailMessage) message;
			// 站内信，更新缓存状态值
			InMailUtils.updateInMailStatusCache(inMailMessage.tenantId(), inMailMessage.instanceId(),
					inMailMessage.msgType(), MsgConstants.MsgStatus.UN_READ.getCode(), inMailMessage.targets(),
					cacheService);
		}
	}

	/**
	 * This is an inner class so that it can reach patten. If run is interrupted, the message is
	 * logged and never enqueued.
	 */
	class ScheduledTask implements Runnable {

		private final IMessage message;

		public ScheduledTask(IMessage message) {
			this.message = message;
		}

		@Override
		public void run() {
			try {
				patten.put(message);
			} catch (InterruptedException e) {
				logger.error("延时发送任务执行抛出InterruptedException:", e);
			}
		}
	}

}
