/*
 * Feign client for virtual warehouses under /v1/virtualWarehouse, using the same service name and
 * url properties as the sibling clients. Create, group reassignment and modify all take a
 * VirtualWarehouseReqDto, while delete takes its ids as a path string. Reads come back by id, as a
 * full list, as a page, or as the logic warehouses linked to a virtual warehouse code.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "虚仓服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/virtualWarehouse", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IVirtualWarehouseApi")
public interface IVirtualWarehouseApi {

    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增虚仓", notes = "新增虚仓")
    RestResponse<Long> addVirtualWarehouse(@RequestBody VirtualWarehouseReqDto virtualWarehouseReqDto);

    /**
     * This shares its request type with addVirtualWarehouse but posts to its own path, so the
     * server decides which fields a batch group update reads.
     */
    @PostMapping(value = "/batchUpdateVirtualWarehouseGroup", produces = "application/json")
    @ApiOperation(value = "批量设置虚仓组", notes = "批量设置虚仓组")
    RestResponse<Void> batchUpdateVirtualWarehouseGroup(@RequestBody VirtualWarehouseReqDto virtualWarehouseReqDto);

    /**
     * Only the PUT verb separates this from addVirtualWarehouse, which posts to the same empty
     * path.
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改虚仓", notes = "修改虚仓")
    RestResponse<Void> modifyVirtualWarehouse(@RequestBody VirtualWarehouseReqDto virtualWarehouseReqDto);


    /**
     * ids is one path segment string, and instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除虚仓", notes = "删除虚仓")
    RestResponse<Void> removeVirtualWarehouse(@PathVariable("ids") String idStr, @RequestParam("instanceId") Long instanceId);

    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓", notes = "根据id查询虚仓")
    RestResponse<VirtualWarehouseRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The criteria travel in a POST body rather than as query parameters, and the result is an
     * unpaged list.
     */
    @PostMapping(value = "/list", produces = "application/json")
    @ApiOperation(value = "虚仓列表数据", notes = "根据virtualWarehouseListReqDto查询条件查询虚仓数据")
    RestResponse<List<VirtualWarehouseRespDto>> queryByList(@RequestBody VirtualWarehouseListReqDto listReqDto);

    /**
     * This works like queryByList but takes a VirtualWarehousePageReqDto and returns a PageInfo
     * with paging metadata.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚仓分页数据", notes = "根据查询条件查询虚仓分页数据")
    RestResponse<PageInfo<VirtualWarehouseRespDto>> queryByPage(@RequestBody VirtualWarehousePageReqDto pageReqDto);

    /**
     * This is a POST with no body, so the virtual warehouse code in the path is the only input.
     * The results use the logic warehouse DTO from the core inventory package.
     */
    @PostMapping(value = "/queryLogicWarehouse/{virtualWarehouseCode}", produces = "application/json")
    @ApiOperation(value = "通过虚仓编码 查询逻辑仓", notes = "通过虚仓编码 查询逻辑仓")
    RestResponse<List<CsLogicWarehouseRespDto>> queryLogicWarehouse(@PathVariable("virtualWarehouseCode") String virtualWarehouseCode);



}
