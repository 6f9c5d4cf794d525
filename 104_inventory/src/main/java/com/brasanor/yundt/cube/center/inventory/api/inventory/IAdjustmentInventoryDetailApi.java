/*
 * Declares the Feign client for the detail lines of inventory adjustment orders, mapped under
 * /v1/adjustmentInventoryDetail. It has the same create, modify, delete, get-by-id and paged-query
 * shape as the order and audit clients. Create answers the new line's Long id, while modify and
 * delete answer RestResponse<Void>. Each line is sent as AdjustmentInventoryDetailReqDto and read
 * back as AdjustmentInventoryDetailRespDto. The paged query expects its filter string to follow
 * AdjustmentInventoryDetailReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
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
 * Resolves the service from the same two properties as the other inventory clients, with a
 * contextId of its own so that Feign builds a separate client bean. Deletion needs both the ids
 * path segment and the instanceId query parameter, because neither is marked optional. The paged
 * query requires filter but declares pageNum and pageSize optional, with defaults 1 and 10.
 */
@Api(tags = "库存调整单明细服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IAdjustmentInventoryDetailApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventoryDetail", url = "${yundt.cube.center.inventory.api:}")
public interface IAdjustmentInventoryDetailApi {

    /**
    * 新增 库存调整单明细
    * @param adjustmentInventoryDetailReqDto
    */
    @PostMapping(value = "")
    @ApiOperation(value = "新增库存调整单明细" , notes = "新增库存调整单明细")
    RestResponse<Long> addAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);


    /**
    * 修改 库存调整单明细
    * @param adjustmentInventoryDetailReqDto
    */
    @PutMapping(value = "")
    @ApiOperation(value = "修改库存调整单明细" , notes = "修改库存调整单明细")
    RestResponse<Void> modifyAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);

    /**
    * 删除 库存调整单明细
    * @param ids
    */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除库存调整单明细" , notes = "删除库存调整单明细")
    RestResponse<Void> removeAdjustmentInventoryDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);


    /**
    * 库存调整单明细详情查询
    * @param id
    */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存调整单明细" , notes = "根据id查询库存调整单明细")
    RestResponse<AdjustmentInventoryDetailRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
    * 根据条件分页查询库存调整单明细
    * @param pageNum 分页页码
    * @param pageSize 每页条数
    */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存调整单明细分页数据" , notes = "根据filter查询条件查询库存调整单明细数据，filter=AdjustmentInventoryDetailReqDto")
    RestResponse<PageInfo<AdjustmentInventoryDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(required = false, value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(required = false, value = "pageSize", defaultValue = "10") Integer pageSize);

}
