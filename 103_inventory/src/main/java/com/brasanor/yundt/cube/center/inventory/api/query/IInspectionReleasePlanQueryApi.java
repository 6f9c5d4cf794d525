/*
 * Provides a Spring Cloud OpenFeign client for reading release plan records from the inventory
 * service, either one by id or a filtered page at a time, each as a stateless GET under
 * /v1/inspectionReleasePlan.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleasePlanRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The api.name property picks the target service and defaults to yundt-cube-center-inventory.
 * Setting the api property to a URL sends calls straight there instead of resolving the name. For
 * example, queryByPage(f, 3, 50) asks for the third page of 50 rows, which is rows 101 to 150 when
 * pages count from 1, as the default of 1 suggests.
 */
@Api(tags = "计划放行服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInspectionReleasePlanQueryApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleasePlan", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleasePlanQueryApi {
    /**
     * 根据id查询计划放行
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询计划放行", notes = "根据id查询计划放行")
    RestResponse<InspectionReleasePlanRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询计划放行列表
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "计划放行分页数据", notes = "根据filter查询条件查询计划放行数据，filter=InspectionReleasePlanReqDto")
    RestResponse<PageInfo<InspectionReleasePlanRespDto>> queryByPage(@RequestParam("filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
