/*
 * Fallback implementation of the event log query API whose two methods do no work and each return
 * a new RestResponse from its no-argument constructor.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventLogQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventLogRespDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query.IEventLogQueryApi;
import com.github.pagehelper.PageInfo;

public class DefaultEventLogQueryApiImpl implements IEventLogQueryApi {
    /**
     * The query object is never read, so its paging and filter fields have no effect here.
     */
    @Override
    public RestResponse<PageInfo<EventLogRespDto>> queryByPage(EventLogQueryReqDto eventLogQueryReqDto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> cleanEventLog() {
        return new RestResponse<>();
    }
}
