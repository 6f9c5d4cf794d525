package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格中心：基准价服务
 * 
 */
@Api("价格中心：基准价服务接口")
@FeignClient(value ="${yundt.cube.center.price.api.name:yundt-cube-center-price}",contextId = "com-brasanor-yundt-cube-center-price-api-IStandardPriceInfoApi",
    path = "/v1/manage/standardPriceInfo",url = "${yundt.cube.center.price.api:}")
public interface IStandardPriceInfoApi {

    /**
     * 批量手动添加基准价格
     */
    @PostMapping(value = "/add/standard/price/batch")
    @ApiOperation(value = "批量手动添加基准价格", notes = "批量手动添加基准价格")
    RestResponse<Void> insertStandardPriceBatch(@RequestBody List<StandardPriceDto> standardPriceDtoList);

    /**
     * 根据商品编码删除成本价
     */
    @PostMapping(value = "/deleteByProductCode")
    @ApiOperation(value = "根据商品编码删除成本价", notes = "根据商品编码删除成本价")
    RestResponse<Void> deleteByProductCode(@RequestParam String productCode);
}
