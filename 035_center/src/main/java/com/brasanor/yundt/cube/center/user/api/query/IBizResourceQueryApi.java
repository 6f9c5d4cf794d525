/*
 * Feign client for looking up menus and buttons under /v1/resource, sharing the configurable
 * service name and optional URL of the other user-centre clients. Lookups by code or parent code
 * return lists, while the lookup by id returns one menu.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "用户中心：菜单按钮查询")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/resource", contextId = "com-brasanor-yundt-cube-center-user-api-query-IBizResourceQueryApi", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IBizResourceQueryApi {

    /**
     * Returns a list rather than a single menu, so more than one menu can come back for the same
     * code.
     */
    @GetMapping(value = "/biz/menu/code/{code}")
    @ApiOperation(value = "根据编码查询菜单", notes = "根据编码查询菜单")
    RestResponse<List<MenuDto>> queryMenuByCode(@PathVariable("code") String code);

    @GetMapping(value = "/biz/menu/{id}")
    @ApiOperation(value = "根据ID查询菜单", notes = "根据ID查询菜单")
    RestResponse<MenuDto> queryMenuById(@PathVariable("id") Long id);

    /**
     * Lists the menus whose parent has the given code, which reaches the next level down from a
     * known menu.
     */
    @GetMapping(value = "/biz/menu/parent/{parentCode}")
    @ApiOperation(value = "根据父编码查询菜单", notes = "根据父编码查询菜单")
    RestResponse<List<MenuDto>> queryMenuByParentCode(@PathVariable("parentCode") String parentCode);

    /**
     * Button lookup by code, which also returns a list, as the menu lookup by code does.
     */
    @GetMapping(value = "/biz/button/code/{code}")
    @ApiOperation(value = "根据编码查询按钮", notes = "根据编码查询按钮")
    RestResponse<List<ButtonDto>> queryButtonByCode(@PathVariable("code") String code);
}
