package com.brasanor.yundt.cube.center.customer.biz.customer.provide;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * <p>
 * Description: edas环境的HSF服务发布
 * </p>
 */
@Profile("edas")
@ImportResource("classpath:config/rpc/hsf/hsf-itemapi-provider.xml")
@Configuration
public class HSFProviderConfig {
}
