/*
 * Declares a Feign client that posts member operation logs under /v1/member/log. Logs go either as
 * a list of request DTOs to the base path or as a list of log DTOs to /add/logs. Both calls return
 * a RestResponse with no data.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberOperateLogDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberOperateLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The default service name is retail-center-member, not biz-center-member. The url key is
 * brasanor.yundt.cube.biz.member.api.
 */
@Api(tags = "会员中心：会员操作日志")
@FeignClient(name = "${yundt.cube.center.member.api.name:retail-center-member}", path = "/v1/member/log", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberOperateLogApi {

    /**
     * One entry and many entries use the same list body, so a single log is sent as a one-element
     * list.
     */
    @PostMapping
    @ApiOperation(value = "新增会员操作日志（单个或批量）", notes = "新增会员操作日志（单个或批量）")
    RestResponse<Void> addOperateLog(@RequestBody List<MemberOperateLogReqDto> reqDtos);

    /**
     * 批量新增操作日志
     *
     * @param memberOperateLogDtoList 操作日志列表
     */
    @PostMapping("/add/logs")
    RestResponse<Void> saveBatchOperateLog(@RequestBody List<MemberOperateLogDto> memberOperateLogDtoList);
}
