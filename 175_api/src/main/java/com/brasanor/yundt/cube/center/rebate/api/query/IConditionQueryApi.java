/*
 * Feign client that reads condition instances under /v1/condition, either by id or as a filtered
 * page, with each result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to yundt-cube-center-rebate, and an empty url property leaves
 * addressing to name resolution. GET /{id} takes a Long path id. GET /page sends the
 * ConditionQueryReqDto fields as query parameters, with optional pageNum and pageSize declared as
 * 1 and 10, and returns a PageInfo. The condition template paths under /v1/condition/template have
 * extra segments, so they never match this single-segment /{id} route.
 */
@Api(tags = "条件实例表服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IConditionQueryApi", path = "/v1/condition")
public interface IConditionQueryApi {

    /**
     * 根据id查询条件实例
     *
     * @param id 条件实例ID
     * @return 条件实例详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询条件实例表", notes = "根据id查询条件实例表")
    RestResponse<ConditionRespDto> queryConditionById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询条件实例
     *
     * @return 条件实例分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "条件实例表分页数据", notes = "根据查询条件查询条件实例表数据")
    RestResponse<PageInfo<ConditionRespDto>> queryConditionByPage(@SpringQueryMap ConditionQueryReqDto queryReqDto,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
