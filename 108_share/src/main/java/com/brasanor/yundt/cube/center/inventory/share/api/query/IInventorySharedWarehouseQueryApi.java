/*
 * Declares an OpenFeign client that reads the warehouse detail records of inventory share
 * configurations under /v1/inventorySharedWarehouse, by id or as a filtered PageHelper page. Both
 * results come wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Because every client here targets the same service name, this distinct contextId is needed to
 * keep its Spring bean apart.
 */
@Api(tags = "库存共享配置仓库明细信息服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventorySharedWarehouse", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor" +
        "-yundt-cube-center-inventory-share-api-query-IInventorySharedWarehouseQueryApi")
public interface IInventorySharedWarehouseQueryApi {

    /**
     * The id fills the path, so id 15 sends GET /v1/inventorySharedWarehouse/15.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存共享配置仓库明细信息", notes = "根据id查询库存共享配置仓库明细信息")
    RestResponse<InventorySharedWarehouseRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter query parameter holds all conditions. pageNum and pageSize are optional with
     * declared defaults of 1 and 10, so pageNum 2 with the default size returns rows 11 to 20.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置仓库明细信息分页数据", notes = "根据filter查询条件查询库存共享配置仓库明细信息数据，filter=InventorySharedWarehouseReqDto")
    RestResponse<PageInfo<InventorySharedWarehouseRespDto>> queryByPage(@RequestParam(value =
            "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name =
            "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
