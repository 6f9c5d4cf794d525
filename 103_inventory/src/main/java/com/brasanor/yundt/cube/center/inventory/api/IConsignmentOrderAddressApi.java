/*
 * Declares a Feign client that sends create, update and delete calls for consignment order
 * addresses to the inventory service under /v1/consignmentOrderAddress. The service name comes
 * from a property with a default, and when the url property is left empty, routing goes by that
 * name. All three methods share this target and path prefix.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderAddressReqDto;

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
 * <p>运单地址服务</p>
 */
@Api(tags = "运单地址服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IConsignmentOrderAddressApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrderAddress", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderAddressApi {

    /**
     * Create and update share the empty sub-path and differ only by HTTP verb, POST here and PUT
     * below; of the three calls, only create returns a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增运单地址", notes = "新增运单地址")
    RestResponse<Long> addConsignmentOrderAddress(@RequestBody ConsignmentOrderAddressReqDto consignmentOrderAddressReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改运单地址", notes = "修改运单地址")
    RestResponse<Void> modifyConsignmentOrderAddress(@RequestBody ConsignmentOrderAddressReqDto consignmentOrderAddressReqDto);

    /**
     * All ids travel as one String path segment, and instanceId goes as a required query parameter
     * beside it.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除运单地址", notes = "删除运单地址")
    RestResponse<Void> removeConsignmentOrderAddress(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
