/*
 * Fallback implementation of the event trigger API whose handle and calculate methods return a new
 * RestResponse without reading the trigger object.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.defaultimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.IEventTriggerApi;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventTriggerDto;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean by component scanning, like the rule query default.
 */
@Component
public class DefaultEventTriggerApiImpl implements IEventTriggerApi {

    @Override
    public RestResponse<Void> handle(EventTriggerDto dto) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Integer> calculate(EventTriggerDto eventTriggerDto) {
        return new RestResponse<>();
    }
}
