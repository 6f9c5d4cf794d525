package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 逻辑仓库存结存表 服务
 */
@Api(tags = "逻辑仓库存结存表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/logic/inventory/balance",
        url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsLogicInventoryBalanceQueryApi")
public interface ICsLogicInventoryBalanceQueryApi {

    /**
     * 根据id查询逻辑仓库存结存表
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询逻辑仓库存结存表", notes = "根据id查询逻辑仓库存结存表")
    @GetMapping(value = "/{id}")
    RestResponse<CsLogicInventoryBalanceRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 逻辑仓库存结存表分页数据
     *
     * @param queryDto 查询dto
     * @return
     */
    @ApiOperation(value = "逻辑仓库存结存表分页数据", notes = "逻辑仓库存结存表分页数据")
    @PostMapping(value = "/page")
    RestResponse<PageInfo<CsLogicInventoryBalanceRespDto>> queryByPage(@RequestBody CsLogicInventoryBalanceQueryDto queryDto);

}
