/*
 * Serves menu and button lookups under /v1/resource. Menus can be looked up by code, id or parent
 * code, and buttons by code. Each call is forwarded to an injected IBizResourceQueryApi bean, and
 * its RestResponse is returned unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizResourceQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc: 菜单按钮 Resource
 */
@RestController
@RequestMapping(value = "/v1/resource")
public class BizResourceRest implements IBizResourceQueryApi {

    @Resource
    private IBizResourceQueryApi bizResourceQueryApi;

    @Override
    public RestResponse<List<MenuDto>> queryMenuByCode(@PathVariable("code") String code) {
        // Lookup by code returns a list, while lookup by id below returns a single MenuDto.
        return bizResourceQueryApi.queryMenuByCode(code);
    }

    @Override
    public RestResponse<MenuDto> queryMenuById(@PathVariable("id") Long id) {
        return bizResourceQueryApi.queryMenuById(id);
    }

    @Override
    public RestResponse<List<MenuDto>> queryMenuByParentCode(@PathVariable("parentCode") String parentCode) {
        return bizResourceQueryApi.queryMenuByParentCode(parentCode);
    }


    @Override
    public RestResponse<List<ButtonDto>> queryButtonByCode(@PathVariable("code") String code) {
        // Buttons are looked up only by code and, like menus by code, come back as a list.
        return bizResourceQueryApi.queryButtonByCode(code);
    }
}
