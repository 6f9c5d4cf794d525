package com.brasanor.yundt.cube.center.price.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 价格中心：基准价报表服务
 * 
 */
@Api("价格中心：基准价报表服务接口")
@FeignClient(value ="${yundt.cube.center.price.api.name:yundt-cube-center-price}",contextId = "com-brasanor-yundt-cube-center-price-api-IStandardPriceFormApi",
    path = "/v1/manage/standardPriceForm", url = "${yundt.cube.center.price.api:}")
public interface IStandardPriceFormApi {
}
