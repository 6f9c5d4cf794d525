package com.brasanor.yundt.cube.center.credit.api.credit;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 还款计划 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：还款计划")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-repay-plan", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRepayPlanApi {
}
