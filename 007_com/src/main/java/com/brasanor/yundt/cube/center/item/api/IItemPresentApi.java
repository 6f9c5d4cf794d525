package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 商品赠品管理apiI
 */
@Api(tags = "商品中心：赠品管理服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemPresentApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/present/item", url = "${yundt.cube.center.item.api:}")
public interface IItemPresentApi {
    /**
     * 设置商品为赠品
     */
    @ApiOperation(value = "设置商品为赠品", notes = "设置商品为赠品,itemIds支持传复数")
    @PutMapping(value = "/putUpPresent")
    RestResponse<Void> putUpPresent(@RequestBody List<Long> itemIds);

    /**
     * 删除赠品
     */
    @ApiOperation(value = "删除赠品", notes = "删除赠品")
    @DeleteMapping(value = "/deletePresent")
    RestResponse<Long> deletePresent(@RequestParam(value = "itemId") Long itemId);
}
