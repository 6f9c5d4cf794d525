/*
 * Sends each sale order bill record operation either to an override proxy or to the API client.
 * Every method gets the proxy from the inherited proxy(). If there is one and its method returns a
 * non-null response, that response is returned. Otherwise the same call, with the same arguments,
 * goes to api(). In turn, api() prefers the client held by the base class and only falls back to
 * the injected field.
 */
package com.brasanor.yundt.cube.center.trade.proxy.entity.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.entity.ISaleOrderBillRecordApi;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordQueryReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordReqProxyDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordRespProxyDto;
import com.brasanor.yundt.cube.center.trade.proxy.entity.ISaleOrderBillRecordApiProxy;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

public class SaleOrderBillRecordApiProxyImpl extends AbstractApiProxyImpl<ISaleOrderBillRecordApi, ISaleOrderBillRecordApiProxy> implements ISaleOrderBillRecordApiProxy {

    /**
     * Injected by the container; read only by api(), and only when the base class has no client of
     * its own.
     */
    @Resource
    private ISaleOrderBillRecordApi api;

    @Override
    public ISaleOrderBillRecordApi api() {
        // Yields super.api() whenever it is non-null, so a client set on the base class always
        // wins over this injected field.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<Void> batchAddSaleOrderBillRecord(List<SaleOrderBillRecordReqProxyDto> reqDto) {
        // A null result from the proxy counts as unhandled: ofNullable turns it into an empty
        // Optional, so the call falls through to api(). Because orElseGet is lazy, api() is never
        // called when the proxy answers; e.g. proxy present but returning null runs the api call
        // once, while a non-null proxy response skips it.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.batchAddSaleOrderBillRecord(reqDto))).orElseGet(() -> api().batchAddSaleOrderBillRecord(reqDto));
    }

    @Override
    public RestResponse<Void> modifySaleOrderBillRecord(SaleOrderBillRecordReqProxyDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.modifySaleOrderBillRecord(reqDto))).orElseGet(() -> api().modifySaleOrderBillRecord(reqDto));
    }

    @Override
    public RestResponse<Void> removeSaleOrderBillRecord(Long instanceId, String ids) {
        // Both arguments are passed unchanged to whichever target handles the call; the ids string
        // is not parsed or split here.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.removeSaleOrderBillRecord(instanceId,ids))).orElseGet(() -> api().removeSaleOrderBillRecord(instanceId,ids));
    }

    @Override
    public RestResponse<List<SaleOrderBillRecordRespProxyDto>> queryByReqDto(SaleOrderBillRecordQueryReqDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryByReqDto(reqDto))).orElseGet(() -> api().queryByReqDto(reqDto));
    }

    @Override
    public RestResponse<Long> addSaleOrderBillRecord(SaleOrderBillRecordReqProxyDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.addSaleOrderBillRecord(reqDto))).orElseGet(() -> api().addSaleOrderBillRecord(reqDto));
    }

    @Override
    public RestResponse<SaleOrderBillRecordRespProxyDto> queryById(Long id) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryById(id))).orElseGet(() -> api().queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SaleOrderBillRecordRespProxyDto>> queryByPage(Integer pageNum, Integer pageSize, String body) {
        // Paging values and the raw body string go through untouched, so any parsing of body
        // happens in the target.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryByPage(pageNum,pageSize,body))).orElseGet(() -> api().queryByPage(pageNum,pageSize,body));
    }

}
