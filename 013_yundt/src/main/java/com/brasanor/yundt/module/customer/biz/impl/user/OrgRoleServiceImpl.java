/*
 * Organization roles for the customer module. Create, update and delete go to IOrgRoleApi, and the
 * page, instance-list and detail queries go to IOrgRoleQueryApi. Every result is returned as
 * received except queryDetail's. queryDetail reshapes the user center's OrgRoleRespDto into the
 * module's OrgRoleExtRespDto.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.OrgRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgRoleQueryApi;
import com.brasanor.yundt.module.customer.api.dto.response.user.OrgRoleExtRespDto;
import com.brasanor.yundt.module.customer.api.user.IOrgRoleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 组织角色：交给用户中心的组织角色服务
 */
@Service
public class OrgRoleServiceImpl implements IOrgRoleService {

    @Resource
    private IOrgRoleApi orgRoleApi;

    @Resource
    private IOrgRoleQueryApi orgRoleQueryApi;

    @Override
    public RestResponse<Long> create(OrgRoleReqDto reqDto) {
        return orgRoleApi.create(reqDto);
    }

    @Override
    public RestResponse<Void> update(OrgRoleReqDto reqDto) {
        return orgRoleApi.update(reqDto);
    }

    @Override
    public RestResponse<Void> delete(Long roleId) {
        return orgRoleApi.delete(roleId);
    }

    @Override
    public RestResponse<OrgRoleExtRespDto> queryDetail(Long roleId) {
        RestResponse<OrgRoleRespDto> response = orgRoleQueryApi.queryDetail(roleId);
        // The response object itself must be non-null; null data is not treated as an error here.
        OrgRoleRespDto detail = response.getData();
        if (detail == null) {
            // With no detail, the original response is returned through a raw cast, which keeps
            // its status and message. The cast is unchecked but cannot misfire, because the data
            // is null.
            return (RestResponse) response;
        }
        OrgRoleExtRespDto respDto = new OrgRoleExtRespDto();
        // Copies every readable property whose name and type match a writable one on the target;
        // properties that only OrgRoleExtRespDto has keep their defaults.
        BeanUtils.copyProperties(detail, respDto);
        // A fresh response wraps the copy; the remote response's other fields are not passed into
        // it.
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<PageInfo<RoleDto>> queryChoosePage(ChooseOrgRoleReqDto reqDto) {
        return orgRoleQueryApi.queryChoosePage(reqDto);
    }

    @Override
    public RestResponse<List<AppInstanceDto>> queryAppInstanceList() {
        return orgRoleQueryApi.queryAppInstanceList();
    }
}
