// Stand-in for the outside seller and address mapping services' client configuration.
package com.yx.demo.center.standin;

import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class DemoCenterStandInAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(ISellerExtendsQueryApi.class)
    public DemoCenterStandIn demoCenterStandIn() {
        return new DemoCenterStandIn();
    }
}
