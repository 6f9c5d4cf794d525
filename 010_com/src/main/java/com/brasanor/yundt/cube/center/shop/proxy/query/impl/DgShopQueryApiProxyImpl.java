/*
 * Answers shop queries by first asking the object returned by proxy() and falling back to the
 * IDgShopQueryApi client only when that object is absent or returns null. Every query method
 * repeats the same Optional chain, so a null result from the proxy means "not handled" rather than
 * "no data". The fallback client comes from api(), which prefers the superclass's value over the
 * injected field.
 */
package com.brasanor.yundt.cube.center.shop.proxy.query.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.query.IDgShopQueryApi;
import com.brasanor.yundt.cube.center.shop.dto.request.DgShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.dto.response.DgShopRespDto;
import com.brasanor.yundt.cube.center.shop.proxy.query.IDgShopQueryApiProxy;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

/**
 * 商店查询Proxy实现
 */

public class DgShopQueryApiProxyImpl extends AbstractApiProxyImpl<IDgShopQueryApi, IDgShopQueryApiProxy> implements IDgShopQueryApiProxy {

    @Resource
    private IDgShopQueryApi api;

    @Override
    public IDgShopQueryApi api() {
        // Optional.ofNullable lets a null superclass value fall through to this field; if both are
        // null, the fallback call in each query method throws NullPointerException.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<DgShopRespDto> getShopDetailById(Long id) {
        // Example: if proxy() is null, or its getShopDetailById returns null, the chain is empty
        // and orElseGet calls api().getShopDetailById(id). Because orElseGet is lazy, the client
        // is not called when the proxy already gave a result.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.getShopDetailById(id)))
                .orElseGet(() -> api().getShopDetailById(id));
    }

    @Override
    public RestResponse<List<DgShopRespDto>> queryListShop(DgShopQueryReqDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryListShop(reqDto)))
                .orElseGet(() -> api().queryListShop(reqDto));
    }

    @Override
    public RestResponse<List<DgShopRespDto>> queryListShopNoDataLimit(DgShopQueryReqDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryListShopNoDataLimit(reqDto)))
                .orElseGet(() -> api().queryListShopNoDataLimit(reqDto));
    }

    @Override
    public RestResponse<PageInfo<DgShopRespDto>> queryPageShop(DgShopQueryReqDto reqDto) {
        // The page result is passed through unchanged from whichever side answers, so page numbers
        // and totals come from that side.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryPageShop(reqDto)))
                .orElseGet(() -> api().queryPageShop(reqDto));
    }

    @Override
    public RestResponse<DgShopRespDto> queryByCode(String shopCode) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryByCode(shopCode)))
                .orElseGet(() -> api().queryByCode(shopCode));
    }

    @Override
    public RestResponse<DgShopRespDto> queryByName(String shopName) {
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.queryByName(shopName)))
                .orElseGet(() -> api().queryByName(shopName));
    }

    @Override
    public RestResponse<DgShopRespDto> thisIsRealQueryByCode(String shopExternalCode) {
        // Same chain as the other methods, keyed by the external code argument.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.thisIsRealQueryByCode(shopExternalCode)))
                .orElseGet(() -> api().thisIsRealQueryByCode(shopExternalCode));
    }
}
