/*
 * Feign client for the relations between items and shop platforms under
 * /v1/item/shop/platform/relation. OpenFeign builds the implementation, so each add, modify and
 * delete method sends one HTTP request to the item service and reads back a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopPlatformRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品与店铺平台关系表 服务类
 * </p>
 *
 */
@Api(tags = "商品中心：商品与店铺平台关系表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemShopPlatformRelationApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/shop/platform/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemShopPlatformRelationApi {

    /**
     * Posts the DTO as JSON to the base path and expects a Long back. Modify uses PUT on the same
     * path, so only the HTTP method tells the two apart.
     */
    @ApiOperation(value = "新增商品与店铺平台关系表", notes = "新增商品与店铺平台关系表")
    @PostMapping(value = "")
    RestResponse<Long> addItemShopPlatformRelation(@RequestBody ItemShopPlatformRelationReqDto itemShopPlatformRelationReqDto);

    @ApiOperation(value = "修改商品与店铺平台关系表", notes = "修改商品与店铺平台关系表")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemShopPlatformRelation(@RequestBody ItemShopPlatformRelationReqDto itemShopPlatformRelationReqDto);

    /**
     * instanceId travels as a query parameter beside the id string placed in the path.
     */
    @ApiOperation(value = "删除商品与店铺平台关系表", notes = "删除商品与店铺平台关系表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemShopPlatformRelation(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);


}
