/*
 * Declares remote read-only queries for logic warehouses that callers use to look up one
 * warehouse's detail by id, page through a filtered list, or fetch a full list by parameters.
 * Spring Cloud OpenFeign builds the implementation at runtime, and each method becomes an HTTP
 * call under /v2/csLogicWarehouseExposed whose JSON response is unwrapped into a RestResponse. The
 * methods share no state and can be called in any order.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-inventory when its property is unset. The url
 * falls back to empty, so Feign resolves the target by that service name rather than by a fixed
 * address.
 */
@Api(tags = "逻辑仓暴露给PCP应用层的相关查询接口")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",path = "/v2/csLogicWarehouseExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicWarehouseExposedQueryApi {

    /**
     * 根据id查询逻辑仓详情
     *
     * @param id 逻辑仓Id
     */
    @GetMapping(value = "/{id}/queryDetailById", produces = "application/json")
    @ApiOperation(value = "根据id查询逻辑仓详情", notes = "根据id查询逻辑仓详情")
    RestResponse<CsLogicWarehouseDetailRespDto> queryDetailById(@PathVariable("id") Long id);

    /**
     * 逻辑仓分页列表查询
     * @param queryDto 查询入参
     * @return 分页查询结果
     */
    @PostMapping(value = "/queryPageInfo", produces = "application/json")
    @ApiOperation(value = "逻辑仓分页列表查询", notes = "逻辑仓分页列表查询")
    RestResponse<PageInfo<CsLogicWarehousePageRespDto>> queryPageInfo(@RequestBody CsLogicWarehousePageQueryDto queryDto);


    /**
     * 逻辑仓根据参数进行列表查询
     * @param queryDto 查询入参
     * @return 逻辑仓列表
     */
    @PostMapping(value = "/queryParam", produces = "application/json")
    @ApiOperation(value = "逻辑仓根据参数进行列表查询", notes = "逻辑仓根据参数进行列表查询")
    RestResponse<List<CsLogicWarehousePageRespDto>> queryParam(@RequestBody CsLogicWarehouseParamQueryDto queryDto);

}
