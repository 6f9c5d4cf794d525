/*
 * Feign client for omnichannel item operations under /v1/item, with one call that sets a SKU's
 * offline-availability flag.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "全渠道商品服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-omnichannel-IItemOmniChannelApi")
public interface IItemOmniChannelApi {

    @GetMapping(value = {"/updateAvailableOffline"})
    @ApiOperation(value = "updateAvailableOffline", notes = "updateAvailableOffline")
    RestResponse<Void> updateAvailableOffline(@RequestParam(name = "skuId", required = false) Long skuId, @RequestParam(name = "ifAvailableOffline", required = false) Integer ifAvailableOffline);
}
