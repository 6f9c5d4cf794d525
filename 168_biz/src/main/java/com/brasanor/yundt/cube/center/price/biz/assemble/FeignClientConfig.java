package com.brasanor.yundt.cube.center.price.biz.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * 启用 Feign Client 配置
 *
 */
@Configuration("bizPriceFeignClientConfig")
@EnableFeignClients(basePackages = "com.brasanor.yundt.cube.**.api")
public class FeignClientConfig {


}
