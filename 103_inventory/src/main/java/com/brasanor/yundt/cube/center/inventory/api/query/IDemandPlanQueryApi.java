/*
 * Declares a Feign client for demand plans under /v1/demandPlan, reached by service name or by a
 * configured URL. Besides the usual id and paged lookups, it reads plans by report month, either
 * across all warehouses or for one warehouse. A POST variant takes its criteria in a JSON body,
 * and an export call takes the report month and an optional warehouse id and returns a String
 * result.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.RequireGoodsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.DemandPlanRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 渠道要货计划服务接口
 */
@Api(tags = "渠道要货计划服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/demandPlan", contextId = "com-mj-center-inventory-api-query-IDemandPlanQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDemandPlanQueryApi {

    /**
     * The id is sent as a path segment, for example GET /v1/demandPlan/15.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道要货计划", notes = "根据id查询渠道要货计划")
    RestResponse<DemandPlanRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter goes as one required query string. Paging defaults to page 1 with 10 rows when
     * pageNum or pageSize is missing.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道要货计划分页数据", notes = "根据filter查询条件查询渠道要货计划数据，filter=DemandPlanReqDto")
    RestResponse<PageInfo<DemandPlanRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The required reportMonth query parameter is the only criterion. The call returns one
     * DemandPlanRespDto rather than a list or a page.
     */
    @GetMapping(value = "/queryByReportMonth")
    @ApiOperation(value = "根据提报月份查询聚道要货计划汇总", notes = "根据提报月份查询聚道要货计划汇总")
    public RestResponse<DemandPlanRespDto> queryByReportMonth(@RequestParam(name = "reportMonth") String reportMonth);

    /**
     * The warehouse id goes in the path and the report month in the query, so warehouse 3 sends
     * GET /v1/demandPlan/queryDetail/3?reportMonth=…; both are required.
     */
    @GetMapping(value = "/queryDetail/{warehouseId}")
    @ApiOperation(value = "根据提报月份查询聚到要货计划汇总", notes = "根据提报月份查询聚到要货计划汇总")
    public RestResponse<DemandPlanRespDto> queryDetail(@RequestParam(name = "reportMonth") String reportMonth,
                                                       @PathVariable(name = "warehouseId") Long warehouseId);
    /**
     * 要货计划导出接口
     */
    @GetMapping(value = "/detail/export")
    @ApiOperation(value = "要货计划导出接口", notes = "要货计划导出接口")
    public RestResponse<String> detailExport(@RequestParam(name = "reportMonth") String reportMonth,
                                               @RequestParam(name = "warehouseId" , required = false) Long warehouseId);

    /**
     * This call uses the same /queryDetail prefix as the GET above but is told apart by the POST
     * method and the missing warehouse segment. Its criteria are serialized from a
     * RequireGoodsQueryReqDto into the request body.
     */
    @PostMapping(value = "/queryDetail")
    @ApiOperation(value = "根据提报月份查询聚到要货计划汇总", notes = "根据提报月份查询聚到要货计划汇总")
    public RestResponse<DemandPlanRespDto> queryDemandPlan(@RequestBody RequireGoodsQueryReqDto reqDto);
}
