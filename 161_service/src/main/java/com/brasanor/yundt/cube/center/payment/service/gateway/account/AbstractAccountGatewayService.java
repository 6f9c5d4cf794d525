/*
 * Base for account gateway services that take an input of type T and give a result of type M. It
 * adds an AccountPartnerService to the AbstractGatewayService flow. The field is public and also
 * has a getter and setter, so subclasses can read it directly and setter injection can replace it.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.account.AccountPartnerService;

import javax.annotation.Resource;

public abstract class AbstractAccountGatewayService<T, M> extends AbstractGatewayService<T, M> {

    /**
     * 账户交易服务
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
