/*
 * Turns on Feign client scanning for the listed API packages so their client interfaces can be
 * injected into this module's services; the class itself declares no beans.
 */
package com.brasanor.yundt.cube.center.item.biz.base.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = {"com.brasanor.yundt.cube.center.data.api.query",
        "com.brasanor.yundt.cube.center.scheduler",
        "com.brasanor.yundt.cube.center.shop",
        "com.brasanor.yundt.cube.center.member.api",
        "com.brasanor.yundt.cube.center.user.api",
        "com.brasanor.yundt.cube.center.identity",
        "com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query"})
public class FeignClientConfig {
}
