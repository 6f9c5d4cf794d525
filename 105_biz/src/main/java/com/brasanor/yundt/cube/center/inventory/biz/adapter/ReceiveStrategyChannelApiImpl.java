/*
 * Forwards add, modify and remove calls for receive-strategy channel rows to
 * IReceiveStrategyChannelService. add wraps the service's Long in a RestResponse, and the other
 * two return RestResponse.VOID. No input is checked in this layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyChannelApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyChannelService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;

import javax.annotation.Resource;

public abstract class ReceiveStrategyChannelApiImpl implements IReceiveStrategyChannelApi {

    @Resource
    protected IReceiveStrategyChannelService receiveStrategyChannelService;

    @Override
    public RestResponse<Long> addReceiveStrategyChannel(ReceiveStrategyChannelReqDto addReqDto) {
        // The service's Long is returned as is.
        return new RestResponse<>(receiveStrategyChannelService.addReceiveStrategyChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReceiveStrategyChannel(ReceiveStrategyChannelReqDto modifyReqDto) {
        receiveStrategyChannelService.modifyReceiveStrategyChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReceiveStrategyChannel(String ids, Long instanceId) {
        // ids is passed as a raw string. ReceiveStrategyApiImpl.modifyReceiveStrategy calls the
        // same service method with a comma-separated id string and 0L as instanceId.
        receiveStrategyChannelService.removeReceiveStrategyChannel(ids, instanceId);
        return RestResponse.VOID;
    }
}
