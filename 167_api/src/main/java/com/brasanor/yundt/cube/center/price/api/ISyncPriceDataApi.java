/*
 * Declares a Feign client under /v1/sync-price-data that pushes price data into the price center.
 * It has five POST routes: one seeds default prices for a shop and organization, one syncs
 * adjustment rules, one syncs base price items, and two sync SyncPriceDataReqDto records singly or
 * as a list. The shop routes send shopId, orgId and orgName as query parameters. Only the rules
 * route also carries a JSON body.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import java.util.List;

/**
 * 价格数据同步 接口
 */
@Api(tags = "价格中心：价格同步服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-ISyncPriceDataApi",
    path = "/v1/sync-price-data", url = "${yundt.cube.center.price.api:}")
public interface ISyncPriceDataApi {

    /**
     * All three values travel as query parameters, and the request has no body. Each parameter is
     * named explicitly so the names survive without compiler parameter metadata.
     */
    @PostMapping(value = "/default-price")
    @ApiOperation(value = "initDefaultPrice", notes = "initDefaultPrice")
    RestResponse<Void> initDefaultPrice(@RequestParam("shopId") Long shopId, @RequestParam("orgId") Long orgId, @RequestParam("orgName") String orgName);

    /**
     * This route mixes three query parameters with a JSON array body of adjustment DTOs, so both
     * parts must be supplied in one call.
     */
    @PostMapping(value = "/price-rules")
    @ApiOperation(value = "batchSyncPriceRules", notes = "batchSyncPriceRules")
    RestResponse<Void> batchSyncPriceRules(@RequestParam("shopId") Long shopId, @RequestParam("orgId") Long orgId, @RequestParam("orgName") String orgName, @RequestBody List<PriceAdjustReqDto> priceAdjustReqDtoList);

    /**
     * The list of base price items is sent as one JSON array, with no shop or organization
     * parameters.
     */
    @PostMapping(value = "/base-price-items")
    @ApiOperation(value = "batchSyncBasePriceItems", notes = "batchSyncBasePriceItems")
    RestResponse<Void> batchSyncBasePriceItems(@RequestBody List<BasePriceItemDto> basePriceItemDtoList);

    /**
     * Sends a single sync record as the JSON body.
     */
    @PostMapping(value = "/sync")
    @ApiOperation(value = "sync", notes = "sync")
    RestResponse<Void> sync(@RequestBody SyncPriceDataReqDto syncPriceDataReqDto);

    /**
     * The list form of sync sends every record in one request body.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batch", notes = "batch")
    RestResponse<Void> batch(@RequestBody List<SyncPriceDataReqDto> syncPriceDataReqList);
}
