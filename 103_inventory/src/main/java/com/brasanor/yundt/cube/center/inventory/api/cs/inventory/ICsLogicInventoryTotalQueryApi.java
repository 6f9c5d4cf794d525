/*
 * Declares a Feign client for the total stock of logical warehouses, mounted under
 * /v1/csLogicInventoryTotal rather than a /v2 path. It offers a lookup by id plus batch and paged
 * queries over chosen warehouses. Its request bodies carry no @Validated marker.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * ICsLogicInventoryTotalApi 总库存查询接口
 * </p>
 *
 */
@Api(tags = "CsLogicInventoryTotal接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLogicInventoryTotal",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryTotalQueryApi {

    /**
     * Builds /v1/csLogicInventoryTotal/{id}/queryByPrimaryKey from the path id and returns a
     * single total record.
     */
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CsLogicInventoryTotalRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Batch lookup: one CsLogicInventoryTotalBatchQueryDto body returns a list of totals in one
     * call.
     */
    @PostMapping(value = "/query/warehouse/totalInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量查询指定仓库货品（总）库存", notes = "批量查询指定仓库货品（总）库存")
    RestResponse<List<CsLogicInventoryTotalRespDto>> queryWarehouseInventory(@RequestBody CsLogicInventoryTotalBatchQueryDto reqDto);

    /**
     * Paged variant that reuses CsInventoryPageQueryReqDto, the same body the exposed query API
     * takes for its inventory page.
     */
    @PostMapping(value = "/query/warehouse/totalInventoryPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询指定仓库货品（总）库存", notes = "分页查询指定仓库货品（总）库存")
    RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(@RequestBody CsInventoryPageQueryReqDto reqDto);
}
