/*
 * Exposes event management as the eventApi bean, forwarding each call to IEventService. The void
 * operations answer with the shared RestResponse.VOID, and add answers with the id the service
 * returns.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventApi;
import com.brasanor.yundt.center.message.api.dto.request.EventModifyReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventReqDto;
import com.brasanor.yundt.center.message.biz.service.IEventService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 消息事件 API 实现
 *
 */
@Service("eventApi")
public class EventApiImpl implements IEventApi {

    @Resource
    private IEventService eventService;

    @Override
    public RestResponse<Long> add(@Valid EventReqDto eventReqDto) {
        return new RestResponse<>(eventService.add(eventReqDto));
    }

    @Override
    public RestResponse<Void> update(@Valid EventModifyReqDto eventModifyReqDto) {
        eventService.update(eventModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> update(Long id, @Valid EventModifyReqDto eventModifyReqDto) {
        // Copies the path id into the request DTO, replacing any id it carried. It then reuses the
        // one-argument update, so both entry points reach the service through one call.
        eventModifyReqDto.setId(id);
        return update(eventModifyReqDto);
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        eventService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> relateMsgTemp(Integer msgType, Long eventId,
                                            Long msgTempId, String targetChannels, Long channelId) {
        // No argument is checked or converted here; all five go to the service as received.
        eventService.relateMsgTemp(msgType, eventId, msgTempId, targetChannels, channelId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyStatus(Long id, Integer status) {
        // The status value is forwarded as given, and this layer sets no allowed range for it.
        eventService.modifyStatus(id, status);
        return RestResponse.VOID;
    }

}
