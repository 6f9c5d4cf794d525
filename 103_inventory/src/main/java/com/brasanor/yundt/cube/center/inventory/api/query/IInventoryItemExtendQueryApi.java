/*
 * Read-only Feign client for the inventory item extend attributes at /v1/inventoryItemExtend,
 * offering lookup by id, an unpaged filtered list and a filtered page.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name here is the literal yundt-cube-center-inventory, not a property. The base URL
 * comes from the yundt-cube-center-inventoryapi property, empty by default.
 */
@Api(tags = "库存商品属性服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryItemExtendQueryApi", value = "yundt-cube-center-inventory", path = "/v1/inventoryItemExtend", url = "${yundt-cube-center-inventoryapi:}")
public interface IInventoryItemExtendQueryApi {
    /**
     * Sends GET /v1/inventoryItemExtend/{id} with the id taken from the argument.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<InventoryItemExtendRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Takes the same filter string as /page but has no page parameters, so it returns every
     * matching row in one List.
     */
    @GetMapping(value = "/queryInventoryItemExtend")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=InventoryItemExtendReqDto")
    RestResponse<List<InventoryItemExtendRespDto>> queryInventoryItemExtend(@RequestParam(value = "filter") String filter);

    /**
     * filter is required; pageNum and pageSize default to 1 and 10, so a call that gives only
     * filter gets the first ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=InventoryItemExtendReqDto")
    RestResponse<PageInfo<InventoryItemExtendRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
