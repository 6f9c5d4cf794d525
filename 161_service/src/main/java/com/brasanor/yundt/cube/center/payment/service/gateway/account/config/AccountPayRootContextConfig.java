/*
 * Registers the single account gateway bean under two more names, "gatewayService#" plus each code
 * in AccountConstants. A lookup by either pay code therefore returns the same
 * AccountGateWayService instance.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account.config;

import com.brasanor.yundt.cube.center.payment.service.constants.AccountConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AccountGateWayService;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
*@Description: 账户支付根上下文
 */
@Configuration
public class AccountPayRootContextConfig {


    @Resource
    private AccountGateWayService accountGatewayService;

    /**
     * The bean name is set explicitly, so the method name plays no part in the lookup.
     */
    @Bean(name = "gatewayService#" + AccountConstants.PAY)
    public AccountGateWayService cathayBankWebGatewayService() {
        return accountGatewayService;
    }

    @Bean(name = "gatewayService#" + AccountConstants.PAY_ACCOUNT)
    public AccountGateWayService accountGateWayService() {
        return accountGatewayService;
    }

}
