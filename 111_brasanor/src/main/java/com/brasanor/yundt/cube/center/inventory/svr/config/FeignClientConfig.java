/*
 * Turns the Feign client interfaces in the listed API packages into injectable beans. It also
 * registers ModelAttributeRequestInterceptor, so outgoing Feign GET requests have their JSON body
 * rewritten into query parameters before they are sent.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = { "com.brasanor.cube", "com.brasanor.yundt.cube.center.data.api","com.brasanor.yundt.cube.center.trade",
        "com.brasanor.yundt.cube.center.user.api","com.brasanor.yundt.cube.center.identity.api","com.brasanor.yundt.cube.center.scheduler.api","com.brasanor.yundt.cube.center.rebate.api",
        "com.brasanor.yundt.cube.center.item.api","com.brasanor.yundt.cube.center.customer.api","com.yx.tcbj.center.rebate.api"
        ,"com.yx.tcbj.center.customer.api"
        ,"com.yx.tcbj.center.shop.api"

        ,"com.brasanor.tcbj.api"
        ,"com.brasanor.tcbj.center.openapi.api"
        ,"com.brasanor.tcbj.center.control.api"
})
public class FeignClientConfig {

    // Spring Cloud OpenFeign applies RequestInterceptor beans from the context to its clients, so
    // declaring this bean is enough to activate the rewrite.
    @Bean
    public ModelAttributeRequestInterceptor  requestInterceptor(){
        return  new ModelAttributeRequestInterceptor();
    }
}
