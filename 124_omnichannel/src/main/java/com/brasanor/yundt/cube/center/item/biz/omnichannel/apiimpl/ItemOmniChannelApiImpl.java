/*
 * Forwards a SKU id and an offline-availability flag to the item SKU service, then returns an
 * empty response.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemOmniChannelApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemOmniChannelApiImpl")
public class ItemOmniChannelApiImpl implements IItemOmniChannelApi {

    @Resource
    private IItemSkuService iItemSkuService;

    @Override
    public RestResponse<Void> updateAvailableOffline(Long skuId, Integer ifAvailableOffline) {

        this.iItemSkuService.updateAvailableOffline(skuId, ifAvailableOffline);
        // Returns a newly built RestResponse with no data set, unlike the other write APIs, which
        // return RestResponse.VOID.
        return new RestResponse<Void>();
    }
}
