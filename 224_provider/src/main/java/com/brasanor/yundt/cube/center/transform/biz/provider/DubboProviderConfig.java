package com.brasanor.yundt.cube.center.transform.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Loads the Dubbo provider XML only when brasanor.deploy is exactly 'dubbo'; edas values use HSF
 * instead.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@ImportResource("classpath:config/rpc/dubbo/dubbo-provider-config.xml")
public class DubboProviderConfig {

}
