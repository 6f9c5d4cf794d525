/*
 * Implements the ERP sales-order proxy by delegating every call, and keeps no state of its own
 * beyond the injected client. Each of the seven methods first asks proxy(), inherited from
 * AbstractApiProxyImpl, for an override implementation. If an override exists and returns a
 * non-null response, that response is returned. Otherwise the same request DTO goes to api(),
 * which prefers the API held by the base class and falls back to the injected field.
 */
package com.ralrorix.dg.base.center.openapi.proxy.erp.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.openapi.api.erp.ISaleOrderErpApi;
import com.ralrorix.dg.base.center.openapi.dto.anjier.GetAxInventTableViewReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.SalesTableAtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.response.AxInventTableViewRespDto;
import com.ralrorix.dg.base.center.openapi.dto.response.SalesTableAtJsRespDto;
import com.ralrorix.dg.base.center.openapi.proxy.erp.ISaleOrderErpApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

public class SaleOrderErpApiProxyImpl extends AbstractApiProxyImpl<ISaleOrderErpApi, ISaleOrderErpApiProxy> implements ISaleOrderErpApiProxy {

    @Resource
    private ISaleOrderErpApi api;

    @Override
    public ISaleOrderErpApi api() {
        // Whatever the base class supplies takes priority, so an API set there replaces this
        // injected one for every method below.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<SalesTableAtJsRespDto> pushSaleOrder(SalesTableAtJsDto getSalesTableDto) {
        // Example: proxy() gives an override whose pushSaleOrder returns null; flatMap then yields
        // an empty Optional, and orElseGet sends the same DTO to api().pushSaleOrder. Because
        // orElseGet is lazy, the API call happens only in this fallback case.
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushSaleOrder(getSalesTableDto)))
                .orElseGet(() -> api().pushSaleOrder(getSalesTableDto));
    }

    @Override
    public RestResponse<AxInventTableViewRespDto> pullErpItem(GetAxInventTableViewReqDto getAxInventTableViewReqDto) {
        // Same order as pushSaleOrder; a null response from the override also falls through to the
        // API.
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pullErpItem(getAxInventTableViewReqDto)))
                .orElseGet(() -> api().pullErpItem(getAxInventTableViewReqDto));
    }

    @Override
    public RestResponse<String> pushSalesTableMoveJS(PostSalesTableMoveJsDto postSalesTableMoveJsDto) {
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushSalesTableMoveJS(postSalesTableMoveJsDto)))
                .orElseGet(() -> api().pushSalesTableMoveJS(postSalesTableMoveJsDto));
    }

    @Override
    public RestResponse<String> pushSalesTableRtJs(PostSalesTableRtJsDto postSalesTableRtJsDto) {
        // The override is called first even when it will return null, so any side effects it has
        // happen before the API call.
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushSalesTableRtJs(postSalesTableRtJsDto)))
                .orElseGet(() -> api().pushSalesTableRtJs(postSalesTableRtJsDto));
    }

    @Override
    public RestResponse<String> pushSalesTableRtOutJs(PostSalesTableRtOutJsDto postSalesTableRtOutJs) {
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushSalesTableRtOutJs(postSalesTableRtOutJs)))
                .orElseGet(() -> api().pushSalesTableRtOutJs(postSalesTableRtOutJs));
    }

    @Override
    public RestResponse<String> pushOtherSalesTableMoveJs(PostSalesTableMoveJsReqDto postSalesTableMoveJsReqDto) {
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushOtherSalesTableMoveJs(postSalesTableMoveJsReqDto)))
                .orElseGet(() -> api().pushOtherSalesTableMoveJs(postSalesTableMoveJsReqDto));
    }

    @Override
    public RestResponse<String> pushSalesTableOut(PostSalesTableOutJsDto postSalesTableOutJsDto) {
        // Like the other methods, this one returns the API's response unchanged and does no
        // wrapping or error handling of its own.
        return Optional.ofNullable(proxy())
                .flatMap(p -> Optional.ofNullable(p.pushSalesTableOut(postSalesTableOutJsDto)))
                .orElseGet(() -> api().pushSalesTableOut(postSalesTableOutJsDto));
    }

}
