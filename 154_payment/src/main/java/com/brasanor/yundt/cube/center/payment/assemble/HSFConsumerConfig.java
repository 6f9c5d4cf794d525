package com.brasanor.yundt.cube.center.payment.assemble;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
  * @Description 仅在edas模式加载以下配置模块
  */
@Configuration
@Profile("edas")
@ImportResource({"config/rpc/hsf/hsf-*-consumer.xml"})
public class HSFConsumerConfig {
}
