/*
 * Fallback implementation of the event pool write API: each of its four methods ignores its
 * arguments and returns a new RestResponse, so no event is deleted, updated, inserted or recounted
 * through it.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.IEventPoolApi;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventUpdateReqDto;

import java.util.List;

public class DefaultEventPoolApiImpl implements IEventPoolApi {

    @Override
    public RestResponse<Void> delete(Long id) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Integer> batchUpdate(List<EventUpdateReqDto> dto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Integer> insert(EventUpdateReqDto dto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> addDependCount(Long id, Integer count) {
        return new RestResponse<>();
    }
}
