/*
 * Declares a Feign client that reads physics inventory records from the inventory center under
 * /v2/csPhysicsInventory. It can fetch one record by id, a page of records, or a full list that
 * matches a query DTO. queryByPage and queryByParam take the same CsPhysicsInventoryQueryDto and
 * differ only in the shape of the result.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 系统库存 - 商品库存总表(电商库存结存表)
 */
@Api(tags = "CsPhysicsInventory接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        contextId = "csPhysicsInventoryQueryApi",
        path = "/v2/csPhysicsInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryQueryApi {
    /**
     * The id goes into the path ahead of the fixed segment, so id 42 becomes GET
     * /v2/csPhysicsInventory/42/queryByPrimaryKey.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsPhysicsInventoryRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    /**
     * Posts the query DTO as JSON and gets back a PageHelper PageInfo, which holds that page's
     * records together with the paging totals.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsPhysicsInventoryRespDto>> queryByPage(@Validated @RequestBody CsPhysicsInventoryQueryDto queryDto);

    /**
     * Takes the same request body as queryByPage but returns an unpaged list, so the size of the
     * result depends only on how narrowly the query DTO filters.
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsPhysicsInventoryRespDto>> queryByParam(@Validated @RequestBody CsPhysicsInventoryQueryDto queryDto);
}
