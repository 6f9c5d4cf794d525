/*
 * Declares the OpenFeign client that callers use to manage official-account menus in the member
 * center over HTTP under /v1/wechat/menu. A plain menu is created from a CreateMenuReqDto and
 * removed by a DELETE whose fields travel as query parameters. Conditional menus have their own
 * calls to add a plan, attach content, attach a match rule, publish and delete, and the later
 * calls name the target by an id. Every call returns a RestResponse with no payload, so success or
 * failure is read only from the response wrapper.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.AddConditioanalPlanReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.AddMenuConfigReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.ConditionalMenuMatchRuleDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.CreateMenuReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.DelMenuReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url placeholder defaults to empty, and OpenFeign then resolves the target by the service
 * name (default yundt-cube-center-member) instead of a fixed address.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatMenuApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/menu", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：微信自定义菜单")
public interface IWechatMenuApi {

    @PostMapping
    @ApiOperation(value = "创建自定义菜单", notes = "创建自定义菜单")
    RestResponse<Void> createMenu(@RequestBody CreateMenuReqDto createMenuReqDto);

    @PostMapping("/conditional/plan")
    @ApiOperation(value = "新增个性化菜单方案", notes = "新增个性化菜单方案")
    RestResponse<Void> addConditionalPlan(@RequestBody AddConditioanalPlanReqDto reqDto);

    @PostMapping("/conditional/menu")
    @ApiOperation(value = "配置个性化菜单内容", notes = "配置个性化菜单内容")
    RestResponse<Void> addConditionalMenu(@RequestBody AddMenuConfigReqDto reqDto);

    @PostMapping("/conditional/rule")
    @ApiOperation(value = "配置个性化菜单匹配规则", notes = "配置个性化菜单匹配规则")
    RestResponse<Void> addMenuMatchRule(@RequestBody ConditionalMenuMatchRuleDto reqDto);

    /**
     * The id is bound from the {id} path segment, and the same segment form is used by
     * deleteConditionalMenu.
     */
    @GetMapping("/publish/{id}")
    @ApiOperation(value = "发布个性化菜单", notes = "发布个性化菜单")
    RestResponse<Void> publishConditionalMenu(@PathVariable("id") Long id);

    /**
     * Differs from deleteMenu only by the trailing id segment, so both DELETE mappings coexist on
     * the same base path.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除个性化菜单", notes = "删除个性化菜单")
    RestResponse<Void> deleteConditionalMenu(@PathVariable("id") Long id);

    @DeleteMapping
    @ApiOperation(value = "删除自定义菜单", notes = "删除自定义菜单")
    RestResponse<Void> deleteMenu(@SpringQueryMap DelMenuReqDto delMenuReqDto);

}
