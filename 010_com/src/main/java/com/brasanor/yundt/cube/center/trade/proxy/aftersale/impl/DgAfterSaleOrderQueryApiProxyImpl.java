/*
 * Answers the by-order-number query from a proxy when it gives a non-null response, and from the
 * injected query API otherwise.
 */
package com.brasanor.yundt.cube.center.trade.proxy.aftersale.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.aftersale.IDgAfterSaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.proxy.aftersale.IDgAfterSaleOrderQueryApiProxy;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderRespDto;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class DgAfterSaleOrderQueryApiProxyImpl extends AbstractApiProxyImpl<IDgAfterSaleOrderQueryApi, IDgAfterSaleOrderQueryApiProxy> implements IDgAfterSaleOrderQueryApiProxy {
    /**
     * Injected query API, used only when super.api() returns null.
     */
    @Resource
    private IDgAfterSaleOrderQueryApi api;

    @Override
    public IDgAfterSaleOrderQueryApi api() {
        // The base class's instance takes priority over this field.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<List<DgAfterSaleOrderRespDto>> queryBySaleOrderNo(String saleOrderNo) {
        // A null proxy or a null answer from it sends the same saleOrderNo to api(); the list is
        // returned as received, without filtering.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.queryBySaleOrderNo(saleOrderNo)))
                .orElseGet(() -> api().queryBySaleOrderNo(saleOrderNo));
    }

}
