/*
 * Routes pushErp through the inherited proxy when it gives an answer, and otherwise through the
 * Feign client. api() takes the client from the superclass first and falls back to the injected
 * field.
 */
package com.brasanor.yundt.cube.center.outPartSys.proxy.finance.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.outPartSys.api.finance.IFinanceDealOutInterfaceApi;
import com.brasanor.yundt.cube.center.outPartSys.proxy.finance.IFinanceDealOutInterfaceApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class FinanceDealOutInterfaceApiProxyImpl extends AbstractApiProxyImpl<IFinanceDealOutInterfaceApi, IFinanceDealOutInterfaceApiProxy> implements IFinanceDealOutInterfaceApiProxy {

    @Resource
    private IFinanceDealOutInterfaceApi api;

    @Override
    public IFinanceDealOutInterfaceApi api() {return Optional.ofNullable(super.api()).orElse(api);}

    @Override
    public RestResponse<Void> pushErp(List<String>  reqDto) {
        // A null proxy and a null response both fall through to the remote call, so a proxy that
        // returns null cannot stop the push.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.pushErp(reqDto))).orElseGet(() -> api().pushErp(reqDto));
    }

}
