/*
 * Declares a Feign client for inventory reconciliation difference records under
 * /v1/diff/inventory/reconciliation. The paged query and the export both take an
 * InventoryReconciliationQueryDto. @SpringQueryMap makes Feign spread its fields into query
 * parameters, because a GET carries no body, and @ModelAttribute binds them back on the receiving
 * side.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryReconciliationQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.DiffInventoryReconciliationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 库存对账表差异表服务接口
 */
@Api(tags = "库存对账表差异表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/diff/inventory/reconciliation", contextId = "com-mj-center-inventory-api-query-IDiffInventoryReconciliationQueryApi", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IDiffInventoryReconciliationQueryApi {

    /**
     * The id is sent as the {id} path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存对账表差异表", notes = "根据id查询库存对账表差异表")
    RestResponse<DiffInventoryReconciliationRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Each non-null field of the query DTO becomes its own query parameter next to pageNum and
     * pageSize. Missing paging values default to page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存对账表差异表分页数据", notes = "根据查询条件查询库存对账表差异表数据")
    RestResponse<PageInfo<DiffInventoryReconciliationRespDto>> queryByPage(@SpringQueryMap @ModelAttribute InventoryReconciliationQueryDto queryDto,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The criteria are the same as for the paged query, but the result is a plain list and the
     * default page size is 10000. With no paging values the caller gets at most the first 10000
     * rows and must raise pageSize or step pageNum to reach more.
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "库存对账表差导出", notes = "库存对账表差导出")
    RestResponse<List<DiffInventoryReconciliationRespDto>> export(@SpringQueryMap @ModelAttribute InventoryReconciliationQueryDto queryDto,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10000") Integer pageSize);
}
