/*
 * Declares a Feign client for the event trigger endpoints. Spring generates the implementation,
 * which posts an EventTriggerDto as the request body to /v1/eventTrigger plus each method's
 * mapping and returns the decoded RestResponse. The service name comes from
 * yundt.cube.center.member.api.name, falling back to the default after the colon. The URL comes
 * from yundt.cube.center.member.api, which defaults to empty, so the client resolves the service
 * by name.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventTriggerDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "会员中心：事件触发接口api")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventTriggerApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/eventTrigger",
        url = "${yundt.cube.center.member.api:}")
public interface IEventTriggerApi {

    @ApiOperation(value = "触发事件", notes = "触发事件")
    @PostMapping(value = "/handle")
    RestResponse<Void> handle(@RequestBody EventTriggerDto dto);

    /**
     * Posts to /v1/eventTrigger/calculate and returns an Integer inside the RestResponse; what
     * that number counts is decided by the server.
     */
    @ApiOperation(value = "计算事件", notes = "计算事件")
    @PostMapping(value = "/calculate")
    RestResponse<Integer> calculate(@RequestBody EventTriggerDto eventTriggerDto);
}
