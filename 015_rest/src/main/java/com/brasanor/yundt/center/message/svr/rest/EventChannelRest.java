/*
 * Serves event-to-channel configuration under /v1/event-channel. Add, update and delete are
 * forwarded to eventChannelApi, and single and paged lookups go to eventChanneQuerylApi. Each
 * RestResponse is returned as received. Both beans are resolved by explicit name, so if no bean
 * with that name exists, injection fails when the context starts. Bodies on add and update are
 * bean-validated first, and a body that fails validation never reaches the delegate.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IEventChannelApi;
import com.brasanor.yundt.center.message.api.dto.request.EventChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventChannelRespDto;
import com.brasanor.yundt.center.message.api.query.IEventChannelQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 事件配置消息渠道服务实现类
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/event-channel")
public class EventChannelRest implements IEventChannelApi, IEventChannelQueryApi {

    @Resource(name = "eventChannelApi")
    private IEventChannelApi eventChannelApi;

    @Resource(name = "eventChannelQueryApi")
    private IEventChannelQueryApi eventChanneQuerylApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody EventChannelReqDto eventChannelReqDto) {
        return eventChannelApi.add(eventChannelReqDto);
    }

    /**
     * The id is taken from the URL path and the DTO from the body, and both go to the delegate as
     * separate arguments.
     */
    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id,
                                     @Valid @RequestBody EventChannelReqDto eventChannelReqDto) {
        return eventChannelApi.update(id, eventChannelReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        return eventChannelApi.delete(id);
    }

    @Override
    public RestResponse<EventChannelRespDto> queryById(@PathVariable(value = "id") Long id) {
        return eventChanneQuerylApi.queryById(id);
    }

    /**
     * filter is optional and is passed through as null when absent, while pageNum and pageSize
     * fall back to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<EventChannelRespDto>> queryByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return eventChanneQuerylApi.queryByPage(filter, pageNum, pageSize);
    }
}
