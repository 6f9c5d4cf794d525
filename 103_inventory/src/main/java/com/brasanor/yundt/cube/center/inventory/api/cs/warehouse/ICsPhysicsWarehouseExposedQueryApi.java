/*
 * Declares a Spring Cloud OpenFeign client for the inventory service under
 * /v2/csPhysicsWarehouseExposed, offering three physical warehouse lookups to the PCP application
 * layer. The service name comes from a property that falls back to yundt-cube-center-inventory.
 * The url property falls back to empty, and in that case the client is resolved by service name.
 * Every call returns a RestResponse wrapper, and the two list queries wrap their rows in a
 * PageHelper PageInfo page.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>物理仓暴露给PCP应用层的相关查询接口
 * </p>
 *
 */
@Api(tags = "物理仓暴露给PCP应用层的相关查询接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsWarehouseExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsWarehouseExposedQueryApi {

    /**
     * 根据id查询物理仓详情
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryDetailById", produces = "application/json")
    @ApiOperation(value = "根据id查询物理仓详情", notes = "根据id查询物理仓详情")
    RestResponse<CsPhysicsWarehouseDetailRespDto> queryDetailById(@PathVariable("id") Long id);

    /**
     * Sends the query criteria as the request body on a GET and receives a PageInfo page of logic
     * warehouse detail rows.
     */
    @GetMapping(value = "/queryLogicInfo", produces = "application/json")
    @ApiOperation(value = "根据id查询物理仓详情", notes = "根据id查询物理仓详情")
    RestResponse<PageInfo<CsPhysicsWarehouseLogicDetailRespDto>> queryLogicInfo(@RequestBody CsPhysicsWarehouseLogicDetailReqDto logicDetailReqDto);

    /**
     * Uses the same body-on-GET pattern: the page query DTO carries the filters and paging, and
     * the rows come back as a PageInfo page.
     */
    @GetMapping(value = "/queryPageInfo", produces = "application/json")
    @ApiOperation(value = "物理仓分页列表查询", notes = "物理仓分页列表查询")
    RestResponse<PageInfo<CsPhysicsWarehousePageRespDto>> queryPageInfo(@RequestBody CsPhysicsWarehousePageQueryDto pageQueryDto);

}
