/*
 * Declares an OpenFeign client for the credit service's available-balance snapshot endpoints under
 * /v1/balancesnapshot. It offers add, modify and remove calls, each returning a RestResponse. An
 * empty url property leaves routing to the service name, and the contextId separates it from the
 * other clients with that name.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.BalanceSnapshotReqDto;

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
 * 可用余额快照表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "可用余额快照表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/balancesnapshot", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IBalanceSnapshotApi")
public interface IBalanceSnapshotApi {

    /**
     * Posts the BalanceSnapshotReqDto to /v1/balancesnapshot/addBalanceSnapshot and gets a Long
     * back inside RestResponse.
     */
    @PostMapping(value = "/addBalanceSnapshot")
    @ApiOperation(value = "新增可用余额快照表", notes = "新增可用余额快照表")
    RestResponse<Long> addBalanceSnapshot( @RequestBody BalanceSnapshotReqDto balanceSnapshotDto);

    /**
     * Sends a PUT to /v1/balancesnapshot/modifyBalanceSnapshot using the same request DTO type as
     * the add call.
     */
    @PutMapping(value = "/modifyBalanceSnapshot")
    @ApiOperation(value = "修改可用余额快照表", notes = "修改可用余额快照表")
    RestResponse<Void> modifyBalanceSnapshot( @RequestBody BalanceSnapshotReqDto balanceSnapshotDto);

    /**
     * Sends a DELETE whose ids go in the "ids" query parameter, as in
     * /v1/balancesnapshot/removeBalanceSnapshot?ids=....
     */
    @DeleteMapping(value = "/removeBalanceSnapshot")
    @ApiOperation(value = "删除可用余额快照表", notes = "删除可用余额快照表")
    RestResponse<Void> removeBalanceSnapshot( @RequestParam("ids") String ids);

}
