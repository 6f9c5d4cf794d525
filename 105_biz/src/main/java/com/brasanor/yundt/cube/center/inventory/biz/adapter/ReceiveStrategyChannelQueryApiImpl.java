/*
 * Serves reads of receive-strategy channels, fetching one row by id or a page of rows that match a
 * filter string. Both lookups delegate to IReceiveStrategyChannelService, and the result is
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.receive.IReceiveStrategyChannelQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyChannelService;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

public abstract class ReceiveStrategyChannelQueryApiImpl implements IReceiveStrategyChannelQueryApi {

    @Resource
    protected IReceiveStrategyChannelService receiveStrategyChannelService;

    @Override
    public RestResponse<ReceiveStrategyChannelRespDto> queryById(Long id) {
        // The id is not checked here, so how a null or unknown id is handled depends on the
        // service.
        return new RestResponse<>(receiveStrategyChannelService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReceiveStrategyChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a plain string, not a DTO. ReceiveStrategyApiImpl calls the same service
        // method with {strategyCode:'...'}, page 1 and size 100000.
        return new RestResponse<>(receiveStrategyChannelService.queryByPage(filter, pageNum, pageSize));
    }
}
