/*
 * Declares a Feign client with a single call. It posts a stored-value flow record to
 * /v1/account/flow and gets back a Long, which the method's own comment describes as the new
 * record's id. Because the mapping value is empty, the request goes to the base path itself.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.AccountFlowReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name and URL properties as the other account-center clients. Its contextId
 * must stay unique among them so that each Feign client gets its own bean.
 */
@Api(tags = "会员卡账户流水操作接口")
@FeignClient(
        name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
        path = "/v1/account/flow",
        url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IAccountFlowApi")
public interface IAccountFlowApi {

    /**
     * 新增一条储值记录流水
     *
     * @param accountFlowDto 记录流水信息
     * @return 返回流水记录id
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增一条储值记录流水", notes = "新增一条储值记录流水")
    RestResponse<Long> addAccountFlow(@Valid @RequestBody AccountFlowReqDto accountFlowDto);


}
