/*
 * Feign client that reads a WeChat fan's data from the member center, with every call keyed by
 * unionId under /v1/wechat/fans. Three GET calls fetch the fan profile, the tags for each fan
 * record, and the subscribed official accounts. None of them depends on another, so they can be
 * called in any order. The service name and address come from the same two properties used by the
 * other wechat query clients.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatFansAndTagRespDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatFansInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @className: IWechatFansInfoQueryApi
 * @description: 微信粉丝查询API
 */
@Api(tags = "会员中心：微信粉丝")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatFansInfoQueryApi", path = "/v1/wechat/fans", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}")
public interface IWechatFansInfoQueryApi {

    @GetMapping(value = "/fansInfoDossier")
    @ApiOperation(value = "查询粉丝档案信息", notes = "查询粉丝档案信息")
    RestResponse<WechatFansInfoRespDto> queryFansInfoDossier(@RequestParam(value = "unionId") String unionId);

    @GetMapping(value = "/tag-list")
    @ApiOperation(value = "查询粉丝的标签列表", notes = "查询粉丝的标签列表")
    RestResponse<List<WechatFansAndTagRespDto>> queryFansTagList(@RequestParam(value = "unionId") String unionId);

    /**
     * Each returned ChannelRespDto pairs an openId with its account and subscribe time, which lets
     * a caller see which accounts the unionId follows.
     */
    @GetMapping(value = "/official-account")
    @ApiOperation(value = "获取粉丝的所属公众号", notes = "获取粉丝的所属公众号")
    RestResponse<List<ChannelRespDto>> getOfficialAccountsByUnionId(@RequestParam(value = "unionId")String unionId);
}
