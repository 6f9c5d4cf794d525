package com.brasanor.yundt.cube.center.meta.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * 发布hsf 接口地址.
 */
@Configuration("metaHSFProviderConfig")
@ConditionalOnProperty(prefix = "cube.center.meta.hsf.conf", name = {"enabled"}, havingValue = "true", matchIfMissing = true)
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource(value = { "config/rpc/hsf/hsf-*-provider.xml" })
public class HSFProviderConfig {

}
