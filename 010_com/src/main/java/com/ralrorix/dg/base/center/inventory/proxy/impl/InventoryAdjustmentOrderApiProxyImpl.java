/*
 * Updates adjustment order remarks through a delegate proxy from the base class when that proxy
 * yields a response, and otherwise through the injected Feign client.
 */
package com.ralrorix.dg.base.center.inventory.proxy.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.api.IInventoryAdjustmentOrderApi;
import com.ralrorix.dg.base.center.inventory.dto.entity.AdjustmentOrderDto;
import com.ralrorix.dg.base.center.inventory.proxy.IInventoryAdjustmentOrderApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

/**
 * 库存调整单-代理实现
 */
public class InventoryAdjustmentOrderApiProxyImpl
        extends AbstractApiProxyImpl<IInventoryAdjustmentOrderApi, IInventoryAdjustmentOrderApiProxy>
        implements IInventoryAdjustmentOrderApiProxy {

    /**
     * Remote client used when the base class supplies no API of its own.
     */
    @Resource
    private IInventoryAdjustmentOrderApi api;

    @Override
    public IInventoryAdjustmentOrderApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<Void> updateAdjustmentRemark(List<AdjustmentOrderDto> orderDtos) {
        // Two null checks decide the path: with no proxy, or with a proxy that returns null, api()
        // is called with the same list.
        return Optional.ofNullable(proxy())
                .flatMap(proxy -> Optional.ofNullable(proxy.updateAdjustmentRemark(orderDtos)))
                .orElseGet(() -> api().updateAdjustmentRemark(orderDtos));
    }
}
