/*
 * Declares a Feign client for the physical-warehouse endpoints under /v2/csPhysicsWarehouse of the
 * inventory service, so callers invoke remote creation, change, removal and initialisation of
 * physical warehouses as plain Java methods. The target service name comes from a property that
 * falls back to yundt-cube-center-inventory, and the url property defaults to empty, in which case
 * OpenFeign resolves the service by that name rather than by a fixed address. Every method wraps
 * its result in RestResponse; the creating and initialising calls carry a Long. The batch call
 * takes only a list of organization ids in the body, unlike the single initialisation, which takes
 * a full warehouse DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>物理仓库 服务</p>
 */
@Api(tags = "CsPhysicsWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsWarehouse", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsWarehouseApi {

    /**
     * 添加
     * @param  addDto 增改共用DTO
     * @return id 唯一标识
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsPhysicsWarehouseAddReqDto addDto);

    /**
     * 修改
     * @param  updateDto 增改共用DTO
     */
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsPhysicsWarehouseUpdateReqDto updateDto);

    /**
     * 删除
     * @param id 唯一标识
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 初始化
     * @param addDto 物理仓信息
     */
    @PostMapping(value = "/initPhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "初始化", notes = "初始化")
    RestResponse<Long> initPhysicsWarehouse(@Validated @RequestBody CsPhysicsWarehouseAddReqDto addDto);


    /**
     * 批量根据组织id初始化仓库
     * @param organizationIds 组织id列表
     */
    @PostMapping(value = "/batch/initPhysicsWarehouseByOrganizationIdList", produces = "application/json")
    @ApiOperation(value = "批量根据组织id初始化仓库", notes = "批量根据组织id初始化仓库")
    RestResponse<Long> initPhysicsWarehouseByOrganizationIdList(@RequestBody List<Long> organizationIds);


    /**
     * Takes the same path id and CsPhysicsWarehouseUpdateReqDto body as update, but posts to
     * /{id}/updatePhysicsWarehouse instead of /{id}/update, so the route the caller picks selects
     * the server handler.
     */
    @PostMapping(value = "/{id}/updatePhysicsWarehouse", produces = "application/json")
    @ApiOperation(value = "更新物理仓，针对示例客户V1.0的业务，营销云发起的，同步更新中台的仓库数据", notes = "更新物理仓，针对示例客户V1.0的业务，营销云发起的，同步更新中台的仓库数据")
    RestResponse<Void> updatePhysicsWarehouse(@PathVariable("id") Long id, @Validated @RequestBody CsPhysicsWarehouseUpdateReqDto updateDto);


}
