/*
 * Fallback implementation of the event rule write API; delete, batch update, insert and the
 * dependency-count change each ignore their arguments and return a new RestResponse.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.IEventRuleApi;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventRuleUpdateReqDto;

import java.util.List;

public class DefaultEventRuleApiImpl implements IEventRuleApi {

    @Override
    public RestResponse<Void> delete(Long id) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Integer> batchUpdate(List<EventRuleUpdateReqDto> dto) {
        return new RestResponse<>();
    }

    /**
     * No generated id is set on the reply here, since only the no-argument constructor runs.
     */
    @Override
    public RestResponse<Long> insert(EventRuleUpdateReqDto dto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> addDependCount(Long id, Integer count) {
        return new RestResponse<>();
    }
}
