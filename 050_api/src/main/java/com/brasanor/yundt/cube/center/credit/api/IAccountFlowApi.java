/*
 * Declares an OpenFeign client for the credit service's account flow endpoints under
 * /v1/accountflow, with add, modify and remove calls. As with the other clients in this package,
 * an empty url property means lookup by service name, and the distinct contextId lets it coexist
 * with them.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountFlowReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用账户流水表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信用账户流水表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/accountflow", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IAccountFlowApi")
public interface IAccountFlowApi {

    /**
     * Posts the AccountFlowReqDto to /v1/accountflow/addAccountFlow and gets a Long back inside
     * RestResponse.
     */
    @PostMapping(value = "/addAccountFlow")
    @ApiOperation(value = "新增信用账户流水表", notes = "新增信用账户流水表")
    RestResponse<Long> addAccountFlow( @RequestBody AccountFlowReqDto accountFlowDto);

    /**
     * Sends a PUT to /v1/accountflow/modifyAccountFlow with the same DTO type that addAccountFlow
     * uses.
     */
    @PutMapping(value = "/modifyAccountFlow")
    @ApiOperation(value = "修改信用账户流水表", notes = "修改信用账户流水表")
    RestResponse<Void> modifyAccountFlow( @RequestBody AccountFlowReqDto accountFlowDto);

    /**
     * Sends a DELETE with ids as the "ids" query parameter rather than in the path or a body.
     */
    @DeleteMapping(value = "/removeAccountFlow")
    @ApiOperation(value = "删除信用账户流水表", notes = "删除信用账户流水表")
    RestResponse<Void> removeAccountFlow( @RequestParam("ids") String ids);

}
