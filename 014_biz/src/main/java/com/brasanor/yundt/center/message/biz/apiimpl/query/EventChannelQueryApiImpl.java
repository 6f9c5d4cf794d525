/*
 * Serves event-channel queries for IEventChannelQueryApi: each method hands its arguments to
 * IEventChannelService and returns the result inside a RestResponse, with no checks or conversion
 * of its own.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.response.EventChannelRespDto;
import com.brasanor.yundt.center.message.api.query.IEventChannelQueryApi;
import com.brasanor.yundt.center.message.biz.service.IEventChannelService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("eventChannelQueryApi")
public class EventChannelQueryApiImpl implements IEventChannelQueryApi {

    @Resource
    private IEventChannelService eventChannelService;

    @Override
    public RestResponse<EventChannelRespDto> queryById(Long id) {
        EventChannelRespDto eventChannelRespDto = this.eventChannelService.queryById(id);
        return new RestResponse<>(eventChannelRespDto);
    }

    @Override
    public RestResponse<PageInfo<EventChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<EventChannelRespDto> pageInfo = eventChannelService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

}
