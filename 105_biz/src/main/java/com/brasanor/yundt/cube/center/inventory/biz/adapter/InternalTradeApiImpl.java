/*
 * Exposes internal-trade commands and the internal-trade list query through IInternalTradeService.
 * The class implements both the command and query APIs. Each method forwards its request to the
 * service. Commands return RestResponse.VOID, while the query wraps the returned list. No argument
 * is validated here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInternalTradeApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IInternalTradeQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInternalTradeService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InternalTradeRespDto;

import java.util.List;

import javax.annotation.Resource;

public abstract class InternalTradeApiImpl implements IInternalTradeApi, IInternalTradeQueryApi {

    /**
     * This one service is shared by both implemented interfaces, so commands and queries reach the
     * same bean.
     */
    @Resource
    protected IInternalTradeService internalTradeService;

    @Override
    public RestResponse<Void> addBatchInternalTrade(List<InternalTradeReqDto> reqDtoList) {
        // The whole batch goes to the service in a single call. Empty or null lists are not
        // filtered out here.
        internalTradeService.addBatchInternalTrade(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyInternalTrade(InternalTradeReqDto reqDto) {
        internalTradeService.modifyInternalTrade(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInternalTrade(InternalTradeReqDto reqDto) {
        internalTradeService.removeInternalTrade(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> nextInternalTrade(InternalTradeReqDto reqDto) {
        // nextInternalTrade and executeNext are separate service calls. This adapter does not link
        // or order them.
        internalTradeService.nextInternalTrade(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> executeNext(InternalTradeReqDto reqDto) {
        internalTradeService.executeNext(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<InternalTradeRespDto>> queryList(InternalTradeReqDto reqDto) {
        // The returned list is wrapped without a null or empty check.
        return new RestResponse<>(internalTradeService.queryList(reqDto));
    }
}
