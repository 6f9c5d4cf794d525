/*
 * Implements the site proxy on the shared proxy base class, choosing per call between a delegate
 * proxy and the Feign client. A delegate result is used when one is present; otherwise the call
 * goes to the remote endpoint.
 */
package com.ralrorix.dg.base.center.shop.proxy.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.shop.api.ISiteApi;
import com.ralrorix.dg.base.center.shop.dto.SiteDto;
import com.ralrorix.dg.base.center.shop.proxy.ISiteApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class ISiteApiProxyImpl extends AbstractApiProxyImpl<ISiteApi, ISiteApiProxy> implements ISiteApiProxy {

    @Resource
    private ISiteApi api;

    @Override
    public ISiteApi api() {
        // Prefers the client held by the base class and falls back to the injected field when that
        // returns null.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<List<SiteDto>> queryList(List<String> siteCodes){
        // A delegate that exists but returns null still leads to the remote call, so null never
        // means "no sites" here.
        return Optional.ofNullable(this.proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryList(siteCodes))).orElseGet(() -> api().queryList(siteCodes));
    }


}
