package com.brasanor.yundt.cube.center.credit.biz.credit.assemble;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * <p>
 * HSF消费者配置装配入口
 * </p>
 *
 */

@Configuration
@Profile("edas")
@ImportResource({
        "classpath*:config/rpc/hsf/hsf-*-consumer.xml"
})
public class HSFConsumerConfig {
}
