/*
 * Base for Swiftpass status queries. It fixes the check service's input to a String trade id,
 * leaves the response type M open, and exposes the injected partner client to subclasses and
 * through a getter and setter.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.SpPartnerService;

import javax.annotation.Resource;

public abstract class AbstractSpQueryGatewayService<M> extends AbstractGatewayCheckService<String, M> {

    @Resource
    protected SpPartnerService spPartnerService;

    public SpPartnerService getSpPartnerService() {
        return spPartnerService;
    }

    public void setSpPartnerService(SpPartnerService spPartnerService) {
        this.spPartnerService = spPartnerService;
    }
}
