/*
 * Feign client for /v1/account/config. The same CrAccountConfigReqDto body is sent by POST to
 * create and by PUT to modify, both at the base path, so the server tells the two actions apart by
 * the HTTP verb alone.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *信用中心-账期起算日配置接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账期起算日设置服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/config", url = "${yundt.cube.center.credit.api:}" )
public interface ICrAccountConfigApi {

    // Create returns a Long result in the RestResponse.
    @PostMapping(value = "")
    @ApiOperation(value = "新增客户账期起算日设置", notes = "新增客户账期起算日设置")
    RestResponse<Long> addCrAccountConfig(@RequestBody CrAccountConfigReqDto reqDto);

    // Modify returns no value, so only the RestResponse status shows whether it worked.
    @PutMapping(value = "")
    @ApiOperation(value = "修改客户账期起算日设置", notes = "修改客户账期起算日设置")
    RestResponse<Void> modifyCrAccountConfig(@RequestBody CrAccountConfigReqDto reqDto);
}
