/*
 * Routes each finance submission call first to the object returned by proxy(), and falls back to
 * the finance API when that object or its result is null. api() itself prefers the parent class's
 * API and only then uses the injected field, so the fallback target can come from either source.
 */
package com.brasanor.yundt.cube.center.openapi.proxy.finance.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.api.finance.IFinanceExternalApi;
import com.brasanor.yundt.cube.center.openapi.dto.KeepNodeRuleOpenapiParam;
import com.brasanor.yundt.cube.center.openapi.proxy.finance.IFinanceExternalApiProxy;
import com.ralrorix.dg.base.center.finance.dao.vo.HckKeepAccountVo;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

public class FinanceExternalApiProxyImpl extends AbstractApiProxyImpl<IFinanceExternalApi,IFinanceExternalApiProxy> implements IFinanceExternalApiProxy {
    @Resource
    private IFinanceExternalApi api;
    @Override
    public IFinanceExternalApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<Long> directSubmit(KeepNodeRuleOpenapiParam reqDto) {
        // A null proxy() goes straight to the API. A proxy that returns null has still run, so in
        // that case both it and the API handle the same request.
        return Optional.ofNullable(proxy()).flatMap(proxy->Optional.ofNullable(proxy.directSubmit(reqDto))).orElseGet(() -> api().directSubmit(reqDto));
    }
    @Override
    public RestResponse<Long> reDirectSubmit(KeepNodeRuleOpenapiParam reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy->Optional.ofNullable(proxy.reDirectSubmit(reqDto))).orElseGet(() -> api().reDirectSubmit(reqDto));
    }
    @Override
    public RestResponse<HckKeepAccountVo> directSubmitSingle(HckKeepAccountVo reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy->Optional.ofNullable(proxy.directSubmitSingle(reqDto))).orElseGet(() -> api().directSubmitSingle(reqDto));
    }
}
