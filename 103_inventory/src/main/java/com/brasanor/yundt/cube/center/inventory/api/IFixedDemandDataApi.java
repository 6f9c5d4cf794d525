/*
 * Feign client for channel fixed-demand data in the inventory service, under /v1/fixedDemandData.
 * Create and update carry a FixedDemandDataReqDto body. Delete and import instead select rows by
 * item code or warehouse through path and query values, not by record id. Every reply is a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.FixedDemandDataReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道固化数据 服务类
 * </p>
 *
 */
@Api(tags = "渠道固化数据服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/fixedDemandData",
        contextId = "com-mj-center-inventory-api-IFixedDemandDataApi")
public interface IFixedDemandDataApi {

    /**
     * Posts to the base path with the DTO as JSON, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增渠道固化数据", notes = "新增渠道固化数据")
    RestResponse<Long> addFixedDemandData(@RequestBody FixedDemandDataReqDto fixedDemandDataReqDto);

    /**
     * PUT on the base path, sending the full DTO rather than single fields.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改渠道固化数据", notes = "修改渠道固化数据")
    RestResponse<Void> modifyFixedDemandData(@RequestBody FixedDemandDataReqDto fixedDemandDataReqDto);

    /**
     * Rows are picked by the item code in the path and a required warehouseId. placeStartTime and
     * placeEndTime are optional strings, so a call may send neither, one or both; for example, the
     * item code in the path with warehouseId=5 and only placeStartTime set.
     */
    @DeleteMapping(value = {"/{itemCode}"})
    @ApiOperation(value = "删除渠道固化数据", notes = "删除渠道固化数据")
    RestResponse<Void> removeFixedDemandData(@PathVariable("itemCode") String itemCode,
                                             @RequestParam(value = "warehouseId")Long warehouseId,
                                             @RequestParam(value = "placeStartTime",required = false)String placeStartTime,
                                             @RequestParam(value = "placeEndTime",required = false)String placeEndTime);

    /**
     * A GET that passes a file location as the url query parameter and the warehouse id in the
     * path. The RestResponse carries no payload.
     */
    @GetMapping(value = {"/import/{warehouseId}"})
    @ApiOperation(value = "根据仓库id解析导入的固话数据数据", notes = "根据仓库id解析导入的固话数据数据")
    RestResponse<Void> importData(@PathVariable("warehouseId") Long warehouseId, @RequestParam("url")String url);
}
