/*
 * Feign client for the internal trade (multi-party transfer) endpoints under /v1/cs/internalTrade,
 * where every operation is a POST with a JSON body. Batch creation sends a list of DTOs in one
 * request, while modify, remove and next each send a single DTO. When the name property is unset,
 * the fallback service name here differs from the one the adjustment clients use.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * API服务类
 * </p>
 *
 */
@Api(tags = "内部交易（多方调拨）服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/internalTrade", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IInternalTradeApi")
public interface IInternalTradeApi {

    @PostMapping(value = "/addBatchInternalTrade")
    @ApiOperation(value = "批量新增内部交易（多方调拨）单据信息", notes = "批量新增内部交易（多方调拨）单据信息")
    RestResponse<Void> addBatchInternalTrade(@RequestBody List<InternalTradeReqDto> internalTradeReqDtoList);

    @PostMapping(value = "/modifyInternalTrade")
    @ApiOperation(value = "修改内部交易（多方调拨）", notes = "修改内部交易（多方调拨）")
    RestResponse<Void> modifyInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);

    @PostMapping(value = "/removeInternalTrade")
    @ApiOperation(value = "删除内部交易（多方调拨）", notes = "删除内部交易（多方调拨）")
    RestResponse<Void> removeInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);

    /**
     * Triggers the next trade step for the given DTO and returns no payload, only the RestResponse
     * status.
     */
    @PostMapping(value = "/nextInternalTrade")
    @ApiOperation(value = "执行下一个交易（销售退转内部交易）", notes = "执行下一个交易（销售退转内部交易）")
    RestResponse<Void> nextInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);
}
