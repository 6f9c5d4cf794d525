/*
 * Read side for API property permissions: each method hands its arguments unchanged to the
 * property permission service and wraps the result in a RestResponse, with no checks of its own.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionReqDto;
import com.brasanor.yundt.cube.center.data.api.query.IApiPropPermissionQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IApiPropPermissionService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 接口属性权限 接口实现
 **/
@Service("apiPropPermissionQueryApi")
public class ApiPropPermissionQueryApiImpl implements IApiPropPermissionQueryApi {

    @Resource
    private IApiPropPermissionService apiPropPermissionService;

    /* 通过Id 查询 */

    @Override
    public RestResponse<ApiPropPermissionReqDto> queryById(Long id) {
        return new RestResponse<>(apiPropPermissionService.queryById(id));
    }

    /* 通过分页条件 查询集合 */

    @Override
    public RestResponse<PageInfo<ApiPropPermissionReqDto>> queryByPage(ApiPropPermissionReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // The request DTO type also serves as the row type of the returned page, and page number
        // and size pass through as given.
        return new RestResponse<>(apiPropPermissionService.queryByPage(queryReqDto, pageNum, pageSize));
    }

}
