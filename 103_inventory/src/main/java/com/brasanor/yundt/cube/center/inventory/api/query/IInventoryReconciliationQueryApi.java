/*
 * Declares a Feign client for inventory reconciliation records under /v1/inventory/reconciliation.
 * Lookups go by id, or by an InventoryReconciliationQueryDto marked @ModelAttribute rather than a
 * filter string. The same DTO drives both a paged query and an unpaged export list.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryReconciliationQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryReconciliationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存对账表服务接口
 */
@Api(tags = "库存对账表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/inventory/reconciliation", contextId = "com-mj-center-inventory-api-query-IInventoryReconciliationQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IInventoryReconciliationQueryApi {

    /**
     * The id fills the {id} path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存对账表", notes = "根据id查询库存对账表")
    RestResponse<InventoryReconciliationRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The criteria come from the query DTO, whatever the notes say about a filter. pageNum and
     * pageSize default to 1 and 10 on the receiving side when absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存对账表分页数据", notes = "根据filter查询条件查询库存对账表数据，filter=InventoryReconciliationReqDto")
    RestResponse<PageInfo<InventoryReconciliationRespDto>> queryByPage(@ModelAttribute InventoryReconciliationQueryDto queryDto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike the paged query, this call has no paging parameters. It returns every row matching
     * the DTO criteria as a list.
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "库存对账导出", notes = "库存对账导出")
    RestResponse<List<InventoryReconciliationRespDto>> export(@ModelAttribute InventoryReconciliationQueryDto queryDto);
}
