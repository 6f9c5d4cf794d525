package com.brasanor.yundt.cube.center.transform.biz.provider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * @className: HSFProviderConfig
 * @desc: HSF暴露服务--------若不需要HSF服务发布, 则注释此这段代码
 */

@Configuration
@ConditionalOnExpression("'${brasanor.deploy}' == 'edas' or  '${brasanor.deploy}' == 'edas_hsf'")
@ImportResource(value = "config/rpc/hsf/hsf-*-provider.xml")
public class HSFProviderConfig {

}
