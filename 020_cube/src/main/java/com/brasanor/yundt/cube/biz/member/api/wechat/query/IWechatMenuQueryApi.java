/*
 * Declares a Feign client for the member-center service's WeChat menu endpoints under
 * /v1/wechat/menu. The service name comes from a property that defaults to
 * yundt-cube-center-member. The url property defaults to empty, in which case Spring Cloud
 * resolves the client by service name. There are four GET calls: the current menu as a loose
 * JSONObject, every personalized plan of one account, the same plans one page at a time, and one
 * plan by id. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatConditionalMenuRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 自定义菜单api
 */
@Api(tags="会员中心：微信自定义菜单")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatMenuQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/menu", url = "${yundt.cube.center.member.api:}")
public interface IWechatMenuQueryApi {

    @GetMapping
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appId", value = "公众号appid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "公众号类型", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "查询自定义菜单", notes = "查询自定义菜单")
    RestResponse<JSONObject> getSelfmenuInfo(@RequestParam("appId")String appId, @RequestParam("type")Integer type);

    /**
     * Returns every plan for the appid in one list, with no paging.
     */
    @GetMapping("/list")
    @ApiOperation(value = "查询公众号的个性化菜单方案列表", notes = "查询公众号的个性化菜单方案列表")
    RestResponse<List<WechatConditionalMenuRespDto>> queryMenuList(@RequestParam("appId")String appId);

    /**
     * pageNum and pageSize fall back to 1 and 10 when omitted. PageInfo returns that page's rows
     * together with paging totals.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询个性化菜单方案列表", notes = "分页查询个性化菜单方案列表")
    RestResponse<PageInfo<WechatConditionalMenuRespDto>> queryByPage(@RequestParam("appId") String appId, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * The id travels in the path, so id 5 becomes GET /v1/wechat/menu/5.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "查询公众号的个性化菜单方案", notes = "查询公众号的个性化菜单方案")
    RestResponse<WechatConditionalMenuRespDto> queryConditionalPlan(@PathVariable(value = "id") Long id);
}
