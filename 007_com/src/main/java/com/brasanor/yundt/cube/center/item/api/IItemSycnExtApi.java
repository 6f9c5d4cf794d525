/*
 * Feign client that master-data synchronisation uses to push item changes into the item center
 * under /v1/itemCenter. Each method posts its argument as the JSON body, and three of the four
 * take a list, so one call carries a whole batch.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * No contextId is set, so the client's context defaults to the service name from
 * yundt.cube.center.item.api.name.
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemCenter", url = "${yundt.cube.center.item.api:}")
@Api(tags = "主数据同步商品修改接口")
public interface IItemSycnExtApi {

    @PostMapping("/updateItem")
    @ApiOperation(value = "修改商品信息", notes = "修改商品信息")
    RestResponse<Void> updateItem(@RequestBody List<ItemSycnExtReqDto> reqDtos);

    @PostMapping("/addPriceType")
    @ApiOperation(value = "添加价格类型", notes = "添加价格类型")
    RestResponse<Void> addPriceType(@RequestBody List<ItemPriceReqDto> itemPriceReqDtos);

    /**
     * Of the four calls this is the only one returning a result, a Boolean; the others carry no
     * data.
     */
    @PostMapping("/updateOrInsertItemAuth")
    @ApiOperation(value = "更新或新增商品授权信息", notes = "更新或新增商品授权信息")
    RestResponse<Boolean> updateOrInsertItemAuth(@RequestBody List<ItemAuthReqDto> itemAuthReqDtos);

    /**
     * The only method here whose body is a single object rather than a list.
     */
    @PostMapping("/addProValue")
    @ApiOperation(value = "添加规格的属性", notes = "添加规格的属性")
    RestResponse<Void> addProValue(@RequestBody ItemProValue itemProValue);

}
