// Stand-in for the finance system's client configuration: its query APIs answer from the stand-in.
package com.brasanor.finance.api.standin;

import com.brasanor.finance.api.query.IExpressCostContractQueryApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class FinanceStandInAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(IExpressCostContractQueryApi.class)
    public FinanceQueryStandIn financeQueryStandIn() {
        return new FinanceQueryStandIn();
    }
}
