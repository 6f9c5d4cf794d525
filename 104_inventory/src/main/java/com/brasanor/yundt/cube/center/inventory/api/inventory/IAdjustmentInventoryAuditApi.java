/*
 * Declares the Feign client for audit records of inventory adjustment orders, mapped under
 * /v1/adjustmentInventoryAudit. It offers create (POST, answering the new Long id), modify (PUT),
 * delete by ids with a required instanceId, lookup by id and a paged lookup, with each reply
 * wrapped in RestResponse. Requests use AdjustmentInventoryAuditReqDto, while replies use
 * AdjustmentInventoryAuditRespDto. That reply type is also what IAdjustmentInventoryApi sends as
 * the body of its audit call.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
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
 * Resolves the service from the same two properties as the other inventory clients, so all of them
 * reach the same service unless those properties differ. Its distinct contextId keeps its Feign
 * bean context apart from theirs. The paged query requires the filter string, documented as
 * AdjustmentInventoryAuditReqDto. The mapping declares pageNum and pageSize optional, with
 * defaults 1 and 10. Deletion sends ids as a single path segment and also needs instanceId, since
 * that parameter is not marked optional.
 */
@Api(tags = "库存调整单的审核信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IAdjustmentInventoryAuditApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventoryAudit", url = "${yundt.cube.center.inventory.api:}")
public interface IAdjustmentInventoryAuditApi {

    /**
    * 新增 库存调整单的审核信息
    * @param adjustmentInventoryAuditReqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增库存调整单的审核信息" , notes = "新增库存调整单的审核信息")
    RestResponse<Long> addAdjustmentInventoryAudit(@RequestBody AdjustmentInventoryAuditReqDto adjustmentInventoryAuditReqDto);


    /**
    * 修改 库存调整单的审核信息
    * @param adjustmentInventoryAuditReqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改库存调整单的审核信息" , notes = "修改库存调整单的审核信息")
    RestResponse<Void> modifyAdjustmentInventoryAudit(@RequestBody AdjustmentInventoryAuditReqDto adjustmentInventoryAuditReqDto);

    /**
    * 删除 库存调整单的审核信息
    * @param ids
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除库存调整单的审核信息" , notes = "删除库存调整单的审核信息")
    RestResponse<Void> removeAdjustmentInventoryAudit(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId);


    /**
    * 库存调整单的审核信息详情查询
    * @param id
    */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单的审核信息" , notes = "根据id查询库存调整单的审核信息")
    RestResponse<AdjustmentInventoryAuditRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
    * 根据条件分页查询库存调整单的审核信息
    * @param pageNum 分页页码
    * @param pageSize 每页条数
    */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存调整单的审核信息分页数据" , notes = "根据filter查询条件查询库存调整单的审核信息数据，filter=AdjustmentInventoryAuditReqDto")
    RestResponse<PageInfo<AdjustmentInventoryAuditRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(required = false, value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(required = false, value = "pageSize", defaultValue = "10") Integer pageSize);

}
