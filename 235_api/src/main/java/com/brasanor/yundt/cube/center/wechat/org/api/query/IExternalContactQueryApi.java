/*
 * Feign client for the customer-contact endpoints of the user center, rooted at
 * /v1/we-chat/contact. Spring builds a proxy from this interface, so each method call becomes one
 * HTTP request whose reply is wrapped in RestResponse. The member list comes back as typed
 * employee DTOs, while the customer-detail and group-chat calls return their payload as a String.
 * The GET call sends its DTO fields as query parameters, and the three POST calls send theirs as
 * the request body.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ExternalContactReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.FollowUserReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatDetailReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.GroupChatReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Name and url come from properties, and the name falls back to
 * bundle-wechat-organization-center-user when unset; contextId keeps this client's bean apart from
 * the organization client, which uses the same service name.
 */
@Api(tags = "用户中心：企业微信客户联系服务")
@FeignClient(name = "${brasanor.yundt.cube_wechat-organization-center-user_api.name:bundle-wechat-organization-center-user}", url = "${brasanor.yundt.cube_wechat-organization-center-user_api:}", path = "/v1/we-chat/contact", contextId = "com.brasanor.yundt.cube.center.wechat.org.api-IExternalContactQueryApi")
public interface IExternalContactQueryApi {

    /**
     * 获取配置了客户联系功能的成员列表
     */
    @ApiOperation(value = "获取配置了客户联系功能的成员列表", notes = "获取配置了客户联系功能的成员列表")
    @GetMapping("/user")
    RestResponse<List<WeChatEmployeeRespDto>> queryFollowUserList(@SpringQueryMap FollowUserReqDto followUserReqDto);

    /**
     * 批量获取客户详情
     */
    @ApiOperation(value = "批量获取客户详情", notes = "批量获取客户详情")
    @PostMapping("")
    RestResponse<String> getExternalContactByUser(@RequestBody ExternalContactReqDto externalContactReqDto);

    /**
     * 获取客户群列表
     */
    @ApiOperation(value = "获取客户群列表", notes = "获取客户群列表")
    @PostMapping("/group-chat")
    RestResponse<String> getGroupChatList(@RequestBody GroupChatReqDto groupChatReqDto);

    /**
     * 获取客户群详情
     */
    @ApiOperation(value = "获取客户群详情", notes = "获取客户群详情")
    @PostMapping("/group-chat/detail")
    RestResponse<String> getGroupChatDetail(@RequestBody GroupChatDetailReqDto groupChatDetailReqDto);
}
