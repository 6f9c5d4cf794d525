package com.brasanor.yundt.cube.center.item.api.cyclebuy.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品周期购相关接口
 * </p>
 */
@Api(tags = "商品中心：商品周期购服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-cyclebuy-query-IItemCycleBuyQueryApi", path = "/v1/item", url = "${yundt.cube.center.item.api:}")
public interface IItemCycleBuyQueryApi {

    /**
     * 查询店铺商品的周期购信息
     */
    @GetMapping(value = "/cycle/{shopId}/{itemId}")
    @ApiOperation(value = "查询店铺商品的周期购信息", notes = "查询店铺商品的周期购信息")
    RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(@PathVariable("shopId") Long shopId,
                                                              @PathVariable("itemId") Long itemId);

    /**
     * 批量查询店铺商品的周期购信息
     */
    @PostMapping(value = "/cycle/batchQueryCycle")
    @ApiOperation(value = "批量查询店铺商品的周期购信息", notes = "批量店铺商品的周期购信息")
    RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(@RequestBody List<ItemCycleReqDto> reqDtos);

}
