/*
 * Declares an OpenFeign client that reads the item detail records of inventory share
 * configurations from /v1/inventorySharedItem, either singly by id or as a PageHelper page.
 * Responses are wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Each client here shares one service name, so this unique contextId is what keeps its Spring bean
 * distinct.
 */
@Api(tags = "库存共享配置商品明细信息服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventorySharedItem", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor" +
        "-yundt-cube-center-inventory-share-api-query-IInventorySharedItemQueryApi")
public interface IInventorySharedItemQueryApi {

    /**
     * An id such as 12 is placed in the path, producing GET /v1/inventorySharedItem/12.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存共享配置商品明细信息", notes = "根据id查询库存共享配置商品明细信息")
    RestResponse<InventorySharedItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter string carries the query conditions. Paging defaults to page 1 of size 10 when
     * the parameters are left out, so pageNum 2 and pageSize 20 returns rows 21 to 40.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置商品明细信息分页数据", notes = "根据filter查询条件查询库存共享配置商品明细信息数据，filter=InventorySharedItemReqDto")
    RestResponse<PageInfo<InventorySharedItemRespDto>> queryByPage(@RequestParam(value =
            "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name =
            "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
