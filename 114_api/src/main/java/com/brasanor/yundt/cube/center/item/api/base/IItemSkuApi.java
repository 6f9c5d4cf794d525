/*
 * Feign client for item SKU specifications under /v1/item/sku. Adding and modifying both send a
 * list of ItemBundleReqDto to the empty sub-path, POST to create and PUT to modify, so one request
 * can cover several SKUs. Deletion takes the SKU IDs in the path and returns an Integer.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品规格服务接口
 */
@Api(tags = "商品中心：商品规格服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemSkuApi", path = "/v1/item/sku", url = "${yundt.cube.center.item.api:}")
public interface IItemSkuApi {

    @PostMapping("")
    @ApiOperation(value = "新增商品规格sku", notes = "新增商品规格sku")
    RestResponse<Void> addItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtos);

    @PutMapping("")
    @ApiOperation(value = "修改商品规格sku", notes = "修改商品规格sku")
    RestResponse<Void> modifyItemSku(@Validated @RequestBody List<ItemBundleReqDto> itemBundleReqDtos);


    /**
     * ids binds to one path segment as a List<Long>, and instanceId and tenantId are required
     * query parameters. For example: DELETE /v1/item/sku/3?instanceId=1&tenantId=2.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除商品规格sku", notes = "删除商品规格sku")
    RestResponse<Integer> removeItemSku(
            @NotNull(message = "规格id不能为空") @PathVariable("ids") List<Long> ids,
            @RequestParam(value = "instanceId") Long instanceId,
            @RequestParam(value = "tenantId") Long tenantId
    );

}
