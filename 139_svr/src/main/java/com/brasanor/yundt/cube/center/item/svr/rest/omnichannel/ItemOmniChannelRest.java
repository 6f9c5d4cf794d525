/*
 * A controller under /v1/item that forwards the SKU id and offline-availability flag to the bean
 * named itemOmniChannelApiImpl and returns its response unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemOmniChannelApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/item")
public class ItemOmniChannelRest implements IItemOmniChannelApi {
	
	@Resource(name = "itemOmniChannelApiImpl")
	private IItemOmniChannelApi itemOmniChannelApi;

	public RestResponse<Void> updateAvailableOffline(Long skuId, Integer ifAvailableOffline) {
		return itemOmniChannelApi.updateAvailableOffline(skuId, ifAvailableOffline);
	}

}
