package com.brasanor.yundt.module.inventory.biz.feign;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * 内部依赖所需要的Feign配置
 * </p>
 */
@Configuration
@EnableFeignClients({"com.brasanor.yundt.cube.center.inventory.api"})
public class FeignClientConfigModule {
}
