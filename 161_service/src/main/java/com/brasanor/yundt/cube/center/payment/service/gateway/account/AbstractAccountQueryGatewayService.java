/*
 * Base for account query gateways whose input is a String and whose result is T. The shown
 * order-check subclass passes a tradeId as that input. It holds an AccountPartnerService, which
 * subclasses call from _execute to query the account side.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.account.AccountPartnerService;

import javax.annotation.Resource;

/**
 * @Description: 账户查询网关抽象层
 */
public abstract class AbstractAccountQueryGatewayService<T> extends AbstractGatewayCheckService<String, T> {


    /**
     * Injected by type, or by this field name, and read directly by subclasses.
     */
    @Resource
    public AccountPartnerService accountPartnerService;

    public AccountPartnerService getAccountPartnerService() {
        return accountPartnerService;
    }

    public void setAccountPartnerService(AccountPartnerService accountPartnerService) {
        this.accountPartnerService = accountPartnerService;
    }


}
