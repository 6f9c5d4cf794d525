/*
 * Read-only Feign client for audit records of stock adjustment sheets. It shares the
 * /v1/adjustmentInventoryAudit path with the write client but has its own contextId, so both beans
 * can exist. It fetches one record by id or a page of records.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存调整单的审核信息 API服务类
 * </p>
 *
 */
@Api(tags = "库存调整单的审核信息服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventoryAudit", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IAdjustmentInventoryAuditQueryApi")
public interface IAdjustmentInventoryAuditQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单的审核信息", notes = "根据id查询库存调整单的审核信息")
    RestResponse<AdjustmentInventoryAuditRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required and passed as an opaque string that the server reads as an
     * AdjustmentInventoryAuditReqDto. pageNum defaults to 1 and pageSize to 10 when omitted. The
     * result is a PageHelper PageInfo carrying that page's rows and totals.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存调整单的审核信息分页数据", notes = "根据filter查询条件查询库存调整单的审核信息数据，filter=AdjustmentInventoryAuditReqDto")
    RestResponse<PageInfo<AdjustmentInventoryAuditRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
