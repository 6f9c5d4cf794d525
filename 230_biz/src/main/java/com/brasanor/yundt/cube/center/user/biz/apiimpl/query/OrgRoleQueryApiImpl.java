/*
 * Serves organization-role queries: a role detail by id, a paged list of roles for selection, and
 * the list of application instances. Each call is delegated to the injected organization role
 * service and its result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.OrgRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgRoleQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgRoleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class OrgRoleQueryApiImpl implements IOrgRoleQueryApi {
    @Resource private IOrgRoleService orgRoleService;

    @Override
    public RestResponse<OrgRoleRespDto> queryDetail(@RequestParam("id") Long id) {
        return new RestResponse(orgRoleService.queryDetail(id));
    }

    @Override
    public RestResponse<PageInfo<RoleDto>> queryChoosePage(@RequestBody ChooseOrgRoleReqDto reqDto) {
        return new RestResponse(orgRoleService.queryChoosePage(reqDto));
    }

    @Override
    public RestResponse<List<AppInstanceDto>> queryAppInstanceList() {
        return new RestResponse<>(orgRoleService.queryAppInstanceList());
    }
}
