package com.brasanor.yundt.cube.meta.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Both conditions must hold: cube.center.meta.hsf.conf.enabled is "true" or unset, and
 * brasanor.deploy is 'edas' or 'edas_hsf'. It then imports every hsf-*-provider.xml.
 */
@Configuration("metaHSFProviderConfig")
@ConditionalOnProperty(prefix = "cube.center.meta.hsf.conf",name = "enabled",havingValue = "true", matchIfMissing = true)
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource(value =
        {
                "config/rpc/hsf/hsf-*-provider.xml"
        })
public class HSFProviderConfig {
}
