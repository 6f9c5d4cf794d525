/*
 * Forwards a marketing execution event to the member event pool by mapping an
 * EventMarketingExecDto onto an EventTriggerDto and calling IEventTriggerApi.handle once. The
 * whole source DTO also travels as JSON in the trigger's extFields. The response is only logged
 * and never returned or checked.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.dto.event.EventMarketingExecDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IEventPoolExtService;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.IEventTriggerApi;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventTriggerDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventPoolExtServiceImpl implements IEventPoolExtService {

    private Logger logger = LoggerFactory.getLogger(EventPoolExtServiceImpl.class);

    @Autowired
    private IEventTriggerApi eventTriggerApi;

    @Override
    public void sendEventMarketingPool(EventMarketingExecDto eventMarketingExecDto) {
        // The source's getEventData() and getExtFields() are used without null checks, so a
        // missing value throws NullPointerException.
        EventTriggerDto eventTriggerDto = new EventTriggerDto();
        // 会员ID
        eventTriggerDto.setMemberId(eventMarketingExecDto.getMemberId());
        // 事件CODE
        eventTriggerDto.setEventCode(eventMarketingExecDto.getEventData().getEventCode());
        // 事件规则ID
        Object eventRuleId = eventMarketingExecDto.getExtFields().get("eventRuleId");
        if(eventRuleId != null){
            // The cast needs a Long; a value stored as any other type, such as Integer, throws
            // ClassCastException.
            eventTriggerDto.setEventRuleId((Long)eventRuleId);
        }
        // 实例ID
        eventTriggerDto.setInstanceId(eventMarketingExecDto.getInstanceId());
        // 租户ID
        eventTriggerDto.setTenantId(eventMarketingExecDto.getTenantId());

        // The whole source DTO is serialized here, so the receiver also sees fields that are not
        // mapped above.
        eventTriggerDto.getExtFields().put("eventMarketingExecDto", JSONObject.toJSONString(eventMarketingExecDto));

        logger.info("会员中心事件池 ---> 开始调用发送事件接口，入参eventTriggerDto：{}",JSONObject.toJSONString(eventTriggerDto));
        // Exceptions from handle propagate to the caller, but a failure reported inside the
        // response only reaches the log below.
        RestResponse<Void> result = eventTriggerApi.handle(eventTriggerDto);
        logger.info("会员中心事件池 ---> 结束调用发送事件接口，返回结果：{}",JSONObject.toJSONString(result));
    }

}
