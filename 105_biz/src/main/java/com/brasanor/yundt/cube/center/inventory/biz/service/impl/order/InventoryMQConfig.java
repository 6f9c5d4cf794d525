package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Inventory MQ settings bound from inventory.mq, injected into TcbjDeliveryServiceImpl.
 */
@Component
@ConfigurationProperties(prefix = "inventory.mq")
public class InventoryMQConfig {
}
