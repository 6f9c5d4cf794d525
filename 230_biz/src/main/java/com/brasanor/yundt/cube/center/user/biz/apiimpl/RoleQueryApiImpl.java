/*
 * Serves paged and name-based role lookups over RPC, delegating every query to IRoleExtendService
 * and wrapping its result in a new RestResponse. There are two paging entry points: one takes
 * example and filter strings, the other a RoleReqDto body. Both forward pageNum and pageSize
 * untouched, so defaults and bounds are left to the service.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IRoleQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleExtendService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 角色查询对外RPC实现
 *
 */
@Service
public class RoleQueryApiImpl implements IRoleQueryApi {

    @Resource
    private IRoleExtendService roleService;

    @Override
    public RestResponse<PageInfo<RoleDto>> queryPageRoleInfo(String example,
                                                             String filter,
                                                             Integer pageNum,
                                                             Integer pageSize) {
        // example and filter are forwarded as raw strings; any parsing of them happens in the
        // service, not here.
        return new RestResponse<>(roleService.queryPageRoleInfo(example, filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<RoleDto>> queryPageRoleInfoPost(RoleReqDto roleDto,
                                                                 Integer pageNum,
                                                                 Integer pageSize) {
        return new RestResponse<>(roleService.queryPageRoleInfoPost(roleDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<RoleExpandRespDto>> getRoleByNameList(RoleExpandReqDto dto) {
        // Name-list lookup returns a plain List of RoleExpandRespDto with no paging.
        return new RestResponse<>(roleService.getRoleByNameList(dto));
    }

}
