package com.brasanor.yundt.cube.meta.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Active only when brasanor.deploy is exactly 'dubbo'; it then imports the Dubbo provider XML.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@ImportResource(value =
        {
                "classpath:config/rpc/dubbo/dubbo-provider-config.xml"
        })
public class DubboProviderConfig {
}
