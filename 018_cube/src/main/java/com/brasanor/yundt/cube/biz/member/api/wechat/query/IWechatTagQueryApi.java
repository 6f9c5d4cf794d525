/*
 * Feign client that reads WeChat tags from the member center under /v1/wechat/tag. It offers three
 * queries: the tags of one account by appId, a paged search over tags, and every account grouped
 * with its tags.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.WechatTagPageQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.OfficialAccoutAndTagRespDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatTagRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @className: IWechatTagQueryApi
 * @description: 微信标签查询接口
 */
@Api(tags = "会员中心：微信标签")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatTagQueryApi", path = "/v1/wechat/tag", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}")
public interface IWechatTagQueryApi {

    @GetMapping(value = "/by-appid")
    @ApiOperation(value = "查询公众号已创建的标签", notes = "查询公众号已创建的标签")
    RestResponse<List<WechatTagRespDto>> getTagListByAppId(@RequestParam(value = "appId") String appId);

    /**
     * SpringQueryMap expands the fields of reqDto into query parameters. Because pageNum and
     * pageSize declare defaults of 1 and 10, Spring treats both as optional. PageHelper pages
     * start at 1, so pageNum 3 with pageSize 10 selects rows 21 to 30.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询微信标签", notes = "分页查询微信标签")
    RestResponse<PageInfo<WechatTagRespDto>> queryByPage(
            @SpringQueryMap WechatTagPageQueryReqDto reqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Takes no parameters, and the result is grouped by account rather than paged.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询公众号下标签", notes = "查询公众号下标签")
    RestResponse<List<OfficialAccoutAndTagRespDto>> queryOfficialTagList();
}
