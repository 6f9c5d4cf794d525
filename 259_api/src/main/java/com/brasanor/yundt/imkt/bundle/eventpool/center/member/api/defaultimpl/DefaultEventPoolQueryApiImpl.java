/*
 * Fallback implementation of the event pool query API: lookup by id, by code, by page and by type
 * all return a new RestResponse without reading their arguments or touching any store.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventDetailRespDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query.IEventPoolQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public class DefaultEventPoolQueryApiImpl implements IEventPoolQueryApi {
    @Override
    public RestResponse<EventDetailRespDto> detail(Long id) {
        // The raw RestResponse is turned into the declared generic type by an unchecked
        // conversion, and the other four methods here do the same with nothing set on it.
        return new RestResponse();
    }

    @Override
    public RestResponse<EventDetailRespDto> getByCode(String code) {
        return new RestResponse();
    }

    @Override
    public RestResponse<PageInfo<EventDetailRespDto>> page(EventQueryReqDto dto) {
        return new RestResponse();
    }

    @Override
    public RestResponse<List<EventDetailRespDto>> list(Integer type) {
        return new RestResponse();
    }

    @Override
    public RestResponse<List<EventDetailRespDto>> listAll(Integer type) {
        return new RestResponse();
    }
}
