/*
 * Exposes event-type maintenance as the eventTypeApi bean. Every method hands its arguments
 * straight to IEventTypeService and wraps the outcome in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventTypeApi;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeReqDto;
import com.brasanor.yundt.center.message.biz.service.IEventTypeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("eventTypeApi")
public class EventTypeApiImpl implements IEventTypeApi {

    @Resource
    IEventTypeService eventTypeService;

    @Override
    public RestResponse<Long> add(EventTypeReqDto eventTypeReqDto) {
        return new RestResponse<>(eventTypeService.add(eventTypeReqDto));
    }

    @Override
    public RestResponse<Void> modify(EventTypeReqDto eventTypeReqDto) {
        // There is no id parameter, so the record to change is identified only by what the DTO
        // carries.
        eventTypeService.modify(eventTypeReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changeStatus(Long id, Integer status) {
        // Both the id and the status value are passed on unchecked.
        eventTypeService.changeStatus(id, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        eventTypeService.delete(id);
        return RestResponse.VOID;
    }

}
