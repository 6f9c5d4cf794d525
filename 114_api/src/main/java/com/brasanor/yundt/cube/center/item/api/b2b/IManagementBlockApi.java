/*
 * Feign client for the item service's management-block endpoints under /v1/management-block. One
 * call posts a validated request body to save a block. The other cancels blocks for a list of sku
 * ids sent as a query parameter. Both return a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name here is fixed rather than read from a property. When the url property is unset
 * it resolves to empty, so calls are routed by that service name.
 */
@Api(tags = "商品中心：经营屏蔽")
@FeignClient(name = "yundt-cube-center-item", path = "/v1/management-block",
        contextId = "com-brasanor-yundt-cube-center-item-api-b2b-IManagementBlockApi",
        url = "${yundt.cube.center.item.api:}")
public interface IManagementBlockApi {

    /**
     * 保存指定sku经营屏蔽
     * @param managementBlockSaveReqDto
     * @return
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存指定sku经营屏蔽", notes = "屏蔽指定sku经营范围,经营区域,客户类型等(单个保存使用skuId,多个商品保存使用itemIds)")
    RestResponse<Void> addOrModifyManagementBlock(@RequestBody @Valid ManagementBlockSaveReqDto managementBlockSaveReqDto);

    /**
     * Cancellation is a GET that carries the ids in the skuIds query parameter instead of a body,
     * so a long id list lengthens the request URL.
     */
    @GetMapping("/cancel")
    @ApiOperation(value = "批量取消指定sku经营屏蔽", notes = "取消屏蔽指定sku经营屏蔽,支持通过skuIdq取消经营屏蔽")
    RestResponse<Void> cancelManagementBlock(@RequestParam("skuIds") List<Long> skuIds);
}
