/*
 * Declares a Feign client that reads physics total-warehouse inventory from the inventory center
 * under /v1/csPhysicsInventoryTotal. It fetches either one record by id or a page of records.
 * Responses come wrapped in RestResponse, and paged results use PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryTotalRespDto;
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
 * 物理总仓库存Api
 * </p>
 *
 */
@Api(tags = "CsPhysicsInventoryTotal接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPhysicsInventoryTotal", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryTotalQueryApi {

    /**
     * Works like the id lookup in the non-total client but on the /v1 base path, so id 7 becomes
     * GET /v1/csPhysicsInventoryTotal/7/queryByPrimaryKey.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsPhysicsInventoryTotalRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    @PostMapping(value = "/queryByPage", produces = "application/json")
    @ApiOperation(value = "分页查询物理总仓库存信息", notes = "分页查询物理总仓库存信息")
    RestResponse<PageInfo<CsPhysicsInventoryTotalRespDto>> queryByPage(@RequestBody CsPhysicsInventoryTotalQueryDto queryDto);
}
