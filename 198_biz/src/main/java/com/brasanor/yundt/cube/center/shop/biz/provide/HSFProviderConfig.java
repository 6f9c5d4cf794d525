package com.brasanor.yundt.cube.center.shop.biz.provide;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * @description : 提供的hsf服务
 */
@Configuration
@Profile("edas")
@ImportResource({"classpath:config/rpc/hsf/hsf-shopapi-provider.xml"})
public class HSFProviderConfig {
}
