/*
 * Builds the message queue beans from registry settings. messageRegistryVo also fills
 * CommonsMqConstants.DEFAULT_MQ_TOPIC, then returns the connection settings. Those settings feed
 * the IMQService, which in turn makes the consumer and producer beans. The qualifiers bind each
 * step to the bean named before it, so building the producer or consumer first builds the whole
 * chain.
 */
package com.brasanor.yundt.commons.mq.config;

import com.brasanor.huieryun.mq.api.IConsumer;
import com.brasanor.huieryun.mq.api.IMQService;
import com.brasanor.huieryun.mq.api.IProducer;
import com.brasanor.huieryun.mq.api.MQFactory;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import com.brasanor.huieryun.registry.api.IRegistryService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CommonsMqConfig {
	
	@Resource
    private IRegistryService commonsRegistryService;
	  
	@Bean
	public MessageRegistryVo messageRegistryVo(){
		MqRegistryVo registryVo = commonsRegistryService.getObject("yundt.commons.mq.topic.registryvo", MqRegistryVo.class);
		// Without a topic entry in the registry, fixed single and publish topic names are used, so
		// DEFAULT_MQ_TOPIC is never left null by this method.
		if(null == registryVo) {
			registryVo = new MqRegistryVo();
			registryVo.setPublishTopic("XL_PUBLISH_MQ_TOPIC");
			registryVo.setSingleTopic("XL_SINGLE_MQ_TOPIC");
		}
		// Written before the MQ service is created, so code that runs once these beans exist can
		// read the topics.
		CommonsMqConstants.DEFAULT_MQ_TOPIC = registryVo;
		return commonsRegistryService.getObject("huieryun.messageregistryvo", MessageRegistryVo.class);
	}

	/**
	 * @return 消息服务
	 */
	@Bean
	public IMQService commonMqConfigService(@Qualifier("messageRegistryVo") MessageRegistryVo messageRegistryVo){
		return MQFactory.createMQ(messageRegistryVo);
	}

	/**
	 * @return 消费者
	 */
	@Bean
	public IConsumer commonsConsumer(@Qualifier("commonMqConfigService") IMQService commonMqConfigService){
		return commonMqConfigService.createConsumer();
	}

	/**
	 * @return 生产者
	 */
	@Bean
	public IProducer commonsProducer(@Qualifier("commonMqConfigService") IMQService commonMqConfigService){
		return commonMqConfigService.createProducer();
	}
	
}
