/*
 * Feign client with a single GET on /v1/account/config that returns the account-period start-date
 * setting. It sends no parameters, so the server decides which setting comes back.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 账期起算日设置 服务类
 * </p>
 */
@Api(tags = "信用中心：账期起算日设置服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/config", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountConfigQueryApi {


    /**
     * The empty mapping targets the base path itself.
     */
    @GetMapping("")
    @ApiOperation(value="查询客户账期起算日设置", notes="查询客户账期起算日设置")
    public RestResponse<CrAccountConfigRespDto> query();


}
