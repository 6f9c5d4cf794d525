/*
 * Feign client that reads the custom menu of one official account from the member center through
 * GET /v1/wechat/menu. The result is an untyped fastjson JSONObject, so callers read menu fields
 * by key rather than through a DTO.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @className: IWechatMenuQueryApi
 * @description: 微信自定义菜单接口描述
 */
@Api(tags = "会员中心：微信自定义菜单")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatMenuQueryApi", path = "/v1/wechat/menu", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}")
public interface IWechatMenuQueryApi {

    @GetMapping
    @ApiImplicitParams({
            // These entries only document appId and type for Swagger. The @RequestParam
            // annotations on the method are what bind them as query parameters.
            @ApiImplicitParam(name = "appId", value = "公众号appid", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "公众号类型", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "查询自定义菜单", notes = "查询自定义菜单")
    RestResponse<JSONObject> getSelfmenuInfo(@RequestParam("appId") String appId, @RequestParam("type") Integer type);
}
