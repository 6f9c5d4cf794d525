package com.brasanor.yundt.cube.center.credit.api.credit.query;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 信用中心：授信主体明细
 * </p>
 */
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-entity-detail", url="${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信主体明细")
public interface ICreditEntityDetailQueryApi {

}
