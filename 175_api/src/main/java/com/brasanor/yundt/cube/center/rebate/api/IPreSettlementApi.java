/*
 * Feign client for the rebate service's pre-settlement endpoints under /v1/preSettlement. Add
 * (POST), modify (PUT) and genOrder (POST /genOrder) each send the same PreSettlementReqDto as the
 * JSON body, and only add gets a Long back in its RestResponse. Delete puts the ids string in the
 * path and instanceId in the query, so ids "5" with instanceId 7 becomes DELETE
 * /v1/preSettlement/5?instanceId=7.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementReqDto;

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
 * When the url property is unset the url is empty, so the client finds its target by the name,
 * which defaults to yundt-cube-center-rebate. The contextId keeps this client's Feign setup apart
 * from the other clients that share that name.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IPreSettlementApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/preSettlement", url = "${yundt-cube-center-rebate_api:}")
@Api(tags = "返利单预结算服务")
public interface IPreSettlementApi {
    /**
     * 新增返利单预结算
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增返利单预结算", notes = "新增返利单预结算")
    RestResponse<Long> addPreSettlement(@RequestBody PreSettlementReqDto preSettlementReqDto);

    /**
     * 修改返利单预结算
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改返利单预结算", notes = "修改返利单预结算")
    RestResponse<Void> modifyPreSettlement(@RequestBody PreSettlementReqDto preSettlementReqDto);

    /**
     * 删除返利单预结算
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除返利单预结算", notes = "删除返利单预结算")
    RestResponse<Void> removePreSettlement(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 生成返利单
     */
    @PostMapping(value = "/genOrder")
    @ApiOperation(value = "生成返利单", notes = "生成返利单")
    RestResponse<Void> genRebateOrder(@RequestBody PreSettlementReqDto preSettlementReqDto);

}
