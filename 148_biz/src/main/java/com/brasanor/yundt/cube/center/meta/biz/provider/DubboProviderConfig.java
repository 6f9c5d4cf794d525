package com.brasanor.yundt.cube.center.meta.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * 发布dubbo 接口地址.
 */
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@Configuration
@ImportResource(value = { "classpath:config/rpc/dubbo/dubbo-provider-config.xml" })
public class DubboProviderConfig {

}
