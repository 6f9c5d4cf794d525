/*
 * Answers event queries for IEventQueryApi by delegating to IEventService: lookup by id, paging of
 * events by a filter string or by an EventQueryReqDto, and paging of the users attached to one
 * event. Every method returns the service result wrapped in a RestResponse without altering it.
 * The class keeps no state beyond the injected service.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventUserDto;
import com.brasanor.yundt.center.message.api.dto.response.EventRespDto;
import com.brasanor.yundt.center.message.api.query.IEventQueryApi;
import com.brasanor.yundt.center.message.biz.service.IEventService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("eventQueryApi")
public class EventQueryApiImpl implements IEventQueryApi {

    @Resource
    private IEventService eventService;

    @Override
    public RestResponse<EventRespDto> queryById(Long id) {
        EventRespDto eventRespDto = this.eventService.queryById(id);
        return new RestResponse<>(eventRespDto);
    }

    /**
     * The id is an event id, but the page holds EventUserDto entries rather than events, sized by
     * pageNum and pageSize as passed.
     */
    @Override
    public RestResponse<PageInfo<EventUserDto>> queryUserListByEventId(Long id, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.eventService.queryUserListByEventId(id, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<EventRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<EventRespDto> pageInfo = eventService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<EventRespDto>> queryPage(EventQueryReqDto eventQueryReqDto, Integer pageNum,
        Integer pageSize) {
        PageInfo<EventRespDto> pageInfo = eventService.queryPage(eventQueryReqDto, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

}
