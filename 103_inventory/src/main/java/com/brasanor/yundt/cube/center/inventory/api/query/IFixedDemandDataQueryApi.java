/*
 * Declares a Feign client for fixed demand data under /v1/fixedDemandData. Besides the id and
 * paged lookups, it reads one warehouse's fixed data within an optional placement time range as a
 * single FixedDemandDataRespVo. An export call at /export/ accepts the same range, makes the
 * warehouse id optional, and returns a String result. Both time bounds are plain strings and are
 * passed through as given.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.FixedDemandDataRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.FixedDemandDataRespVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 渠道固化数据服务接口
 */
@Api(tags = "渠道固化数据服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/fixedDemandData", contextId = "com-mj-center-inventory-api-query-IFixedDemandDataQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IFixedDemandDataQueryApi {

    /**
     * The id is sent as the {id} path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道固化数据", notes = "根据id查询渠道固化数据")
    RestResponse<FixedDemandDataRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter goes as one required string. Paging defaults to page 1 with 10 rows when omitted.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道固化数据分页数据", notes = "根据filter查询条件查询渠道固化数据数据，filter=FixedDemandDataReqDto")
    RestResponse<PageInfo<FixedDemandDataRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The warehouse id is required and sits in the path. placeStartTime and placeEndTime are
     * optional query parameters, so leaving both out sends only GET
     * /v1/fixedDemandData/queerFixedDemandData/{warehouseId}.
     */
    @GetMapping(value = "/queerFixedDemandData/{warehouseId}")
    @ApiOperation(value = "查询指定仓库的固化数据", notes = "查询指定仓库的固化数据")
    public RestResponse<FixedDemandDataRespVo> queerFixedDemandData(@PathVariable(name = "warehouseId") Long warehouseId,
                                                                        @RequestParam(value = "placeStartTime",required = false)String placeStartTime,
                                                                        @RequestParam(value = "placeEndTime", required = false)String placeEndTime);

    /**
     * 根据仓库id导出仓库的固化数据
     */
    @GetMapping(value = "/export/")
    @ApiOperation(value = "根据仓库id导出仓库的固化数据", notes = "根据仓库id导出仓库的固化数据")
    public RestResponse<String> export(@RequestParam(value = "warehouseId", required = false) Long warehouseId,
                                       @RequestParam(value = "placeStartTime",required = false)String placeStartTime,
                                       @RequestParam(value = "placeEndTime", required = false)String placeEndTime);
}
