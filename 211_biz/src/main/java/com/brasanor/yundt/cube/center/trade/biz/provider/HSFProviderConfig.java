package com.brasanor.yundt.cube.center.trade.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * HSF服务发布配置
 */
@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource(value = { "config/rpc/hsf/hsf-*-provider.xml" })
public class HSFProviderConfig {
}
