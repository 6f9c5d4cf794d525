/*
 * Handles event-type queries for IEventTypeQueryApi, forwarding each call to IEventTypeService and
 * wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventTypeRespDto;
import com.brasanor.yundt.center.message.api.query.IEventTypeQueryApi;
import com.brasanor.yundt.center.message.biz.service.IEventTypeService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("eventTypeQueryApi")
public class EventTypeQueryApiImpl implements IEventTypeQueryApi {

    /**
     * Package-private rather than private, so classes in the same package can read or replace this
     * reference.
     */
    @Resource
    IEventTypeService eventTypeService;

    @Override
    public RestResponse<EventTypeRespDto> queryById(Long id) {
        return new RestResponse<EventTypeRespDto>(eventTypeService.queryById(id));
    }

    /**
     * The API method is named queryByPage, but it calls the service's queryByCondition, passing
     * the request DTO and paging values through.
     */
    @Override
    public RestResponse<PageInfo<EventTypeRespDto>> queryByPage(EventTypeQueryReqDto eventTypeQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(eventTypeService.queryByCondition(eventTypeQueryReqDto, pageNum, pageSize));
    }

}
