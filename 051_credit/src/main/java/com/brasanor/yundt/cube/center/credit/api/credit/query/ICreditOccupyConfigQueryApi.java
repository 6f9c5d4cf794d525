/*
 * Declares a Feign client for the credit service's quota-occupation strategy. Its single GET call
 * to /v1/credit-occupy-config/query/detail takes no arguments and returns an OccupyConfigReqDto
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The service name comes from a property with a fallback default. The url property defaults to
 * empty, so the client is addressed by that service name unless a fixed address is configured.
 */
@Api(tags = "信用中心：额度占用配置")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-occupy-config", url = "${yundt.cube.center.credit.api:}")
public interface ICreditOccupyConfigQueryApi {


    /**
     * 查询当前配置
     *
     * @return
     */
    @GetMapping(value = "/query/detail" )
    @ApiOperation(value = "查询当前登录管理员设置的的额度占用策略", notes = "查询额度占用策略")
    RestResponse<OccupyConfigReqDto> queryDetail();
}
