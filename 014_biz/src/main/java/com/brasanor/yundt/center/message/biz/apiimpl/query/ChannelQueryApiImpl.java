/*
 * Exposes channel lookups through IChannelQueryApi by passing each call to the injected
 * IChannelService and wrapping the returned value in a RestResponse. The class holds no state
 * besides that service reference, so calls can come in any order. Paging arguments go to the
 * service unchanged, and the service builds the PageInfo.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;
import com.brasanor.yundt.center.message.api.query.IChannelQueryApi;
import com.brasanor.yundt.center.message.biz.service.IChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "channelQueryApi", the name by which Spring configuration can
 * refer to this instance.
 */
@Service("channelQueryApi")
public class ChannelQueryApiImpl implements IChannelQueryApi {

    @Resource
    private IChannelService channelService;

    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        ChannelRespDto channelRespDto = this.channelService.queryById(id);
        return new RestResponse<>(channelRespDto);
    }

    /**
     * Marked deprecated, so callers get a compiler warning. queryPage below takes its criteria as
     * a ChannelQueryReqDto instead of a filter string.
     */
    @Override
    @Deprecated
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<ChannelRespDto> pageInfo = channelService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryPage(ChannelQueryReqDto channelQueryReqDto, Integer pageNum,
        Integer pageSize) {
        PageInfo<ChannelRespDto> pageInfo = channelService.queryPage(channelQueryReqDto, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<List<ComBoxRespDto<String, Integer>>> selectComboxList(Integer status) {
        return new RestResponse<>(channelService.selectComboxList(status));
    }
}
