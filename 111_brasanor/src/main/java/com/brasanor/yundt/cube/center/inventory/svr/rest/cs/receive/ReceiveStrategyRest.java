/*
 * Serves receive-strategy operations under /v1/csReceiveStrategy as a thin pass-through. Changes
 * such as add, modify, status change, generate, edit and delete go to the command delegate.
 * Lookups by id, by strategy code, by filter string, by paged request body or by parameter object
 * go to the query delegate. Each handler returns the delegate's RestResponse as is, so every rule
 * about what is stored or returned lives in those beans. Two parallel families of writes exist:
 * one keyed by id that uses ReceiveStrategyReqDto, and one keyed by strategy code that uses
 * ReceiveStrategyGenerateReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyParamQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 长沙-收货策略 RestController
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/csReceiveStrategy")
public class ReceiveStrategyRest implements IReceiveStrategyApi, IReceiveStrategyQueryApi {
    /**
     * The bean is looked up by the configured project prefix plus a fixed suffix, and startup
     * fails if no bean carries that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ReceiveStrategyApi")
    private IReceiveStrategyApi receiveStrategyApi;
    @Resource(name = "${ralrorix.dg.base.project}_ReceiveStrategyQueryApi")
    private IReceiveStrategyQueryApi receiveStrategyQueryApi;

    @Override
    public RestResponse<Long> addReceiveStrategy(@RequestBody ReceiveStrategyReqDto addReqDto) {
        return receiveStrategyApi.addReceiveStrategy(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyReceiveStrategy(@RequestBody ReceiveStrategyReqDto modifyReqDto) {
        return receiveStrategyApi.modifyReceiveStrategy(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeReceiveStrategy(@PathVariable("ids") String ids) {
        return receiveStrategyApi.removeReceiveStrategy(ids);
    }

    @Override
    public RestResponse<ReceiveStrategyRespDto> queryById(@PathVariable(name = "id") Long id) {
        return receiveStrategyQueryApi.queryById(id);
    }

    /**
     * pageNum and pageSize default to 1 and 10 when omitted, so a request that carries only filter
     * reaches the delegate as queryByPage(filter, 1, 10). filter itself is required, and Spring
     * rejects a request without it before this method runs.
     */
    @Override
    public RestResponse<PageInfo<ReceiveStrategyRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return receiveStrategyQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<ReceiveStrategyDetailRespDto> queryReceiveStrategyDetail(@PathVariable("strategyCode") String strategyCode) {
        return receiveStrategyQueryApi.queryReceiveStrategyDetail(strategyCode);
    }

    @Override
    public RestResponse<PageInfo<ReceiveStrategyPageRespDto>> queryPage(@Validated @RequestBody ReceiveStrategyPageQueryReqDto relWarehouseShipmentPageQueryDto) {
        return receiveStrategyQueryApi.queryPage(relWarehouseShipmentPageQueryDto);
    }

    /**
     * Unlike queryPage, this body is not validated here, and the result is an unpaged list.
     */
    @Override
    public RestResponse<List<ReceiveStrategyPageRespDto>> queryParam(@RequestBody ReceiveStrategyParamQueryReqDto receiveStrategyParamQueryReqDto) {
        return receiveStrategyQueryApi.queryParam(receiveStrategyParamQueryReqDto);
    }

    /**
     * Both id and type are required query parameters and are handed over as raw strings. Which
     * values of type are accepted is decided by the delegate.
     */
    @Override
    public RestResponse<Void> modifyReceiveStrategyStatus(@RequestParam String id, @RequestParam String type) {
        return receiveStrategyApi.modifyReceiveStrategyStatus(id, type);
    }

    @Override
    public RestResponse<Long> generateReceiveStrategy(@RequestBody ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        return receiveStrategyApi.generateReceiveStrategy(receiveStrategyGenerateReqDto);
    }

    @Override
    public RestResponse<Boolean> editReceiveStrategy(@RequestBody ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        return receiveStrategyApi.editReceiveStrategy(receiveStrategyGenerateReqDto);
    }

    @Override
    public RestResponse<Boolean> deleteReceiveStrategy(@PathVariable("strategyCode") String strategyCode) {
        return receiveStrategyApi.deleteReceiveStrategy(strategyCode);
    }

}
