/*
 * Declares a Feign client for tagging and untagging WeChat fans at the member center's
 * /v1/wechat/fans path. The service name and base URL come from configuration properties; the URL
 * defaults to empty, so the client is resolved by the service name. Each call posts a JSON body
 * and returns a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.CannelTagReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.TagginForFansReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 微信粉丝API
 */
@Api(tags = "会员中心：微信粉丝")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatFansApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/fans", url = "${yundt.cube.center.member.api:}")
public interface IWechatFansApi {

    /**
     * Posts the request as JSON to /v1/wechat/fans/tagging-tag; with a Void payload, only the
     * response status and message tell the caller the outcome.
     */
    @PostMapping("/tagging-tag")
    @ApiOperation(value = "为粉丝打标签", notes = "为粉丝打标签")
    RestResponse<Void> taggingForWechatFans(@RequestBody TagginForFansReqDto tagginForFansReqDto);

    /**
     * Posts a CannelTagReqDto, which holds one fan ID and one tag ID, to /cannel-tag to remove
     * that tag from that fan.
     */
    @PostMapping("/cannel-tag")
    @ApiOperation(value = "取消粉丝标签", notes = "取消粉丝标签")
    RestResponse<Void> cannelTagForWechatFans(@RequestBody CannelTagReqDto cannelTagReqDto);
}
