/*
 * Feign client for the marketing center's event-marketing push channel endpoints under
 * /v1/eventMarketingPushChannel. The service name and base URL come from configuration
 * placeholders, and the URL defaults to empty, so the client is resolved by service name. Two GET
 * calls read push channel data: one returns a set of message template ids, the other a member's
 * last reach time as a timestamp.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 事件营销推送渠道 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销推送渠道相关接口")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/eventMarketingPushChannel", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-eventengine-service-IEventMarketingPushChannelApi")
public interface IEventMarketingPushChannelApi {

    /**
     * 获取已被事件营销引用的消息模板id集合
     *
     * @return 消息模板id集合
     */
    @GetMapping("/msgTemplate")
    @ApiOperation(value = "获取已被事件营销引用的消息模板id集合", notes = "查询事件营销推送渠道表所有记录")
    @Capability(capabilityCode = "event.marketing-marketing-msgId")
    RestResponse<Set<Long>> queryUsedMessageTemplateIdSet();

    /**
     * The member id is taken from the single path segment after the base path. The time comes back
     * as a Long timestamp, not a date object.
     */
    @ApiOperation("获取会员在事件营销任务内最后触达时间,返回时间戳")
    @GetMapping("/{memberId}")
    @Capability(capabilityCode="event.marketing-marketing-memberId")
    RestResponse<Long> getLastArriveTime(@PathVariable("memberId")Long memberId);
}
