/*
 * Feign client with one call that updates a member's WeChat follow status under
 * /v1/member-attach-info.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ThirdFollowReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/member-attach-info", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberAttachInfoApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：拓展信息")
public interface IMemberAttachInfoApi {

    @PutMapping(value = "/wechat-status", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更新微信关注状态", notes = "更新微信关注状态")
    RestResponse<Void> updWeChatFollow(@RequestBody ThirdFollowReqDto thirdFollowReqDto);
}
