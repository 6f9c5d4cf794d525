/*
 * Feign client for creating, updating and deleting platform order item records under
 * /v1/platform/orderItem on the transform center service. Create and update share
 * PlatformOrderItemReqDto and differ only by HTTP verb. Delete takes an id string and an instance
 * id.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>平台订单商品服务接口</p>
 *
 *
 */
@Api(tags="平台订单商品服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/platform/orderItem",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderItemApi")
public interface IPlatformOrderItemApi {

    /**
     * A POST to the bare prefix creates the item, and the service's Long result comes back inside
     * RestResponse.
     */
    @PostMapping("")
    @ApiOperation(value="新增平台订单商品", notes="新增平台订单商品")
    RestResponse<Long> addPlatformOrderItem(@RequestBody PlatformOrderItemReqDto platformOrderItemDto);

    /**
     * A PUT with the same DTO performs the update, and no payload is returned.
     */
    @PutMapping("")
    @ApiOperation(value="修改平台订单商品", notes="修改平台订单商品")
    RestResponse<Void> modifyPlatformOrderItem(@RequestBody PlatformOrderItemReqDto platformOrderItemDto);

    /**
     * The ids string is sent as a single path segment, and instanceId goes as a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除平台订单商品", notes="删除平台订单商品")
    RestResponse<Void> removePlatformOrderItem(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


}
