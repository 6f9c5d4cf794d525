/*
 * Declares an OpenFeign client for the credit record endpoints under /v1/creditRecord. Like
 * ICreditAccountApi, it reads the service name from the yundt.cube.center.credit.name property
 * with a default, instead of hard-coding it. It offers add, modify and delete calls.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRecordReqDto;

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
 * 授信流水 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信用中心-授信流水服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-ICreditRecordApi", name = "${yundt.cube.center.credit.name:yundt-cube-center-credit}", path = "/v1/creditRecord", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRecordApi {

    /**
     * Posts the CreditRecordReqDto to /v1/creditRecord/addCreditRecord, and the reply is a Long
     * inside RestResponse.
     */
    @PostMapping(value = "/addCreditRecord")
    @ApiOperation(value = "新增授信记录", notes = "新增授信记录")
    RestResponse<Long> addCreditRecord( @RequestBody CreditRecordReqDto creditRecordReqDto);

    /**
     * Sends a PUT to /v1/creditRecord/modifyCreditRecord carrying the same CreditRecordReqDto type
     * as the add call.
     */
    @PutMapping(value = "/modifyCreditRecord")
    @ApiOperation(value = "修改授信记录", notes = "修改授信记录")
    RestResponse<Void> modifyCreditRecord( @RequestBody CreditRecordReqDto creditRecordReqDto);

    /**
     * Sends ids in the path and instanceId as a query parameter, as in DELETE
     * /v1/creditRecord/{ids}?instanceId=7. This is the same pattern as removeCreditAccount, not
     * the ids query parameter that the account clients use.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除授信记录", notes = "删除授信记录")
    RestResponse<Void> removeCreditRecord( @PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
