/*
 * Feign client for platform order records under /v1/platform/order. Besides plain create, update
 * and delete, it exposes two state operations. One rolls a cancelled platform order back by its
 * internal id, and the other invalidates a platform order by its platform order number. Both state
 * operations pass their key as a query parameter and send no body.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;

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
 * <p>平台订单表服务接口</p>
 *
 *
 */
@Api(tags="平台订单表服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/platform/order",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderApi")
public interface IPlatformOrderApi {

    /**
     * A POST to the bare prefix with a PlatformOrderReqDto creates the order and returns a Long
     * payload.
     */
    @PostMapping("")
    @ApiOperation(value="新增平台订单表", notes="新增平台订单表")
    RestResponse<Long> addPlatformOrder(@RequestBody PlatformOrderReqDto platformOrderDto);

    /**
     * Update reuses the create DTO, and the PUT verb selects the operation.
     */
    @PutMapping("")
    @ApiOperation(value="修改平台订单表", notes="修改平台订单表")
    RestResponse<Void> modifyPlatformOrder(@RequestBody PlatformOrderReqDto platformOrderDto);

    /**
     * The ids string is sent as one path segment, with instanceId as a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除平台订单表", notes="删除平台订单表")
    RestResponse<Void> removePlatformOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


    /**
     * This is a PUT with no body; the internal order id travels only as the id query parameter.
     */
    @ApiOperation(value = "经销商采购订单（非药业-财务前置）-CSP反审,回滚操作", notes = "经销商采购订单（非药业-财务前置）-CSP反审,回滚操作")
    @PutMapping("/goBackCancelPlatformOrder")
    RestResponse<Void> goBackCancelPlatformOrder(@RequestParam("id") Long id);


    /**
     * The order is keyed by its String platform order number rather than the internal Long id used
     * by goBackCancelPlatformOrder.
     */
    @PostMapping("/invalidPlatformOrderByPlatform")
    @ApiOperation(value = "根据平台单号作废平台单", notes = "根据平台单号作废平台单销售订单释放库存")
    RestResponse<Void> invalidPlatformOrderByPlatform(@RequestParam("platformOrderNo")String platformOrderNo);


}
