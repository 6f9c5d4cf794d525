package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 物理仓库存结存表 服务类
 * </p>
 *
 */
@Api(tags = "物理仓库存结存表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/physics/inventory/balance", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsPhysicsInventoryBalanceQueryApi")
public interface ICsPhysicsInventoryBalanceQueryApi {

    /**
     * 根据id查询物理仓库存结存表
     *
     * @param id 物理仓库存结存表id
     * @return 物理仓库存结存表信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询物理仓库存结存表", notes = "根据id查询物理仓库存结存表")
    RestResponse<CsPhysicsInventoryBalanceRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 物理仓库存结存表分页数据
     *
     * @param physicsInventoryBalanceQueryDto 查询DTO
     * @return 物理仓库存结存表分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "物理仓库存结存表分页数据", notes = "物理仓库存结存表分页数据")
    RestResponse<PageInfo<CsPhysicsInventoryBalanceRespDto>> queryByPage(@RequestBody CsPhysicsInventoryBalanceQueryDto physicsInventoryBalanceQueryDto);

}
