/*
 * Looks up business-side menus and buttons through IBizResourceService and wraps each result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizResourceQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizResourceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("bizResourceQueryApiImpl")
public class BizResourceQueryApiImpl implements IBizResourceQueryApi {

    @Resource
    private IBizResourceService bizResourceService;

    @Override
    public RestResponse<List<MenuDto>> queryMenuByCode(final String code) {
        // A code can yield several menus, hence the List; queryMenuById returns a single MenuDto.
        return new RestResponse<>(bizResourceService.queryMenuByCode(code));
    }

    @Override
    public RestResponse<MenuDto> queryMenuById(final Long id) {
        return new RestResponse<>(bizResourceService.queryMenuById(id));
    }

    @Override
    public RestResponse<List<MenuDto>> queryMenuByParentCode(final String parentCode) {
        // Matches on a parent code and, like the code lookup, returns a List of menus.
        return new RestResponse<>(bizResourceService.queryMenuByParentCode(parentCode));
    }

    @Override
    public RestResponse<List<ButtonDto>> queryButtonByCode(final String code) {
        // Buttons use the same code-based lookup as menus and also come back as a List.
        return new RestResponse<>(bizResourceService.queryButtonByCode(code));
    }
}
