/*
 * Base for UnionPay customer-scans-business query services: it fixes the check input type to a
 * String and gives subclasses an injected partner client with accessors.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;

import javax.annotation.Resource;

public abstract class AbstractWebPayQueryGatewayService<M> extends AbstractGatewayCheckService<String, M> {

    /**
     * Filled by resource injection; the setter also allows wiring it by hand.
     */
    @Resource
    protected UnionPayPartnerService unionPayPartnerService;

    public UnionPayPartnerService getUnionPayPartnerService() {
        return unionPayPartnerService;
    }

    public void setUnionPayPartnerService(UnionPayPartnerService unionPayPartnerService) {
        this.unionPayPartnerService = unionPayPartnerService;
    }
}
