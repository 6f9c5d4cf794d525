package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PriceTypeModReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PriceTypeReqDto;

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
 * 商品价格类型接口API接口
 */
@Api(tags = "商品中心：商品价格接口服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/price", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceTypeApi {

    /**
     * 添加价格类型
     *
     * @param priceTypeReqDto
     * @return
     */
    @PostMapping(value = "/type")
    @ApiOperation(value = "添加价格类型", notes = "添加价格类型信息")
    RestResponse<Long> addPriceType(@Validated @RequestBody PriceTypeReqDto priceTypeReqDto);

    /**
     * 修改价格类型
     *
     * @param priceTypeModReqDto
     * @return
     */
    @ApiOperation(value = "修改价格类型", notes = "修改价格类型信息")
    @PutMapping(value = "/type")
    RestResponse<Void> modPriceType(@Validated @RequestBody PriceTypeModReqDto priceTypeModReqDto);

    /**
     * 删除价格类型
     *
     * @param id
     * @param instanceId
     * @param tenantId
     * @return
     */
    @DeleteMapping(value = "/type/{id}")
    @ApiOperation(value = "删除价格类型", notes = "删除价格类型")
    RestResponse<Void> removePriceType(@PathVariable("id") Long id, @RequestParam(value = "instanceId") Long instanceId, @RequestParam(value = "tenantId") Long tenantId);
}
