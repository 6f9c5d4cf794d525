/*
 * Holds settings that Spring Boot binds from the order.inform.mq prefix: method names, a url, and
 * exchange and route-key pairs for deliver and receive order informs. Lombok generates the
 * accessors.
 */
package com.brasanor.yundt.cube.center.inventory.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Data
@Component
@ConfigurationProperties(prefix = "order.inform.mq")
public class OrderInformMqConfig {
    private String method;
    private String receiveMethod;

    private String url;

    private String deliverOrderInformExchange;

    private String deliverOrderInformRouteKey;

    private String receiveOrderInformExchange;

    /**
     * The capital F in this field name makes its relaxed-binding key
     * receive-order-in-form-route-key.
     */
    private String receiveOrderInFormRouteKey;
}
