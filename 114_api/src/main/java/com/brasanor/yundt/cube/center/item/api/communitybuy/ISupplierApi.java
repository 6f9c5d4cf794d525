/*
 * Declares a Feign client for supplier writes, where create, modify and remove all use the
 * /v1/supplier path and differ only by HTTP method (POST, PUT, DELETE). The service name comes
 * from a property with a default, and the url property defaults to empty, so calls go by service
 * name unless a url is set.
 */
package com.brasanor.yundt.cube.center.item.api.communitybuy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品中心:供应商API
 *
 */
@Api(tags = "商品中心:供应商服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-ISupplierApi", path = "/v1/supplier", url = "${yundt.cube.center.item.api:}")
public interface ISupplierApi {

    /**
     * Sends the supplier as the JSON body of a POST and gets back a Long inside the response
     * wrapper.
     */
    @ApiOperation(value = "新增供应商", notes = "新增供应商")
    @PostMapping(value = "")
    RestResponse<Long> create(@Valid @RequestBody SupplierReqDto dto);

    /**
     * Sends a PUT with its own modify DTO type as the body, and only the response wrapper comes
     * back.
     */
    @ApiOperation(value = "修改供应商", notes = "修改供应商")
    @PutMapping(value = "")
    RestResponse<Void> modify(@Valid @RequestBody SupplierModifyReqDto dto);

    /**
     * Sends all ids as one comma-separated query value, so deleting three suppliers sends
     * ids=3,7,9.
     */
    @ApiOperation(value = "批量删除供应商", notes = "多个id以逗号隔开")
    @DeleteMapping(value = "")
    RestResponse<Void> remove(@RequestParam(value = "ids") String ids);

}
