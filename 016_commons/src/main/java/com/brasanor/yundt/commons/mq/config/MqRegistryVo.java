package com.brasanor.yundt.commons.mq.config;

import java.util.Map;

/**
 * @description mq注册中心VO
 *
 */
public class MqRegistryVo {

	private String singleTopic;
	private String publishTopic;

	/**
	 * Null unless a setter is called; the default topic object built in CommonsMqConfig never sets
	 * them.
	 */
	private Map<String, String> consumerMapping;
	private Map<String, String> topicMapping;

	/**
	 * @return the singleTopic
	 */
	public String getSingleTopic() {
		return singleTopic;
	}

	/**
	 * @param singleTopic
	 *            the singleTopic to set
	 */
	public void setSingleTopic(String singleTopic) {
		this.singleTopic = singleTopic;
	}

	/**
	 * @return the publishTopic
	 */
	public String getPublishTopic() {
		return publishTopic;
	}

	/**
	 * @param publishTopic
	 *            the publishTopic to set
	 */
	public void setPublishTopic(String publishTopic) {
		this.publishTopic = publishTopic;
	}

	/**
	 * @return the consumerMapping
	 */
	public Map<String, String> getConsumerMapping() {
		return consumerMapping;
	}

	/**
	 * @param consumerMapping
	 *            the consumerMapping to set
	 */
	public void setConsumerMapping(Map<String, String> consumerMapping) {
		this.consumerMapping = consumerMapping;
	}
	
	/**
	 * Throws NullPointerException while consumerMapping is null; returns null for an unknown env
	 * or one mapped to null.
	 */
	public String getConsumer(String env) {
		if (consumerMapping.containsKey(env)) {
			return consumerMapping.get(env);
		}
		
		return null;
	}

	/**
	 * @return the topicMapping
	 */
	public Map<String, String> getTopicMapping() {
		return topicMapping;
	}

	/**
	 * @param topicMapping
	 *            the topicMapping to set
	 */
	public void setTopicMapping(Map<String, String> topicMapping) {
		this.topicMapping = topicMapping;
	}
	
	/**
	 * Same rules as getConsumer, applied to topicMapping.
	 */
	public String getTopic(String env) {
		if (topicMapping.containsKey(env)) {
			return topicMapping.get(env);
		}
		
		return null;
	}
}
