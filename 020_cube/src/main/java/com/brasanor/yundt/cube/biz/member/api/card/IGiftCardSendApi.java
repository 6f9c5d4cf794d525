/*
 * Declares a Feign client for creating gift card send tasks on the member center service. Its one
 * method posts a GiftCardSendTaskDto as JSON to /v1/gift-card/send-task and receives a Long
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardSendTaskDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name and url properties as IGiftCardApi, so both reach the same service,
 * and the distinct contextId keeps their Spring beans apart. The empty mapping value makes the
 * class-level path itself the endpoint.
 */
@Api(tags = "礼品卡发放相关接口")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardSendApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/gift-card/send-task",
        url = "${yundt.cube.center.member.api:}")
public interface IGiftCardSendApi {

    /**
     * 新增礼品卡发放任务
     *
     * @param request
     * @return
     */
    @ApiOperation(value = "新增礼品卡发放任务", notes = "新增礼品卡发放任务")
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> addSendTask(@Valid @RequestBody GiftCardSendTaskDto request);
}
