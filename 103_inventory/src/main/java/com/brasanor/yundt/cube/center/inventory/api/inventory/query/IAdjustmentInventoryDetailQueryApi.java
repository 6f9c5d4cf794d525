/*
 * Read-only Feign client for stock adjustment sheet line items on the
 * /v1/adjustmentInventoryDetail path, kept apart from the write client by its contextId. queryById
 * fetches one item by its path id, and queryByPage returns one page as a PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存调整单明细 API服务类
 * </p>
 *
 */
@Api(tags = "库存调整单明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventoryDetail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IAdjustmentInventoryDetailQueryApi")
public interface IAdjustmentInventoryDetailQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单明细", notes = "根据id查询库存调整单明细")
    RestResponse<AdjustmentInventoryDetailRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter string is required and goes through unchanged as a query parameter, for the
     * server to read as an AdjustmentInventoryDetailReqDto. Leaving out pageNum and pageSize
     * yields page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存调整单明细分页数据", notes = "根据filter查询条件查询库存调整单明细数据，filter=AdjustmentInventoryDetailReqDto")
    RestResponse<PageInfo<AdjustmentInventoryDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
