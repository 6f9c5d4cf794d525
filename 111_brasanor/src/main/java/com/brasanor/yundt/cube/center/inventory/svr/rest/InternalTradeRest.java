/*
 * Exposes internal trade records under a base path and passes each request straight to a delegate
 * bean chosen by a configured project prefix. Batch add, modify, remove and the two next-step
 * actions use the command interface, and the list query uses the query interface. No state is
 * kept, and each RestResponse comes back unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInternalTradeApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IInternalTradeQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InternalTradeRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/cs/internalTrade")
public class InternalTradeRest implements IInternalTradeApi, IInternalTradeQueryApi {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so that property decides
     * which implementation serves these endpoints.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IInternalTradeApi")
    private IInternalTradeApi internalTradeApi;

    /**
     * Names the same bean as the field above, so that one bean must implement both
     * IInternalTradeApi and IInternalTradeQueryApi; if it does not, injection fails at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IInternalTradeApi")
    private IInternalTradeQueryApi internalTradeQueryApi;

    /**
     * The whole list goes to the delegate in one call, so whether one bad element fails the batch
     * is decided there.
     */
    @Override
    public RestResponse<Void> addBatchInternalTrade(@RequestBody List<InternalTradeReqDto> reqDtoList) {
        return internalTradeApi.addBatchInternalTrade(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyInternalTrade(@RequestBody InternalTradeReqDto modifyReqDto) {
        return internalTradeApi.modifyInternalTrade(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeInternalTrade(@RequestBody InternalTradeReqDto reqDto) {
        return internalTradeApi.removeInternalTrade(reqDto);
    }

    @Override
    public RestResponse<Void> nextInternalTrade(@RequestBody InternalTradeReqDto reqDto) {
        return internalTradeApi.nextInternalTrade(reqDto);
    }

    @Override
    public RestResponse<Void> executeNext(@RequestBody InternalTradeReqDto reqDto) {
        return internalTradeApi.executeNext(reqDto);
    }

    @Override
    public RestResponse<List<InternalTradeRespDto>> queryList(@RequestBody InternalTradeReqDto reqDto) {
        return internalTradeQueryApi.queryList(reqDto);
    }

}
