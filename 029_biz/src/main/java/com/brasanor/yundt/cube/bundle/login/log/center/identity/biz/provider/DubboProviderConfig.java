package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 *
 * <p>Description: dubbo provider configuration</p>
 *
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@ImportResource("classpath:config/rpc/dubbo/dubbo-provider-config.xml")
public class DubboProviderConfig {
}
