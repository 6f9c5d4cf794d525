/*
 * Static holder for the topic settings, filled at startup by CommonsMqConfig.
 */
package com.brasanor.yundt.commons.mq.config;

import javax.persistence.Column;

public class CommonsMqConstants {
	
	/**
	 * The name matches the registry key CommonsMqConfig reads for this value.
	 */
	@Column(name="yundt.commons.mq.topic.registryvo")
	public static MqRegistryVo DEFAULT_MQ_TOPIC;
	
}
