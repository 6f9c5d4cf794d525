/*
 * Either the override proxy answers, or the remote list is passed through
 * RestResponseHelper.extractData and each entry is copied by toDto.
 */
package com.ralrorix.dg.base.center.inventory.proxy.item.impl;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

/**
 * 商品SKU查询-代理实现: another proxy bean takes the call over, else the item center's sku query
 * answers, each sku mapped to an ItemSkuDto (weight is the net weight).
 */
public class ItemSkuQueryApiProxyImpl extends AbstractApiProxyImpl<IItemSkuQueryApi, IItemSkuQueryApiProxy> implements IItemSkuQueryApiProxy {

    @Resource
    private IItemSkuQueryApi api;

    @Override
    public IItemSkuQueryApi api() {
        // Uses the client from the base class when it gives one, else the injected field.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public List<ItemSkuDto> queryBySkuCodes(List<String> skuCodes) {
        // A null from the proxy counts as no answer and falls through, and a null remote payload
        // becomes an empty list, so this method never returns null. An empty list from the proxy
        // is returned as is.
        return Optional.ofNullable(proxy())
                .map(proxy -> proxy.queryBySkuCodes(skuCodes))
                .orElseGet(() -> Optional.ofNullable(RestResponseHelper.extractData(api().queryBySkuCode(skuCodes)))
                        .map(list -> list.stream().map(ItemSkuQueryApiProxyImpl::toDto).collect(Collectors.toList()))
                        .orElse(Collections.emptyList()));
    }

    /**
     * Copies six fields only: id, code into skuCode, name into skuName, net weight into weight,
     * gross weight and volume; every other ItemSkuDto field stays at its default.
     */
    private static ItemSkuDto toDto(ItemSkuRespDto sku) {
        ItemSkuDto dto = new ItemSkuDto();
        dto.setId(sku.getId());
        dto.setSkuCode(sku.getCode());
        dto.setSkuName(sku.getName());
        dto.setWeight(sku.getNetWeight());
        dto.setGrossWeight(sku.getGrossWeight());
        dto.setVolume(sku.getVolume());
        return dto;
    }
}
