package com.brasanor.yundt.cube.center.customer.biz.customer.assemble;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * <p>
 * Description: edas环境的HSF服务引用
 * </p>
 */
@Profile("edas")
@ImportResource("classpath*:config/rpc/hsf/hsf-*-consumer.xml")
@Configuration
public class HSFConsumerConfig {
}
