/*
 * Feign client for POST /v1/account/record on the credit center, addressed by the shared
 * service-name and url properties.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *信用中心-账单流水接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账单流水服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/record", url = "${yundt.cube.center.credit.api:}" )
public interface ICrAccountRecordApi {

    // Posts one CrAccountRecordReqDto to the base path and returns the server's Long result in the
    // RestResponse.
    @PostMapping(value = "")
    @ApiOperation(value = "新增账单流水", notes = "新增账单流水")
    RestResponse<Long> addCrAccountRecord(@RequestBody CrAccountRecordReqDto reqDto);
}
