/*
 * Declares a Spring Cloud OpenFeign client for logistics-company records on the inventory service,
 * with every call placed under /v1/shipping/campony/ext. The service name comes from a property
 * with a built-in default, and the url property falls back to an empty string when unset. Add
 * returns the new record's Long id in a RestResponse, while modify, remove and status change
 * return Void. Remove takes the ids as one path string plus an instanceId query parameter. The add
 * and modify bodies are marked @Validated.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ShippingCamponyExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物流公司管理 服务类
 * </p>
 *
 */
@Api(tags = "物流公司管理服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IShippingCamponyExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/campony/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IShippingCamponyExtApi {

    /**
     * 新增物流公司管理
     *
     * @param requestDto 物流公司管理Dto
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增物流公司管理", notes = "新增物流公司管理")
    RestResponse<Long> addShippingCamponyExt(
            @RequestBody @Validated ShippingCamponyExtReqDto requestDto);
    
    /**
     * 修改物流公司管理
     *
     * @param requestDto 物流公司管理Dto
     */
    @PutMapping("/modify")
    @ApiOperation(value = "修改物流公司管理", notes = "修改物流公司管理")
    RestResponse<Void> modifyShippingCamponyExt(
            @RequestBody @Validated ShippingCamponyExtReqDto requestDto);

    /**
     * 删除物流公司管理
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除物流公司管理", notes = "删除物流公司管理")
    RestResponse<Void> removeShippingCamponyExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);

    /**
     * Both id and status travel as required query parameters, not as a request body. If Spring MVC
     * serves this signature, it rejects a request that lacks either one. Nothing in this file
     * defines which status values are meaningful.
     */
    @PutMapping("/shippingStatusChange")
    @ApiOperation(value = "承运商启用/停用", notes = "承运商启用/停用")
    RestResponse<Void> shippingStatusChange(@RequestParam(value = "id", required = true) Long id, @RequestParam(value = "status",required = true) Integer status);
}
