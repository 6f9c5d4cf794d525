package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceReqDto;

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
 * 逻辑仓库存结存表 服务
 */
@Api(tags = "逻辑仓库存结存表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/logic/inventory/balance",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsLogicInventoryBalanceApi")
public interface ICsLogicInventoryBalanceApi {

    /**
     * 调度任务同步逻辑仓库存结存
     *
     * @return
     */
    @ApiOperation(value = "调度任务同步逻辑仓库存结存", notes = "调度任务同步逻辑仓库存结存")
    @PostMapping(value = "/logicInventoryBalanceSync")
    RestResponse<Void> logicInventoryBalanceSync();

    /**
     * 新增逻辑仓库存结存表
     *
     * @param balanceReqDto
     * @return 主键ID
     */
    @ApiOperation(value = "新增逻辑仓库存结存表", notes = "新增逻辑仓库存结存表")
    @PostMapping(value = "")
    RestResponse<Long> addCsLogicInventoryBalance(@RequestBody CsLogicInventoryBalanceReqDto balanceReqDto);

    /**
     * 根据id修改逻辑仓库存结存表
     *
     * @param balanceReqDto
     * @return
     */
    @ApiOperation(value = "修改逻辑仓库存结存表", notes = "修改逻辑仓库存结存表")
    @PutMapping(value = "")
    RestResponse<Void> modifyCsLogicInventoryBalance(@RequestBody CsLogicInventoryBalanceReqDto balanceReqDto);

    /**
     * 根据id删除逻辑仓库存结存表
     *
     * @param id
     * @param instanceId 数据权限实例ID
     * @return
     */
    @ApiOperation(value = "删除逻辑仓库存结存表", notes = "删除逻辑仓库存结存表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCsLogicInventoryBalance(@PathVariable(value = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);


}
