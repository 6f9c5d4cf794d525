/*
 * Answers SKU list queries by first trying an override proxy from the base class. It falls back to
 * an API client when there is no override or when the override returns null. api() prefers the
 * base class client and uses the injected field only when that client is null.
 */
package com.brasanor.yundt.cube.center.item.proxy.sku.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.sku.IItemSkuDgQueryApi;
import com.brasanor.yundt.cube.center.item.dto.DgItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.dto.ItemQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.proxy.sku.IItemSkuDgQueryApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

/**
 * <p>
 * ItemSkuDgQueryApiProxyImpl
 * </p>
 */
public class ItemSkuDgQueryApiProxyImpl extends AbstractApiProxyImpl<IItemSkuDgQueryApi, IItemSkuDgQueryApiProxy> implements IItemSkuDgQueryApiProxy {

	@Resource
    private IItemSkuDgQueryApi api;

    @Override
    public IItemSkuDgQueryApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<List<DgItemSkuDetailRespDto>> querySkuList(ItemQueryDgReqDto dto) {
        // A non-null proxy response is returned as is, and the API is not called.
        return Optional.ofNullable(proxy())
                .flatMap(proxy -> Optional.ofNullable(proxy.querySkuList(dto)))
                .orElseGet(() -> api().querySkuList(dto));
    }
}
