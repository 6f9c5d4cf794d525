/*
 * Declares the Feign client for the write side of shipping campony records: adding, modifying,
 * deleting, and enabling or disabling carriers. Each interface method becomes an HTTP call under
 * the shared path prefix, and the server's reply comes back wrapped in RestResponse. Add returns a
 * Long, while the other calls return no payload. Delete takes its ids as a single String path
 * segment plus a required instanceId query parameter. The status change sends id and status as
 * required query parameters.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.ShippingCamponyExtReqDto;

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
 * The service name falls back to the default given after the colon, and the url property defaults
 * to empty, in which case OpenFeign routes by service name instead of a fixed address. The query
 * client declares the same name and path prefix.
 */
@Api(tags = "物流公司管理服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/shipping/campony/ext",url="${yundt.cube.center.inventory.api:}")
public interface IShippingCamponyExtApi {
    /**
     *新增物流公司管理
     */
	@PostMapping(value = "/add")
	@ApiOperation(value="新增物流公司管理", notes="新增物流公司管理")
	RestResponse<Long> addShippingCamponyExt(@RequestBody @Validated ShippingCamponyExtReqDto reqDto);

    /**
     *修改物流公司管理
     */
	@PutMapping(value = "/modify")
	@ApiOperation(value="修改物流公司管理", notes="修改物流公司管理")
	RestResponse<Void> modifyShippingCamponyExt(@RequestBody @Validated ShippingCamponyExtReqDto reqDto);

    /**
     *删除物流公司管理
     */
	@DeleteMapping(value = "/{ids}")
	@ApiOperation(value="删除物流公司管理", notes="删除物流公司管理")
	RestResponse<Void> removeShippingCamponyExt(@PathVariable("ids") String ids,
			@RequestParam(name="instanceId") Long instanceId);

    /**
     *承运商启用/停用
     */
    @PutMapping(value = "/shippingStatusChange")
    @ApiOperation(value="承运商启用/停用", notes="承运商启用/停用")
    RestResponse<Void> shippingStatusChange(@RequestParam(value = "id", required = true)Long id,
                                            @RequestParam(value = "status", required = true)Integer status);
}
