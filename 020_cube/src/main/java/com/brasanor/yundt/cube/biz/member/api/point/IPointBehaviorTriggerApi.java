/*
 * Declares a Spring Cloud OpenFeign client that posts an event trigger message to the member
 * center for behavior point processing, as its API tag states; the single call returns a
 * RestResponse whose payload type is Void.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request.EventTriggerMqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-member when the property is absent, and the url
 * property defaults to empty, in which case OpenFeign resolves the host by that service name;
 * every call goes under /v1/pointBehaviorTrigger.
 */
@Api(tags = "会员中心：行为处理积分入口")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-point-IBehaviorTriggerApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/pointBehaviorTrigger")
public interface IPointBehaviorTriggerApi {
    /**
     * 处理行为积分
     * @param eventTriggerMqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping
    @ApiOperation(value = "新增或更新配置", notes = "新增或更新配置")
    RestResponse<Void> process(@RequestBody EventTriggerMqDto eventTriggerMqDto);

}
