/*
 * Enables Feign clients in the scheduler API and module context API packages, but only under the
 * springcloud profile. It is skipped when a bean named `xxlJobFeignClientConfig` is already
 * registered.
 */
package com.brasanor.yundt.cube.center.scheduler.client.assemble;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Configuration("schedulerFeignClientConfig")
@Profile("springcloud")
@EnableFeignClients(basePackages = { "com.brasanor.yundt.cube.center.scheduler.api", "com.brasanor.yundt.module.context.api" })
@ConditionalOnMissingBean(name = "xxlJobFeignClientConfig")
public class FeignClientConfig {

}
