/*
 * Feign client for the advance-quota endpoints under /v1/exchange/advance, with the target service
 * name and URL read from configuration. Add and modify both send the same request DTO to the root
 * path, as POST and PUT. Batch issue and batch return each take a list of advance numbers in the
 * body. Every call returns a RestResponse, and only add carries a payload, a Long.
 */
package com.brasanor.yundt.cube.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name defaults to yundt-cube-center-promotion when the property is unset, and the
 * contextId keeps this client apart from the other clients that share that name.
 */
@Api(tags = "预支额度服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/exchange/advance", contextId = "com-brasanor-yundt-cube-center-promotion-api-IExchangeBalanceAdvanceApi")
public interface IExchangeBalanceAdvanceApi {

    /**
     * The empty mapping posts to the base path itself, and the Long comes back inside the
     * RestResponse.
     */
    @PostMapping("")
    @ApiOperation(value = "新增预支额度", notes = "新增预支额度")
    RestResponse<Long> addExchangeBalanceAdvance(@RequestBody ExchangeBalanceAdvanceReqDto reqDto);

    /**
     * The id goes in the URL path, not in a request body.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除预支单", notes = "删除预支单")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 批量预支额度发放
     *
     * @param advanceNos 预支单号集合
     */
    @PostMapping("/batchIssue")
    @ApiOperation(value = "批量预支额度发放", notes = "批量预支额度发放")
    RestResponse<Void> batchIssue(@RequestBody List<String> advanceNos);

    /**
     * 批量预支额度归还
     *
     * @param advanceNos 预支单号集合
     */
    @PostMapping("/batchBack")
    @ApiOperation(value = "批量预支额度归还", notes = "批量预支额度归还")
    RestResponse<Void> batchBack(@RequestBody List<String> advanceNos);

    /**
     * 修改预支额度
     */
    @PutMapping("")
    @ApiOperation(value = "修改预支额度", notes = "修改预支额度")
    RestResponse<Void> modifyExchangeBalanceAdvance(@RequestBody ExchangeBalanceAdvanceReqDto reqDto);
}
