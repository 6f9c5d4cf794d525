/*
 * Declares an OpenFeign client for the credit account endpoints under /v1/creditAccount. Unlike
 * the clients that hard-code the service name, this one takes the name from the
 * yundt.cube.center.credit.name property and falls back to "yundt-cube-center-credit". It exposes
 * create, a SAP-driven update, modify and delete calls.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountPageReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 授信账户 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信用中心-授信账户服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-ICreditAccountApi", name = "${yundt.cube.center.credit.name:yundt-cube-center-credit}", path = "/v1/creditAccount", url = "${yundt.cube.center.credit.api:}")
public interface ICreditAccountApi {

    /**
     * Posts the CreditAccountReqDto to /v1/creditAccount/addCreditAccount and returns a Long
     * inside RestResponse.
     */
    @PostMapping(value = "/addCreditAccount")
    @ApiOperation(value = "新增信用账户", notes = "新增信用账户")
    RestResponse<Long> addCreditAccount( @RequestBody CreditAccountReqDto creditAccountReqDto);

    /**
     * Posts a CreditAccountPageReqDto as a filter to /v1/creditAccount/updateCreditBySap. Only
     * success or failure comes back, with no data.
     */
    @PostMapping(value = "/updateCreditBySap")
    @ApiOperation(value = "手动更新sap信用账户", notes = "手动更新sap信用账户，filter=CreditAccountPageReqDto")
    RestResponse<Void> updateCreditBySap( @RequestBody CreditAccountPageReqDto filter);

    /**
     * Sends a PUT to /v1/creditAccount/modifyCreditAccount with the same DTO type that
     * addCreditAccount uses.
     */
    @PutMapping(value = "/modifyCreditAccount")
    @ApiOperation(value = "修改信用账户", notes = "修改信用账户")
    RestResponse<Void> modifyCreditAccount( @RequestBody CreditAccountReqDto creditAccountReqDto);

    /**
     * ids is put into the path, as in DELETE /v1/creditAccount/{ids}?instanceId=7, with instanceId
     * as a query parameter. This path does not clash with the POST routes because the HTTP method
     * differs.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除信用账户", notes = "删除信用账户")
    RestResponse<Void> removeCreditAccount( @PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
