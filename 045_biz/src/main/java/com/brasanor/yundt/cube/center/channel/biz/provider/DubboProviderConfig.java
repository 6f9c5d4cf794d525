package com.brasanor.yundt.cube.center.channel.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Active only when brasanor.deploy is exactly 'dubbo'. Otherwise the Dubbo provider XML is never
 * imported.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'dubbo'")
@ImportResource({
        "classpath:config/rpc/dubbo/dubbo-provider-config.xml"
})
public class DubboProviderConfig {
}
