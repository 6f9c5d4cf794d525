package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物理仓库存结存表 服务类
 * </p>
 *
 */
@Api(tags = "物理仓库存结存表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/physics/inventory/balance", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsPhysicsInventoryBalanceApi")
public interface ICsPhysicsInventoryBalanceApi {

    /**
     * 调度任务同步逻辑仓库存结存
     */
    @PostMapping(value = "/physicsInventoryBalanceSync")
    @ApiOperation(value = "调度任务同步逻辑仓库存结存", notes = "调度任务同步逻辑仓库存结存")
    RestResponse<Void> physicsInventoryBalanceSync();

    /**
     * 新增物理仓库存结存表
     *
     * @param physicsInventoryBalanceDto 物理仓库存结存表信息
     * @return 物理仓库存结存表ID
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增物理仓库存结存表", notes = "新增物理仓库存结存表")
    RestResponse<Long> addCsPhysicsInventoryBalance(@RequestBody CsPhysicsInventoryBalanceReqDto physicsInventoryBalanceDto);

    /**
     * 修改物理仓库存结存表
     *
     * @param physicsInventoryBalanceDto 物理仓库存结存表信息
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改物理仓库存结存表", notes = "修改物理仓库存结存表")
    RestResponse<Void> modifyCsPhysicsInventoryBalance(@RequestBody CsPhysicsInventoryBalanceReqDto physicsInventoryBalanceDto);

    /**
     * 删除物理仓库存结存表
     *
     * @param instanceId 服务实例ID
     * @param ids        id用逗号拼接字符串
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除物理仓库存结存表", notes = "删除物理仓库存结存表")
    RestResponse<Void> removeCsPhysicsInventoryBalance(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
