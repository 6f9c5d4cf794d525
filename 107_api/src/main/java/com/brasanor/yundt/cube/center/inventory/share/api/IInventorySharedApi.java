/*
 * Feign client for inventory sharing configurations under /v1/inventoryShared, covering add,
 * modify, delete, status switching, an inventory refresh and reads. Add and modify both send
 * InventorySharedReqDto, and only add returns a Long through RestResponse. Status changes go
 * through PUT /status with ids and a type query parameter, whose operation description names
 * enable and disable. Because type is a plain String, nothing on the client rejects any other
 * word. syncInventory POSTs with no body to syncInventory/{id}, which its description says
 * refreshes inventory through the sharing strategy with that id.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Unlike the warning, item and log clients, removeInventorySharedStatus-free deletion here needs
 * only the ids path segment and no instanceId. PUT on the empty path and PUT /status are separate
 * routes, and the status mapping declares no produces value, unlike the other methods. For
 * example, disabling configuration 7 sends PUT /v1/inventoryShared/status with ids=7 and
 * type=disable. Paging sends filter, pageNum and pageSize as query parameters; the last two are
 * optional, with declared defaults of 1 and 10.
 */
@Api(tags = "库存共享配置服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventoryShared", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventorySharedApi")
public interface IInventorySharedApi {

    /**
     * 新增库存共享配置
     * 
     * @param reqDto
     * @return RestResponse<Long>
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增库存共享配置", notes = "新增库存共享配置")
    RestResponse<Long> addInventoryShared(@RequestBody InventorySharedReqDto reqDto);

    /**
     * 修改库存共享配置
     * 
     * @param reqDto
     * @return RestResponse<Void>
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改库存共享配置", notes = "修改库存共享配置")
    RestResponse<Void> modifyInventoryShared(@RequestBody InventorySharedReqDto reqDto);

    /**
     * 根据id删除库存共享配置
     * 
     * @param ids
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除库存共享配置", notes = "删除库存共享配置")
    RestResponse<Void> removeInventoryShared(@PathVariable(value = "ids") String ids);

    /**
     * 修改库存共享状态
     * 
     * @param ids
     * @param type(enable-启用disable-禁用)
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "启用/禁用库存共享配置,type=enable启用type=disable禁用", notes = "启用/禁用库存共享配置,type=enable启用type=disable禁用")
    RestResponse<Void> modifyInventorySharedStatus(@RequestParam(value = "ids") String ids,
        @RequestParam(value = "type") String type);

    /**
     * 通过策略刷新库存
     * @param id
     * @return RestResponse<Void>
     */
    @PostMapping(value = "syncInventory/{id}", produces = "application/json")
    @ApiOperation(value = "通过共享策略刷新库存", notes = "通过共享策略刷新库存")
    RestResponse<Void> syncInventory(@PathVariable(value = "id") Long id);

    /**
     * 根据id查询库存共享配置
     * 
     * @param id
     * @return RestResponse<InventorySharedRespDto>
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询库存共享配置", notes = "根据id查询库存共享配置")
    RestResponse<InventorySharedRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * 库存共享配置分页数据
     * 
     * @param filter
     *            filter=InventorySharedReqDto
     * @param pageNum
     *            页码
     * @param pageSize
     *            每页大小
     * @return RestResponse<PageInfo<InventorySharedRespDto>>
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置分页数据", notes = "根据filter查询条件查询库存共享配置数据，filter=InventorySharedReqDto")
    RestResponse<PageInfo<InventorySharedRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
