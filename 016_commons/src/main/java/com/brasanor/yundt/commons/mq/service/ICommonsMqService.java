package com.brasanor.yundt.commons.mq.service;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.api.IProducer;

import java.util.Map;

public interface ICommonsMqService {
	
	/**
	 * 获取Mq生产者
	 * 
	 * @return
	 */
	public IProducer getCommonsProducer();
	
	/**
	 * 点对点发送延迟消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessage(String tag, Object msg, Long delayTime);
	
	/**
	 * 发送点对点消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessage(String tag, Object msg);
	
	/**
	 * 点对点发送延迟消息,发送失败重新抛出异常
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageWithThrownException(String tag, Object msg, Long delayTime);
	
	/**
	 * 发送点对点消息失败重新抛出异常
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessageWithThrownException(String tag, Object msg);
	
	/**
	 * 点对点异步方式发送消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessageAsync(String tag, Object msg);
	
	/**
	 * 点对点异步发送延迟消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageAsync(String tag, Object msg, Long delayTime);
	
	/**
	 * 异步方式发送点对点失败抛出异常消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessageAsyncWithThrownException(String tag, Object msg);
	
	/**
	 * 异步方式发送点对点延迟失败抛出异常消息
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageAsyncWithThrownException(String tag, Object msg, Long delayTime);
	
	/**
	 * 发送点对点延迟消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessage(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 发送点对点消息
	 * 
	 * 可以自定义[微服务名-msgqueue]
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessage(String topic, String tag, Object msg);
	
	/**
	 * 发送点对点延迟消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageWithThrownException(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 发送点对点消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessageWithThrownException(String topic, String tag, Object msg);
	
	/**
	 * 点对点异步方式发送消息
	 * 
	 * 可以自定义[微服务名-msgqueue]
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	
	public void sendSingleMessageAsync(String topic, String tag, Object msg);
	
	/**
	 * 点对点异步方式发送延迟消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * 发送失败时不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageAsync(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 点对点异步方式发送消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void sendSingleMessageAsyncWithThrownException(String topic, String tag, Object msg);
	
	/**
	 * 点对点异步方式发送延迟消息
	 * 
	 * 可以自定义[微服务名-MsgQueue]
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 * @param delayTime
	 */
	public void sendSingleMessageAsyncWithThrownException(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 广播发送消息
	 * 
	 * 唯一Topic, 不能自定义, 不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessage(String tag, Object msg);
	
	/**
	 * 广播发送延迟消息
	 * 
	 * 唯一Topic,不能自定义, 不抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessage(String tag, Object msg, Long delayTime);
	
	/**
	 * 广播发送消息,抛出异常
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageWithThrownException(String tag, Object msg);
	
	/**
	 * 广播延迟发送消息,抛出异常
	 * 
	 * 唯一Topic, 不能自定义
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageWithThrownException(String tag, Object msg, Long delayTime);
	
	/**
	 * 广播发送消息
	 * 
	 * 可以自定义Topic, 不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessage(String topic, String tag, Object msg);
	
	/**
	 * 广播发送延迟消息
	 * 
	 * 可以自定义Topic, 不抛出异常
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessage(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 广播发送消息,抛出异常
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageWithThrownException(String topic, String tag, Object msg);
	
	/**
	 * 广播延迟发送消息,抛出异常
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageWithThrownException(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 异步发送消息
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsync(String tag, Object msg);
	
	/**
	 * 异步延迟发送消息
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsync(String tag, Object msg, Long delayTime);
	
	/**
	 * 异步发送消息
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsync(String topic, String tag, Object msg);
	
	/**
	 * 异步延迟发送消息
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsync(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 异步发送消息,抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsyncWithThrownException(String tag, Object msg);
	
	/**
	 * 异步延迟发送消息,抛出异常
	 * 
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsyncWithThrownException(String tag, Object msg, Long delayTime);
	
	/**
	 * 异步发送消息,抛出异常
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsyncWithThrownException(String topic, String tag, Object msg);
	
	/**
	 * 异步延迟发送消息,抛出异常
	 * 
	 * 可以自定义Topic
	 * 
	 * @param topic
	 * @param tag
	 * @param msg
	 */
	public void publishMessageAsyncWithThrownException(String topic, String tag, Object msg, Long delayTime);
	
	/**
	 * 点对点消息监听通用方法，使用默认的Topic
	 *
	 * @param processorMap
	 */
	public void receiveSingleMessage(Map<String, IMessageProcessor> processorMap);
	
	/**
	 * 点对点消息监听通用方法
	 * 
	 * @param topic
	 * @param queueName
	 * @param processorMap
	 */
	public void receiveSingleMessage(String topic, String queueName, Map<String, IMessageProcessor> processorMap);
	
	/**
	 * 消息订阅通用方法，使用默认的Topic
	 * 
	 * @param processorMap
	 */
	public void subscribeMessage(Map<String, IMessageProcessor> processorMap);
	
	/**
	 * 消息订阅通用方法
	 * 
	 * @param topic
	 * @param queueName
	 * @param processorMap
	 */
	public void subscribeMessage(String topic, String queueName, Map<String, IMessageProcessor> processorMap);
	
	/**
	 * 使用默认Topic和MessageQueue消息监听
	 */
	public void subscribeMessage();
	
	/**
	 * 消息监听方法
	 * 
	 * @param topic
	 * @param queueName
	 */
	public void subscribeMessage(String topic, String queueName);
}
