/*
 * Feign client for POST /v1/account/bill on the credit center, addressed by the same service-name
 * and url properties as the other account clients here.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 信用中心-账期账单接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账期账单服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/bill", url = "${yundt.cube.center.credit.api:}" )
public interface ICrAccountBillApi {

    // Posts to the base path itself, and the server's Long result comes back inside the
    // RestResponse.
    @PostMapping(value = "")
    @ApiOperation(value = "新增账单表", notes = "新增账单表")
    RestResponse<Long> addCrAccountBill(@RequestBody CrAccountBillReqDto reqDto);
}
