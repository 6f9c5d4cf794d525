/*
 * Feign client for the item service's collection endpoints. It adds one item, removes by an ids
 * string or by item and shop, checks whether an item is collected, and pages collected items or
 * collected off-shelf items. Each call is an HTTP request under /v1/collection that returns a
 * RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.item.api.item;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.request.CollectionItemQueryDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-item, and an empty url property makes the
 * client resolve that name instead of using a fixed address. contextId keeps this client's
 * configuration apart from other clients for the same service.
 */
@Api(tags = "收藏服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/collection", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-item-ICollectionApi")
public interface ICollectionApi {

    @PostMapping(value = {"/addItem"})
    @ApiOperation(value = "addItem", notes = "addItem")
    RestResponse<Void> addItem(@RequestBody CollectionItemQueryDto collectionItemQueryDto);

    /**
     * Removal uses GET with the ids sent as one string parameter. Every parameter in this
     * interface is optional, so an omitted value reaches the server as absent.
     */
    @GetMapping(value = {"/removeItem"})
    @ApiOperation(value = "removeItem", notes = "removeItem")
    RestResponse<Void> removeItem(@RequestParam(name = "ids", required = false) String ids);

    @GetMapping(value = {"/removeSingleItem"})
    @ApiOperation(value = "removeSingleItem", notes = "removeSingleItem")
    RestResponse<Void> removeSingleItem(@RequestParam(name = "itemId", required = false) String itemId, @RequestParam(name = "shopId", required = false) String shopId);

    /**
     * Here the item and shop ids are Long, whereas removeSingleItem sends them as String.
     */
    @GetMapping(value = {"/queryCollected"})
    @ApiOperation(value = "queryCollected", notes = "queryCollected")
    RestResponse<Boolean> queryCollected(@RequestParam(name = "itemId", required = false) Long itemId, @RequestParam(name = "shopId", required = false) Long shopId);

    @GetMapping(value = {"/queryCollectionItem"})
    @ApiOperation(value = "queryCollectionItem", notes = "queryCollectionItem")
    RestResponse<PageInfo<ItemRespDto>> queryCollectionItem(@RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    @GetMapping(value = {"/queryCollectionOffShelfItem"})
    @ApiOperation(value = "queryCollectionOffShelfItem", notes = "queryCollectionOffShelfItem")
    RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(@RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);
}
