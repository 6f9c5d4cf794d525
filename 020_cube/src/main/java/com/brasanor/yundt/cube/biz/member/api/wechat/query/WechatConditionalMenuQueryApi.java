/*
 * Declares a one-method Feign client on the member-center service under /v1/wechat/conditional. It
 * reuses the same configurable service name and url as the menu client, and its single call lists
 * the personalized menus of one account.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.WechatConditionalMenuRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 个性化菜单接口
 */
@Api(tags="会员中心：个性化菜单")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-WechatConditionalMenuQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/conditional", url = "${yundt.cube.center.member.api:}")
public interface WechatConditionalMenuQueryApi {
    /**
     * Resolves to GET /v1/wechat/conditional/menu/list with appId as a required query parameter.
     * It returns the same response DTO as the menu client's list call.
     */
    @GetMapping("/menu/list")
    @ApiOperation(value = "查询公众号的个性化菜单列表", notes = "查询公众号的个性化菜单列表")
    RestResponse<List<WechatConditionalMenuRespDto>> queryMenuList(@RequestParam("appId") String appId);
}
