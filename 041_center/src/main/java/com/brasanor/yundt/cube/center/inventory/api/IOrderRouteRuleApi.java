/*
 * Declares a Feign HTTP client for order route rules under /v2/shop/route/rule. The service name
 * comes from a property that defaults to base-center-inventory, and the url property defaults to
 * empty, which leaves lookup to that name. The two calls are independent: one saves a rule from a
 * request body, the other switches a rule's status by id.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单路由规则 服务类
 * </p>
 *
 */
@Api(tags = "库存中心：订单路由规则服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path="/v2/shop/route/rule")
public interface IOrderRouteRuleApi {

    @PostMapping(value = "/save")
    @ApiOperation(value = "新增/编辑订单路由规则", notes = "新增/编辑订单路由规则")
    RestResponse<String> saveRouteRule(@Valid @RequestBody OrderRouteRuleReqDto reqDto);

    /**
     * Sends PUT /{id}?status=..., so id fills the path segment and status travels as a required
     * query parameter.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "根据主键id和状态启用/禁用订单路由规则", notes = "根据主键id和状态启用/禁用订单路由规则")
    RestResponse<String> enOrDisableRouteRule(@PathVariable("id") Long id, @RequestParam("status") Integer status);
}
