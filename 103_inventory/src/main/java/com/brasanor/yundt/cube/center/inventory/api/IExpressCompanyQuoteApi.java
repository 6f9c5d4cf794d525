/*
 * Feign client for express company quote records at /v1/expressCompanyQuote in the inventory
 * service. It resolves its target through the same service-name and url properties as the other
 * inventory clients. It offers only create, update and delete: create and update send an
 * ExpressCompanyQuoteReqDto as the JSON body, and every reply is a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ExpressCompanyQuoteReqDto;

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
 * 快递公司报价表 服务类
 * </p>
 *
 */
@Api(tags = "服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/expressCompanyQuote",
        contextId = "com-mj-center-inventory-api-IExpressCompanyQuoteApi")
public interface IExpressCompanyQuoteApi {

    /**
     * An empty mapping value posts straight to the base path, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addExpressCompanyQuote(@RequestBody ExpressCompanyQuoteReqDto expressCompanyQuoteReqDto);

    /**
     * PUT on the base path, with the whole DTO as the body.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyExpressCompanyQuote(@RequestBody ExpressCompanyQuoteReqDto expressCompanyQuoteReqDto);

    /**
     * Deletion is keyed by the ids path segment plus a required instanceId query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeExpressCompanyQuote(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
