/*
 * Declares a Spring Cloud OpenFeign client for the inventory adjustment order service. Callers in
 * other services invoke these methods, and Feign turns each one into an HTTP request under
 * /v1/adjustmentInventory. Writes use POST to create, which answers the new Long id, PUT to
 * modify, PUT /close and PUT /audit for state changes, and DELETE /{ids} for removal. Reads fetch
 * by id, by adjustment number, by page, or as status counts. Every result arrives wrapped in
 * RestResponse. List and count queries pass their criteria as one filter string whose documented
 * shape is AdjustmentInventoryReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.adjustmentInventoryStatusCountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the property yundt.cube.center.inventory.api.name, defaulting to
 * cis-yundt-cube-center-inventory, and the url comes from yundt.cube.center.inventory.api, which
 * defaults to empty. With an empty url, Feign resolves the service by name; a set url sends
 * requests straight to that address. The contextId gives this client its own bean context, so
 * sibling clients sharing the service name can coexist. The page mapping declares pageNum and
 * pageSize optional with defaults 1 and 10. Close needs both id and remark. Removal takes ids as
 * one path segment plus a required instanceId.
 */
@Api(tags = "盘点单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IAdjustmentInventoryApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventory", url = "${yundt.cube.center.inventory.api:}")
public interface IAdjustmentInventoryApi {

    /**
     * 新增 盘点单
     *
     * @param adjustmentInventoryReqDto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增盘点单", notes = "新增盘点单")
    RestResponse<Long> addAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto adjustmentInventoryReqDto);


    /**
     * 修改 盘点单
     *
     * @param adjustmentInventoryReqDto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改盘点单", notes = "修改盘点单")
    RestResponse<Void> modifyAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto adjustmentInventoryReqDto);

    /**
     * 删除 盘点单
     *
     * @param ids
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除盘点单", notes = "删除盘点单")
    RestResponse<Void> removeAdjustmentInventory(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);


    /**
     * 关闭 盘点单
     *
     * @param id
     * @param remark
     */
    @PutMapping(value = "/close")
    @ApiOperation(value = "关闭盘点单", notes = "关闭盘点单")
    RestResponse<Void> closeAdjustmentInventory(@RequestParam Long id, @RequestParam(value = "remark") String remark);

    /**
     * 审核 盘点单
     *
     * @param adjustmentInventoryAuditRespDto
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "审核盘点单", notes = "审核盘点单")
    RestResponse<Void> auditAdjustmentInventory(@RequestBody AdjustmentInventoryAuditRespDto adjustmentInventoryAuditRespDto);


    /**
     * 库存调整单详情查询
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单", notes = "根据id查询库存调整单")
    RestResponse<AdjustmentInventoryRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据库存调整单号查询库存调整单详情
     *
     * @param adjustmentNo
     */
    @GetMapping(value = "/queryByAdjustmentNo")
    @ApiOperation(value = "根据库存调整单号查询库存调整单详情", notes = "根据库存调整单号查询库存调整单详情")
    RestResponse<AdjustmentInventoryRespDto> queryByAdjustmentNo(@RequestParam(value = "adjustmentNo") String adjustmentNo);


    /**
     * 根据条件分页查询库存调整单
     *
     * @param filter   过滤条件
     * @param pageNum  分页页码
     * @param pageSize 每页条数
     */
    @GetMapping(value = "/page")
    @ApiOperation(tags = "库存调整单分页数据", value = "库存调整单分页数据", notes = "根据filter查询条件查询库存调整单数据，filter=AdjustmentInventoryReqDto")
    RestResponse<PageInfo<AdjustmentInventoryRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(required = false, value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(required = false, value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 库存调整单状态数量统计
     *
     * @param filter
     */
    @GetMapping(value = "/adjustmentInventoryStatusCount")
    @ApiOperation(tags = "库存调整单状态数量统计", value = "库存调整单状态数量统计", notes = "根据filter查询条件查询库存调整单数据，filter=AdjustmentInventoryReqDto")
    RestResponse<adjustmentInventoryStatusCountRespDto> adjustmentInventoryStatusCount(@RequestParam(value = "filter") String filter);



}
