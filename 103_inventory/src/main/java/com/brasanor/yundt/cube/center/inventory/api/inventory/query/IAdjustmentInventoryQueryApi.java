/*
 * Read-only Feign client for stock adjustment sheets on /v1/adjustmentInventory, offering lookup
 * by id, lookup by sheet number and paged search. It shares its path with the write client and
 * differs only by contextId, so Spring can register both.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存调整单 API服务类
 * </p>
 *
 */
@Api(tags = "库存调整单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventory", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IAdjustmentInventoryQueryApi")
public interface IAdjustmentInventoryQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单", notes = "根据id查询库存调整单")
    RestResponse<AdjustmentInventoryRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Looks up by the business sheet number rather than the numeric id; adjustmentNo is a required
     * query parameter.
     */
    @GetMapping(value = "/queryByAdjustmentNo")
    @ApiOperation(value = "根据库存调整单号查询库存调整单详情", notes = "根据库存调整单号查询库存调整单详情")
    RestResponse<AdjustmentInventoryRespDto> queryByAdjustmentNo(@RequestParam(value = "adjustmentNo") String adjustmentNo);

    /**
     * filter is a required string that the server reads as an AdjustmentInventoryReqDto. pageNum
     * defaults to 1 and pageSize to 10, so omitting both returns the first ten matches.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存调整单分页数据", notes = "根据filter查询条件查询库存调整单数据，filter=AdjustmentInventoryReqDto")
    RestResponse<PageInfo<AdjustmentInventoryRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
