package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request.EventTriggerMqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 推荐信息查询接口
 * </p>
 */
@Api(tags = "会员中心：推荐信息查询接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IOperationTriggerApi",
        path = "/v1/operationTrigger")
public interface IOperationTriggerApi {

    /**
     * 推荐注册事件触发入口
     * @param queryDto
     * @return
     */
    @PostMapping(value = "recommend/trigger")
    @ApiOperation(value="推荐注册事件触发入口", notes = "推荐注册事件触发入口")
    RestResponse<Void> recommendTrigger(@RequestBody EventTriggerMqDto queryDto);


    /**
     * 签到事件触发入口
     * @param queryDto
     * @return
     */
    @PostMapping(value = "signIn/trigger")
    @ApiOperation(value="签到事件触发入口", notes = "签到事件触发入口")
    RestResponse<Void> signInTrigger(@RequestBody EventTriggerMqDto queryDto);
}
