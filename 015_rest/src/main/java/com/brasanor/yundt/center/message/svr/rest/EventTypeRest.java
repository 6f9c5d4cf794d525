/*
 * Handles event type maintenance under /v1/event-type. Add, modify, status change and delete are
 * forwarded to eventTypeApi, lookups go to eventTypeQueryApi, and each response is returned as it
 * is.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventTypeApi;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventTypeRespDto;
import com.brasanor.yundt.center.message.api.query.IEventTypeQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/event-type")
public class EventTypeRest implements IEventTypeApi, IEventTypeQueryApi {
    @Resource
    IEventTypeApi eventTypeApi;
    @Resource
    IEventTypeQueryApi eventTypeQueryApi;

    @Override
    public RestResponse<Long> add(@RequestBody EventTypeReqDto eventTypeReqDto) {
        return eventTypeApi.add(eventTypeReqDto);
    }

    /**
     * modify takes only the body, so whatever identifies the event type being changed must be
     * carried inside eventTypeReqDto.
     */
    @Override
    public RestResponse<Void> modify(@RequestBody EventTypeReqDto eventTypeReqDto) {
        return eventTypeApi.modify(eventTypeReqDto);
    }

    @Override
    public RestResponse<Void> changeStatus(@PathVariable(value = "id") Long id, @RequestParam(value = "status") Integer status) {
        return eventTypeApi.changeStatus(id, status);
    }

    /**
     * Unlike changeStatus and queryById, delete reads id from a required query parameter rather
     * than from the path.
     */
    @Override
    public RestResponse<Void> delete(@RequestParam(value = "id") Long id) {
        return eventTypeApi.delete(id);
    }

    @Override
    public RestResponse<EventTypeRespDto> queryById(@PathVariable("id") Long id) {
        return eventTypeQueryApi.queryById(id);
    }

    /**
     * The search criteria and paging both arrive as query parameters; a missing pageNum or
     * pageSize becomes 1 or 10.
     */
    @Override
    public RestResponse<PageInfo<EventTypeRespDto>> queryByPage(
            @SpringQueryMap EventTypeQueryReqDto eventTypeQueryReqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return eventTypeQueryApi.queryByPage(eventTypeQueryReqDto, pageNum, pageSize);
    }
}
