package com.brasanor.yundt.cube.center.data.svr.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * HSF服务提供配置
 */
@ImportResource("classpath*:config/cube/center/marketing/rpc/hsf/hsf-provider.xml")
@Profile({"edas", "hsf"})
@Configuration("marketingHsfProvideConfig")
public class HSFProvideConfig {
}
