/*
 * Forwards after-sale order updates, letting an optional proxy answer before the injected API.
 * Each method calls proxy() from AbstractApiProxyImpl and uses its result when both the proxy and
 * its answer are non-null. Otherwise it calls the same method on api(), which returns super.api()
 * and falls back to the injected field. The class keeps no state apart from that injected field.
 */
package com.brasanor.yundt.cube.center.trade.proxy.aftersale.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.aftersale.IDgAfterSaleOrderApi;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterBatchReturnWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterSaleOrderBatchReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterUpdateLogisticsNoReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.BatchUpdateInvoiceDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderDto;
import com.brasanor.yundt.cube.center.trade.proxy.aftersale.IDgAfterSaleOrderApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class DgAfterSaleOrderApiProxyImpl extends AbstractApiProxyImpl<IDgAfterSaleOrderApi, IDgAfterSaleOrderApiProxy> implements IDgAfterSaleOrderApiProxy {
    @Resource
    private IDgAfterSaleOrderApi api;

    @Override
    public IDgAfterSaleOrderApi api() {
        // If super.api() returns an instance, that instance wins; if both are null, this returns
        // null and every fallback call below throws NullPointerException.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<Void> updateAfterOrder(DgAfterSaleOrderDto reqDto) {
        // Trace: proxy() null gives an empty Optional and api() is used. A proxy returning null
        // does the same, so the request then goes to api() as well. orElseGet is lazy, so api() is
        // not called when the proxy answers.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.updateAfterOrder(reqDto)))
                .orElseGet(() -> api().updateAfterOrder(reqDto));
    }

    @Override
    public RestResponse<Void> batchUpdateInvoiceByAfterSaleOrderNos(BatchUpdateInvoiceDto reqDto) {
        // Same fallback order; reqDto is passed through unchanged to whichever side runs.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.batchUpdateInvoiceByAfterSaleOrderNos(reqDto)))
                .orElseGet(() -> api().batchUpdateInvoiceByAfterSaleOrderNos(reqDto));

    }

    @Override
    public RestResponse<Void> updateLogisticsNo(DgAfterUpdateLogisticsNoReqDto reqDto) {
        // Same fallback; the call returns no data beyond the RestResponse wrapper.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.updateLogisticsNo(reqDto)))
                .orElseGet(() -> api().updateLogisticsNo(reqDto));
    }

    @Override
    public RestResponse<Void> updateBatchPlanPickUpDate(List<DgAfterSaleOrderDto> reqDto) {
        // The list goes to either side as given; null or empty lists are not checked here.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.updateBatchPlanPickUpDate(reqDto)))
                .orElseGet(() -> api().updateBatchPlanPickUpDate(reqDto));
    }

    @Override
    public RestResponse<Void> batchModifyInnerRemark(DgAfterSaleOrderBatchReqDto reqDto) {
        // Same proxy-first order applies to the batch inner-remark update.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.batchModifyInnerRemark(reqDto)))
                .orElseGet(() -> api().batchModifyInnerRemark(reqDto));
    }

    @Override
    public RestResponse<Void> batchModifyAfterSaleOrderReason(DgAfterSaleOrderBatchReqDto reqDto) {
        // Same proxy-first order applies to the batch reason update.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.batchModifyAfterSaleOrderReason(reqDto)))
                .orElseGet(() -> api().batchModifyAfterSaleOrderReason(reqDto));
    }

    @Override
    public RestResponse<Long> addAfterSaleApplyOfNotOriginal(DgAfterSaleOrderDto reqDto) {
        // The Long id in the response comes from whichever side answered: the proxy's non-null
        // response or the API's.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.addAfterSaleApplyOfNotOriginal(reqDto)))
                .orElseGet(() -> api().addAfterSaleApplyOfNotOriginal(reqDto));
    }

    @Override
    public RestResponse<Void> batchReturnWarehouse(DgAfterBatchReturnWarehouseReqDto reqDto) {
        // Same proxy-then-API order, written on one line.
        return Optional.ofNullable(proxy()).flatMap(p -> Optional.ofNullable(p.batchReturnWarehouse(reqDto))).orElseGet(() -> api().batchReturnWarehouse(reqDto));
    }

}
