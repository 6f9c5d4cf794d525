/*
 * Declares a Feign client for the inventory center's delivery routing endpoints under
 * /v2/delivery/route, so callers reach the remote service through ordinary method calls. The
 * service name falls back to base-center-inventory when its property is unset, and the url is read
 * from a separate property.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存中心：路由服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/delivery/route")
public interface DeliveryRouteApi {

    /**
     * Routing needs only the delivery number, which is sent as a query parameter. The response
     * carries no payload, so only its status shows whether the call worked.
     */
    @GetMapping(value = "/route")
    @ApiOperation(value = "根据发货单号进行路由", notes = "根据发货单号进行路由")
    RestResponse<Void> route(@RequestParam(value = "deliveryNo") String deliveryNo);

    /**
     * 保存路由信息
     *
     * @param reqDto 保存路由记录参数
     * @return void
     */
    @PostMapping(value = "/saveRouteRecord")
    @ApiOperation(value = "保存路由记录", notes = "保存路由记录")
    RestResponse<Void> saveRouteRecord(@RequestBody DeliveryRouteRecordReqDto reqDto);

    /**
     * Unlike route, a change is sent as a JSON body and goes by POST.
     */
    @PostMapping(value = "/change")
    @ApiOperation(value = "发货单实时变更", notes = "发货单实时变更")
    RestResponse<Void> change(@RequestBody DeliveryChangeReqDto reqDto);
}
