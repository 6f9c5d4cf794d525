/*
 * Feign client for adding, modifying and deleting after-sale return item application records on
 * the trade service. The service name and base URL come from properties, defaulting to
 * yundt-cube-center-trade and an empty URL. The contextId keeps this client's Spring context apart
 * from other clients bound to the same service name.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ApplyReturnItemReqDto;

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
 * 售后单商品申请明细(ApplyReturnItem)API
 */
@Api(tags = "售后单商品申请明细服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-IApplyReturnItemApi")
public interface IApplyReturnItemApi {

    /**
     * Add and modify both map to the empty path at the service root, so only the HTTP verb (POST
     * or PUT) tells them apart; add returns the new record's Long id.
     */
    @PostMapping("")
    @ApiOperation(value = "新增售后单商品申请明细", notes = "新增售后单商品申请明细")
    RestResponse<Long> addApplyReturnItem(@RequestBody ApplyReturnItemReqDto applyReturnItem);

    @PutMapping("")
    @ApiOperation(value = "修改售后单商品申请明细", notes = "修改售后单商品申请明细")
    RestResponse<Void> modifyApplyReturnItem(@RequestBody ApplyReturnItemReqDto applyReturnItem);

    /**
     * All ids travel as one path segment string, and instanceId is a required query parameter on
     * every delete.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除售后单商品申请明细", notes = "删除售后单商品申请明细")
    RestResponse<Void> removeApplyReturnItem(@PathVariable(value = "ids") String idStr, @RequestParam(value = "instanceId") Long instanceId);

}
