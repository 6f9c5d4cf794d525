/*
 * Declares a Feign client for demand plan detail rows under /v1/demandPlanDetail. It resolves its
 * target the same way as the other inventory clients: by the service name from
 * mj.center.inventory.name, unless brasanor.yundt.cube.center.inventory supplies a URL. Callers
 * can read one detail by id or a filtered page.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.DemandPlanDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 渠道要货计划明细服务接口
 */
@Api(tags = "渠道要货计划明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlanDetail", contextId = "com-mj-center-inventory-api-query-IDemandPlanDetailQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanDetailQueryApi {

    /**
     * The id becomes the last path segment, so id 7 sends GET /v1/demandPlanDetail/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道要货计划明细", notes = "根据id查询渠道要货计划明细")
    RestResponse<DemandPlanDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is a single required string. If pageNum and pageSize are absent, the server uses
     * page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道要货计划明细分页数据", notes = "根据filter查询条件查询渠道要货计划明细数据，filter=DemandPlanDetailReqDto")
    RestResponse<PageInfo<DemandPlanDetailRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
