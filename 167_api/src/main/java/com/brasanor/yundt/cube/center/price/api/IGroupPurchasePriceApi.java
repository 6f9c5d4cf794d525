package com.brasanor.yundt.cube.center.price.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 团购价表 服务类
 * </p>
 *
 */
@Api("价格中心：团购价服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/groupPurchasePrice", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IGroupPurchasePriceApi")
public interface IGroupPurchasePriceApi {


}
