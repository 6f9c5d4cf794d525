/*
 * Feign client for price types, where all three calls share the path /v1/item/price/type and
 * differ by verb. POST adds and returns a Long, PUT modifies, and DELETE removes by id in the
 * path.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PriceTypeModReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PriceTypeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品价格设置接口
 */

@Api(tags = "商品中心：商品价格接口服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemPriceTypeApi", path = "/v1/item/price", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceTypeApi {

    @PostMapping("/type")
    @ApiOperation(value = "添加价格类型", notes = "添加价格类型信息")
    RestResponse<Long> addPriceType(@Validated @RequestBody PriceTypeReqDto priceTypeReqDto);

    @ApiOperation(value = "修改价格类型", notes = "修改价格类型信息")
    @PutMapping("/type")
    RestResponse<Void> modPriceType(@Validated @RequestBody PriceTypeModReqDto priceTypeModReqDto);


    /**
     * Deletion is scoped by instanceId and tenantId, both required query parameters. For example:
     * DELETE /v1/item/price/type/9?instanceId=1&tenantId=2.
     */
    @DeleteMapping("/type/{id}")
    @ApiOperation(value = "删除价格类型", notes = "删除价格类型")
    RestResponse<Void> removePriceType(@PathVariable(value = "id") Long id,
                                       @RequestParam(value = "instanceId") Long instanceId,
                                       @RequestParam(value = "tenantId") Long tenantId);

}
