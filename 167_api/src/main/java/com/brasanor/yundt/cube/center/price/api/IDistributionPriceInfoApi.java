package com.brasanor.yundt.cube.center.price.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 分销价信息表 服务类
 * </p>
 *
 */
@Api("价格中心：分销价信息服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/distributionPriceInfo", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IDistributionPriceInfoApi")
public interface IDistributionPriceInfoApi {


}
