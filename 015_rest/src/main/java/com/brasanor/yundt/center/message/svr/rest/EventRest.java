/*
 * Routes event configuration requests under /v1/event to two injected beans. eventApi handles
 * creation, both update forms, deletion, template linking and status changes. eventQueryApi
 * handles the single lookup, the per-event user list and the two paged searches. Every method
 * passes its bound arguments straight through and returns the delegate's RestResponse untouched.
 * Bodies marked @Valid are checked by bean validation before the method body runs, so invalid
 * input never reaches eventApi.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventApi;
import com.brasanor.yundt.center.message.api.dto.request.EventModifyReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventUserDto;
import com.brasanor.yundt.center.message.api.dto.response.EventRespDto;
import com.brasanor.yundt.center.message.api.query.IEventQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 事件配置表服务
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/event")
public class EventRest implements IEventApi, IEventQueryApi {

    /**
     * No bean name is given here, so both fields are injected by field name.
     */
    @Resource
    private IEventApi eventApi;

    @Resource
    private IEventQueryApi eventQueryApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody EventReqDto eventReqDto) {
        return eventApi.add(eventReqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid @RequestBody EventModifyReqDto eventModifyReqDto) {
        return eventApi.update(eventModifyReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody EventModifyReqDto eventModifyReqDto) {
        return eventApi.update(id, eventModifyReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        return eventApi.delete(id);
    }

    /**
     * This method mixes path and query binding: eventId and msgTempId come from the URL, while
     * msgType and targetChannels are required query parameters. channelId is optional and reaches
     * the delegate as null when it is omitted. targetChannels is forwarded as one raw string and
     * is not split in this method.
     */
    @Override
    public RestResponse<Void> relateMsgTemp(@RequestParam(value = "msgType") Integer msgType,
                                            @PathVariable(value = "eventId") Long eventId,
                                            @PathVariable(value = "msgTempId") Long msgTempId,
                                            @RequestParam(value = "targetChannels") String targetChannels,
                                            @RequestParam(value = "channelId", required = false) Long channelId) {
        return eventApi.relateMsgTemp(msgType, eventId, msgTempId, targetChannels, channelId);
    }

    /**
     * status is a required query parameter, so a request without it fails binding and
     * eventApi.modifyStatus is never called.
     */
    @Override
    public RestResponse<Void> modifyStatus(@PathVariable(value = "id") Long id, @RequestParam(value = "status") Integer status) {
        return eventApi.modifyStatus(id, status);
    }

    @Override
    public RestResponse<EventRespDto> queryById(@PathVariable(value = "id") Long id) {
        return eventQueryApi.queryById(id);
    }

    /**
     * Returns a page of the users tied to event id. Page 1 with size 10 is assumed when pageNum or
     * pageSize is missing.
     */
    @Override
    public RestResponse<PageInfo<EventUserDto>> queryUserListByEventId(@PathVariable(value = "id") Long id,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return eventQueryApi.queryUserListByEventId(id, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<EventRespDto>> queryByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return eventQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * This is the structured form of queryByPage: the criteria arrive as an EventQueryReqDto
     * instead of a single filter string, with the same paging defaults of 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<EventRespDto>> queryPage(
            @SpringQueryMap EventQueryReqDto eventQueryReqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return eventQueryApi.queryPage(eventQueryReqDto, pageNum, pageSize);
    }
}
