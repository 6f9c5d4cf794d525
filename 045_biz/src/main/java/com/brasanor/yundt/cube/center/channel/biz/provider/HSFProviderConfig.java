package com.brasanor.yundt.cube.center.channel.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Active when brasanor.deploy is 'edas' or 'edas_hsf'. Imports every file matching
 * hsf-*-provider.xml.
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource({
        "config/rpc/hsf/hsf-*-provider.xml"
})
public class HSFProviderConfig {
}
