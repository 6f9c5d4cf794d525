/*
 * Exposes channel create, read, update, delete and paged query by passing each call to the trade
 * center's channel command or query API. addChannel and queryById take only the data from the
 * remote response and wrap it in a new RestResponse. The modify, remove and page calls return the
 * remote response unchanged.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IChannelApi;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IChannelQueryApi;
import com.brasanor.yundt.module.trade.api.IChannel;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IChannelImpl implements IChannel {

    private static final Logger logger = LoggerFactory.getLogger(IChannelImpl.class);

    /**
     * Handles the write calls: add, modify and remove.
     */
    @Resource
    private IChannelApi channelApi;

    /**
     * Handles the reads: by id and by page.
     */
    @Resource
    private IChannelQueryApi channelQueryApi;

    @Override
    public RestResponse<Long> addChannel(ChannelReqDto channelReqDto){
        // Only the returned id is carried into the new response built below.
        Long channelId = channelApi.addChannel(channelReqDto).getData();
        return new RestResponse<>(channelId);
    }

    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        // Only the returned channel is carried into the new response built below.
        ChannelRespDto channelRespDto = channelQueryApi.queryById(id).getData();
        return new RestResponse<>(channelRespDto);
    }

    @Override
    public RestResponse<Void> modifyChannel(ChannelReqDto channelReqDto) {
        return channelApi.modifyChannel(channelReqDto);
    }

    @Override
    public RestResponse<Void> removeChannel(String ids) {
        // The ids arrive as one string and are forwarded as given.
        return channelApi.removeChannel(ids);
    }

    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(ChannelPageReqDto channelPageReqDto,
                    Integer pageNum, Integer pageSize) {
        // Filter, page number and page size are passed through unchanged.
        return channelQueryApi.queryByPage(channelPageReqDto, pageNum, pageSize);
    }
}
