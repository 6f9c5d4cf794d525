/*
 * Declares the Feign client for write operations on logistics info records under
 * /v1/logistics/info. A POST with a body creates a record and returns its new Long id, and a PUT
 * with a body modifies one. A DELETE removes the records named by the ids path string, and it also
 * requires an instanceId query parameter. logisticsInfoSync sends a single string query parameter
 * to trigger synchronisation.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto;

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
 * The contextId gives this client its own bean identity. It shares the service name and base path
 * with the logistics query client, so the two must be kept distinct to be registered side by side.
 */
@Api(tags = "物流信息表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsLogisticsInfoApi", value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/logistics/info", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogisticsInfoApi {

    /**
     * 新增物流信息表
     *
     * @param dto 新增物流信息表信息
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增物流信息表", notes = "新增物流信息表")
    RestResponse<Long> addCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto dto);


    /**
     * 物流信息同步
     *
     * @param str 物流信息查询参数
     */
    @PostMapping(value = "/logisticsInfoSync")
    @ApiOperation(value = "物流信息同步", notes = "物流信息同步")
    RestResponse<Void> logisticsInfoSync(@RequestParam("str") String str);

    /**
     * 修改物流信息表
     *
     * @param dto 修改物流信息表信息
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改物流信息表", notes = "修改物流信息表")
    RestResponse<Void> modifyCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto dto);

    /**
     * 删除物流信息表
     *
     * @param ids 待删除的id
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除物流信息表", notes = "删除物流信息表")
    RestResponse<Void> removeCsLogisticsInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
