package com.brasanor.yundt.cube.center.payment.assemble;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

/**
 * 仅在springcloud模式加载以下配置模块
 */
@Configuration
@Profile("springcloud")
@EnableFeignClients(basePackages = {
        "com.brasanor.yundt.cube.center.account.api",
        "com.brasanor.yundt.cube.center.member.api",
        "com.brasanor.yundt.cube.biz.member.api",
        "com.brasanor.yundt.cube.center.identity.api",
        "com.brasanor.yundt.cube.center.user.api",
        "com.brasanor.yundt.cube.biz.member.api"
})
public class FeignClientConfig {

}
