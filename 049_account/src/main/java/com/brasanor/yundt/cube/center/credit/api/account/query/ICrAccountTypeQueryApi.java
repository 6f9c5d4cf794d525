/*
 * Declares a Feign client that fetches the list of account period types from the credit center
 * with a parameterless GET.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountTypeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The empty GET mapping sends the request to the client path itself, /v1/query/account/type,
 * unlike the other two clients, whose paths begin with /v1/account.
 */
@Api(tags = "信用中心：账期类型服务")
@FeignClient(value = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/query/account/type", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountTypeQueryApi {

    /**
     * 查询账期类型
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询账期类型", notes = "查询账期类型")
    public RestResponse<List<CrAccountTypeRespDto>> query();
}
