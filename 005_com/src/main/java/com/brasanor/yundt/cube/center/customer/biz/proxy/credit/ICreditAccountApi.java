/*
 * Declares a Feign client through which customer-center code creates a credit account in the
 * credit service. The service answers with the new account's Long identifier wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.proxy.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Service name and url come from properties. The empty url default leaves the target to be found
 * by service name. The single call goes to /v1/creditAccount/addCreditAccount.
 */
@Api(tags = "信用中心-授信账户服务")
@FeignClient(value = "${yundt.cube.center.credit.name:yundt-cube-center-credit}",
        path = "/v1/creditAccount",
        url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-ICreditAccountApi")
public interface ICreditAccountApi {
    /**
     * 新增信用账户
     */
    @PostMapping(value = "/addCreditAccount")
    @ApiOperation(value = "新增信用账户", notes = "新增信用账户")
    RestResponse<Long> addCreditAccount(@RequestBody CreditAccountReqDto reqDto);

}
