/*
 * Provides the read side for channel items, using the same service interface as the write API. It
 * offers a lookup by id and a paged query, and each wraps the service's result in a RestResponse
 * unchanged.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IChannelItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IChannelItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("channelItemQueryApi")
public class ChannelItemQueryApiImpl implements IChannelItemQueryApi {

    private Logger logger = LoggerFactory.getLogger(ChannelItemQueryApiImpl.class);

    @Resource
    private IChannelItemService channelItemService;

    @Override
    public RestResponse<ChannelItemRespDto> queryById(Long id) {
        // The id is forwarded without a null check, so the service handles a missing id or a
        // missing record.
        return new RestResponse<>(this.channelItemService.queryById(id));
    }


    @Override
    public RestResponse<PageInfo<ChannelItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is passed to the service as a raw string, and the service interprets it; pageNum
        // and pageSize are forwarded with no defaults.
        return new RestResponse<>(this.channelItemService.queryByPage(filter, pageNum, pageSize));
    }
}
