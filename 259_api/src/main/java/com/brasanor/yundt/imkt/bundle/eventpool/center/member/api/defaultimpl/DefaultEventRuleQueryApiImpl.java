/*
 * Fallback implementation of the event rule query API: detail, page and list each return a new
 * RestResponse without reading their id or query object.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventRuleQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventRuleDetailRespDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query.IEventRuleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DefaultEventRuleQueryApiImpl implements IEventRuleQueryApi {
    @Override
    public RestResponse<EventRuleDetailRespDto> detail(Long id) {
        return new RestResponse();
    }

    @Override
    public RestResponse<PageInfo<EventRuleDetailRespDto>> page(EventRuleQueryReqDto dto) {
        return new RestResponse();
    }

    @Override
    public RestResponse<List<EventRuleDetailRespDto>> list(EventRuleQueryReqDto dto) {
        return new RestResponse();
    }
}
