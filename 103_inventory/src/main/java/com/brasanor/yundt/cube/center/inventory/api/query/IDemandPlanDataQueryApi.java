/*
 * Declares a Feign client for monthly demand plan data, with calls going to /v1/demandPlanData on
 * the service named by mj.center.inventory.name (default yundt-cube-center-inventory), or to the
 * brasanor.yundt.cube.center.inventory URL when that property is set. It offers two read-only
 * lookups: one record by id, or a filtered page.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.DemandPlanDataRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 渠道要货计划月份数据服务接口
 */
@Api(tags = "渠道要货计划月份数据服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlanData", contextId = "com-mj-center-inventory-api-query-IDemandPlanDataQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanDataQueryApi {

    /**
     * The id fills the {id} path segment, so asking for 42 sends GET /v1/demandPlanData/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道要货计划月份数据", notes = "根据id查询渠道要货计划月份数据")
    RestResponse<DemandPlanDataRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The whole filter travels as one query string; when pageNum and pageSize are left out, the
     * server uses 1 and 10, which gives the first ten matches.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道要货计划月份数据分页数据", notes = "根据filter查询条件查询渠道要货计划月份数据数据，filter=DemandPlanDataReqDto")
    RestResponse<PageInfo<DemandPlanDataRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
