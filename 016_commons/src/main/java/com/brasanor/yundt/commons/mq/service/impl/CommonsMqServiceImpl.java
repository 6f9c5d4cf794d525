/*
 * Puts one facade over an injected producer and consumer for point-to-point and broadcast
 * messaging. Every send overload ends in one of four WithThrownException methods. Each of these
 * resolves the topic through MessageQueue, adapts the tag to the registry type and sends. On
 * failure it hands a RetryMessageVo to the error-message service and then rethrows. Plain variants
 * catch and log that exception, Async variants run the same call through Spring's @Async, and
 * overloads without a topic fill in the default single or publish topic. Listener setup takes
 * processors from CommonsMqHelper and registers point-to-point and broadcast separately or
 * together, depending on the registry type.
 */
package com.brasanor.yundt.commons.mq.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.mq.api.IConsumer;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.api.IProducer;
import com.brasanor.huieryun.mq.constant.MessageType;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.yundt.commons.config.SystemConfig;
import com.brasanor.yundt.commons.constant.MessageQueue;
import com.brasanor.yundt.commons.mq.config.CommonsMqConstants;
import com.brasanor.yundt.commons.mq.config.RetryMessageVo;
import com.brasanor.yundt.commons.mq.helper.CommonsMqHelper;
import com.brasanor.yundt.commons.mq.service.ICommonsErrorMsgService;
import com.brasanor.yundt.commons.mq.service.ICommonsMqService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service("commonsMqService")
public class CommonsMqServiceImpl implements ICommonsMqService {
	
	private static Logger logger = LoggerFactory.getLogger(CommonsMqServiceImpl.class);
	
	@Resource
	private IProducer commonsProducer;
	@Resource
	private IConsumer commonsConsumer;
	@Resource
	private MessageRegistryVo messageRegistryVo;
	@Resource
	private ICommonsErrorMsgService commonsErrorMsgService;
	
	/**
	 * Read from the brasanor.env.module property and used only to build the default consumer queue
	 * name in getActiveModule.
	 */
	@Value("${brasanor.env.module}")
	private String envModule;

	@Override
	public IProducer getCommonsProducer() {
		return commonsProducer;
	}

	public void setCommonsProducer(IProducer commonsProducer) {
		this.commonsProducer = commonsProducer;
	}

	public IConsumer getCommonsConsumer() {
		return commonsConsumer;
	}

	public void setCommonsConsumer(IConsumer commonsConsumer) {
		this.commonsConsumer = commonsConsumer;
	}

	public MessageRegistryVo getMessageRegistryVo() {
		return messageRegistryVo;
	}

	public void setMessageRegistryVo(MessageRegistryVo messageRegistryVo) {
		this.messageRegistryVo = messageRegistryVo;
	}

	public String getEnvModule() {
		return envModule;
	}

	public void setEnvModule(String envModule) {
		this.envModule = envModule;
	}

	@Override
	public void sendSingleMessage(String tag, Object msg, Long delayTime) {
		try {
			// Delegates to the throwing variant. Any exception is only logged here, including a
			// failed send that was already recorded for retry.
			sendSingleMessageWithThrownException(tag, msg, delayTime);
		} catch (Exception e) {
			logger.error("发送点对点延迟MQ消息出现异常", e);
		}
	}

	@Override
	public void sendSingleMessage(String tag, Object msg) {
		try {
			sendSingleMessageWithThrownException(tag, msg);
		} catch (Exception e) {
			logger.error("发送MQ消息出现异常", e);
		}
	}

	@Override
	public void sendSingleMessageWithThrownException(String tag, Object msg, Long delayTime) {
		// Fills in the default point-to-point topic; topic and tag are resolved later, in the
		// four-argument overload.
		sendSingleMessageWithThrownException(CommonsMqConstants.DEFAULT_MQ_TOPIC.getSingleTopic(),
				tag, msg, delayTime);
	}

	@Override
	public void sendSingleMessageWithThrownException(String tag, Object msg) {
		sendSingleMessageWithThrownException(CommonsMqConstants.DEFAULT_MQ_TOPIC.getSingleTopic(),
				tag, msg);
		
	}

	@Async
	@Override
	public void sendSingleMessageAsync(String tag, Object msg) {
		sendSingleMessage(tag, msg);
	}

	@Async
	@Override
	public void sendSingleMessageAsync(String tag, Object msg, Long delayTime) {
		sendSingleMessage(tag, msg, delayTime);
	}

	/**
	 * The method is void and asynchronous, so a thrown exception never reaches the caller. Spring
	 * hands it to its handler for uncaught async exceptions.
	 */
	@Async
	@Override
	public void sendSingleMessageAsyncWithThrownException(String tag, Object msg) {
		sendSingleMessageWithThrownException(tag, msg);
	}

	@Async
	@Override
	public void sendSingleMessageAsyncWithThrownException(String tag, Object msg, Long delayTime) {
		sendSingleMessageWithThrownException(tag, msg, delayTime);
	}

	@Override
	public void sendSingleMessage(String topic, String tag, Object msg, Long delayTime) {
		try {
			sendSingleMessageWithThrownException(topic, tag, msg, delayTime);
		} catch (Exception e) {
			logger.error("发送点对点延迟MQ消息出现异常", e);
		}
	}

	@Override
	public void sendSingleMessage(String topic, String tag, Object msg) {
		try {
			sendSingleMessageWithThrownException(topic, tag, msg);
		} catch (Exception e) {
			logger.error("发送MQ消息出现异常", e);
		}
	}

	@Override
	public void sendSingleMessageWithThrownException(String topic, String tag, Object msg, Long delayTime) {
		// The topic and tag are resolved before logging and sending, so the log line and the retry
		// record both carry the resolved names, not the caller's.
		topic = MessageQueue.getMsgTopicName(topic);
		tag = parseTag(tag);
		logger.info("开始发送点对点MQ消息，topic:{}, tag：{}， msg：{}， delayTime：{}", topic, tag, JSON.toJSONString(msg), delayTime);
		try {
			// delayTime is unboxed inside the try, so a null delay raises NullPointerException.
			// That exception is caught below, recorded for retry and rethrown like any send
			// failure.
			commonsProducer.sendSingleMessage(topic, tag, msg, delayTime.longValue());
		} catch (Exception e) {
			logger.error("消息发送失败， 暂存缓存通过定时任务补偿， 再次投递信息", e);
			// The retry record holds the kind "single", the resolved topic and tag, and the
			// message, but no delay. dumpErrorMsg is @Async on another bean, so recording the
			// failure does not hold up the rethrow.
			commonsErrorMsgService.dumpErrorMsg(new RetryMessageVo("single", topic, tag, msg));
			// Rethrowing lets the plain variants log the failure and the throwing variants pass it
			// on. Rethrowing a caught Exception compiles because the try body can only throw
			// unchecked exceptions.
			throw e;
		}
	}

	@Override
	public void sendSingleMessageWithThrownException(String topic, String tag, Object msg) {
		topic = MessageQueue.getMsgTopicName(topic);
		tag = parseTag(tag);
		logger.info("开始发送点对点MQ消息，topic :{}, tag：{}， msg：{}", topic, tag, JSON.toJSONString(msg));
		try {
			// Same steps as the delayed overload, but calls the producer's send without a delay.
			commonsProducer.sendSingleMessage(topic, tag, msg);
		} catch (Exception e) {
			logger.error("消息发送失败， 暂存缓存通过定时任务补偿， 再次投递信息", e);
			commonsErrorMsgService.dumpErrorMsg(new RetryMessageVo("single", topic, tag, msg));
			throw e;
		}
	}

	@Async
	@Override
	public void sendSingleMessageAsync(String topic, String tag, Object msg) {
		sendSingleMessage(topic, tag, msg);
	}

	@Async
	@Override
	public void sendSingleMessageAsync(String topic, String tag, Object msg, Long delayTime) {
		sendSingleMessage(topic, tag, msg, delayTime);
	}
	
	@Async
	@Override
	public void sendSingleMessageAsyncWithThrownException(String topic, String tag, Object msg) {
		sendSingleMessageWithThrownException(topic, tag, msg);
	}

	@Async
	@Override
	public void sendSingleMessageAsyncWithThrownException(String topic, String tag, Object msg, Long delayTime) {
		sendSingleMessageWithThrownException(topic, tag, msg, delayTime);
	}

	@Override
	public void publishMessage(String tag, Object msg) {
		// Routes through the catching publishMessage, so a failure with the default publish topic
		// is only logged.
		publishMessage(CommonsMqConstants.DEFAULT_MQ_TOPIC.getPublishTopic(),
				tag, msg);
	}

	@Override
	public void publishMessage(String tag, Object msg, Long delayTime) {
		publishMessage(CommonsMqConstants.DEFAULT_MQ_TOPIC.getPublishTopic(),
				tag, msg, delayTime);
	}
	
	@Override
	public void publishMessageWithThrownException(String tag, Object msg) {
		publishMessageWithThrownException(CommonsMqConstants.DEFAULT_MQ_TOPIC.getPublishTopic(),
				tag, msg);
	}

	@Override
	public void publishMessageWithThrownException(String tag, Object msg, Long delayTime) {
		publishMessageWithThrownException(CommonsMqConstants.DEFAULT_MQ_TOPIC.getPublishTopic(),
				tag, msg, delayTime);
	}

	@Override
	public void publishMessage(String topic, String tag, Object msg) {
		try {
			publishMessageWithThrownException(topic, tag, msg);
		} catch (Exception e) {
			logger.error("发送订阅延迟MQ消息出现异常", e);
		}
	}

	@Override
	public void publishMessage(String topic, String tag, Object msg, Long delayTime) {
		try {
			publishMessageWithThrownException(topic, tag, msg, delayTime);
		} catch (Exception e) {
			logger.error("发送订阅延迟MQ消息出现异常", e);
		}
	}

	@Override
	public void publishMessageWithThrownException(String topic, String tag, Object msg) {
		topic = MessageQueue.getMsgTopicName(topic);
		tag = parseTag(tag);
		logger.info("开始发送订阅MQ消息， topic:{}, tag：{}， msg：{}", topic, tag, JSON.toJSONString(msg));
		try {
			// Broadcast uses the producer's sendMessage rather than sendSingleMessage. A failure
			// is recorded with the kind "publish" instead of "single".
			commonsProducer.sendMessage(topic, tag, msg);
		} catch (Exception e) {
			logger.error("消息发送失败， 暂存缓存通过定时任务补偿， 再次投递信息", e);
			commonsErrorMsgService.dumpErrorMsg(new RetryMessageVo("publish", topic, tag, msg));
			throw e;
		}
	}

	
	@Override
	public void publishMessageWithThrownException(String topic, String tag, Object msg, Long delayTime) {
		topic = MessageQueue.getMsgTopicName(topic);
		tag = parseTag(tag);
		logger.info("开始发送订阅MQ消息，topic:{}, tag：{}， msg：{}, delayTime:{}", topic, tag,
				JSON.toJSONString(msg), delayTime);
		try {
			// As in the point-to-point case, a null delayTime fails at unboxing and is recorded
			// and rethrown like a send failure.
			commonsProducer.sendMessage(topic, tag, msg, delayTime.longValue());
		} catch (Exception e) {
			logger.error("消息发送失败， 暂存缓存通过定时任务补偿， 再次投递信息", e);
			commonsErrorMsgService.dumpErrorMsg(new RetryMessageVo("publish", topic, tag, msg));
			throw e;
		}
	}
	
	@Async
	@Override
	public void publishMessageAsync(String tag, Object msg) {
		publishMessage(tag, msg);
	}
	
	@Async
	@Override
	public void publishMessageAsync(String tag, Object msg, Long delayTime) {
		publishMessage(tag, msg, delayTime);
	}

	@Async
	@Override
	public void publishMessageAsync(String topic, String tag, Object msg) {
		publishMessage(topic, tag, msg);
	}

	@Async
	@Override
	public void publishMessageAsync(String topic, String tag, Object msg, Long delayTime) {
		publishMessage(topic, tag, msg, delayTime);
	}

	@Async
	@Override
	public void publishMessageAsyncWithThrownException(String tag, Object msg) {
		publishMessageWithThrownException(tag, msg);
	}

	@Async
	@Override
	public void publishMessageAsyncWithThrownException(String tag, Object msg, Long delayTime) {
		publishMessageWithThrownException(tag, msg, delayTime);
	}

	@Async
	@Override
	public void publishMessageAsyncWithThrownException(String topic, String tag, Object msg) {
		publishMessageWithThrownException(topic, tag, msg);
	}

	@Async
	@Override
	public void publishMessageAsyncWithThrownException(String topic, String tag, Object msg, Long delayTime) {
		publishMessageWithThrownException(topic, tag, msg, delayTime);
	}

	@Override
	public void receiveSingleMessage(Map<String, IMessageProcessor> processorMap) {
		// Listens on the default single topic, with a queue name taken from getActiveModule.
		receiveSingleMessage(CommonsMqConstants.DEFAULT_MQ_TOPIC.getSingleTopic(),
				getActiveModule(), processorMap);
	}

	@Override
	public void receiveSingleMessage(String topic, String queueName, Map<String, IMessageProcessor> processorMap) {
		logger.info("监听Topic:{}, queueName:{}", topic, queueName);
		// Topic and queue name both pass through MessageQueue. parseTagMap rewrites the tag keys
		// the same way parseTag rewrites tags on the sending side, so keys and sent tags line up.
		commonsConsumer.receiveMessage(MessageQueue.getMsgTopicName(topic),
				MessageQueue.getMsgQueue(queueName), parseTagMap(processorMap));
	}

	@Override
	public void subscribeMessage(Map<String, IMessageProcessor> processorMap) {
		// Broadcast listening uses the default publish topic but the same module-derived queue
		// name as point-to-point.
		subscribeMessage(CommonsMqConstants.DEFAULT_MQ_TOPIC.getPublishTopic(), getActiveModule(), processorMap);
	}

	@Override
	public void subscribeMessage(String topic, String queueName, Map<String, IMessageProcessor> processorMap) {
		logger.info("监听Topic:{}, queueName:{}", topic, queueName);
		commonsConsumer.subscribe(MessageQueue.getMsgTopicName(topic),
				MessageQueue.getMsgQueue(queueName), parseTagMap(processorMap));
	}

	/**
	 * A non-blank configured consumer id wins. Otherwise the name is CID_ plus the module with
	 * dashes turned into underscores: order-service gives CID_order_service. String.valueOf turns
	 * a null module into "null", giving CID_null.
	 */
	private String getActiveModule() {
		return StringUtils.isBlank(SystemConfig.getConsumerId())?
				"CID_"+String.valueOf(envModule).replace("-","_"):SystemConfig.getConsumerId();
	}

	/**
	 * The tag is rewritten through MessageQueue.getMsgQueue only when the registry type matches
	 * MessageType.RABBIT's name, ignoring case. Any other type gets the tag back unchanged.
	 */
	private String parseTag(String tag){
		if (MessageType.RABBIT.getName().equalsIgnoreCase(messageRegistryVo.getType())){
			tag = MessageQueue.getMsgQueue(tag);
		}
		return tag;
	}

	/**
	 * 转化标签key，用于Rabbit的消息分发监听
	 * @param tagMap 标签集合
	 * @return 标签集合
	 */
	private Map<String,IMessageProcessor> parseTagMap(Map<String,IMessageProcessor> tagMap){
		// For the Rabbit type this builds a new map and leaves the caller's map untouched. If two
		// tags rewrite to the same key, the later one in iteration order replaces the earlier.
		// Other types get the caller's map itself.
		if (MessageType.RABBIT.getName().equalsIgnoreCase(messageRegistryVo.getType())){
			Map<String,IMessageProcessor> map = new HashMap<String,IMessageProcessor>();
			for(String tag : tagMap.keySet()){
				map.put(parseTag(tag),tagMap.get(tag));
			}
			return map;
		}
		return tagMap;
	}

	@Override
	public void subscribeMessage() {
		// Null topic and queue name select the default topics and module-derived queue names in
		// the branches below.
		subscribeMessage(null, null);
	}

	@Override
	public void subscribeMessage(String topic, String queueName) {
		//如果是Rabbit，点对点与订阅分开
		if (MessageType.RABBIT.getName().equalsIgnoreCase(messageRegistryVo.getType())){
			logger.info("监听点对点消息");
			Map<String, IMessageProcessor> listenerHandlerMap = CommonsMqHelper.getSingleProcessors();
			if(null != listenerHandlerMap){
				// A null topic selects the defaults. A queueName given without a topic is then
				// ignored.
				if(null != topic){
					receiveSingleMessage(topic, queueName, listenerHandlerMap);
				}else{
					receiveSingleMessage(listenerHandlerMap);
				}
			}
			listenerHandlerMap = CommonsMqHelper.getPublishProcessors();
			if(null != listenerHandlerMap){
				if(null == topic){
					subscribeMessage(listenerHandlerMap);
				}else{
					subscribeMessage(topic, queueName, listenerHandlerMap);
				}
			}
		}else{
			//点对点与订阅一起
			logger.info("监听消息-阿里云MQ");
			// All processors go into one broadcast subscription. keySet() is called directly, so
			// this branch relies on a non-null map, unlike the Rabbit branch.
			Map<String, IMessageProcessor> listenerHandlerMap = CommonsMqHelper.getAllProcessors();
			if(CollectionUtils.isNotEmpty(listenerHandlerMap.keySet())) {
				
				if(null == topic) {
					subscribeMessage(listenerHandlerMap);
				}else {
					// With an explicit topic the queue name gets the CID_ prefix, the same prefix
					// getActiveModule uses: orders becomes CID_orders, and a null queueName
					// becomes CID_null.
					queueName="CID_" + queueName;
					subscribeMessage(topic, queueName, listenerHandlerMap);
				}
				
			}else{
				// An empty processor map registers nothing, even when a topic was given.
				logger.info("不需要监听消息");
			}
		}
	}
}
