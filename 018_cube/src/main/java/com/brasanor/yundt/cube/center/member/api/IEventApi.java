/*
 * Declares a Feign client that posts an event to the member center at /v1/event, using the same
 * configurable service name and url as the other member center clients.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.EventReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = "会员中心：事件触发")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/event",
        url = "${yundt.cube.center.member.api:}")
public interface IEventApi {

    /**
     * RequestMapping with POST acts like PostMapping here, and because the response carries no
     * payload the caller learns only the status.
     */
    @RequestMapping(method = RequestMethod.POST)
    @ApiOperation(value = "触发事件", notes = "触发事件,事件数据是json字符串,规则筛选条件的优先级:ruleset->eventCode->eventName")
    RestResponse<Void> trigger(@RequestBody EventReqDto eventReqDto);

}
