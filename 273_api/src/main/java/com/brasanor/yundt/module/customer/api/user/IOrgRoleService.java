/*
 * Manages organization roles: create returns the new role id, update and delete return no payload,
 * and lookups give one role's extended detail, a paged list for choosing and the application
 * instances.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.OrgRoleExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IOrgRoleService {

    RestResponse<Long> create(OrgRoleReqDto reqDto);

    RestResponse<Void> update(OrgRoleReqDto reqDto);

    RestResponse<Void> delete(Long roleId);

    RestResponse<OrgRoleExtRespDto> queryDetail(Long roleId);

    /**
     * The result is PageHelper's PageInfo, carrying page number, size and total with the RoleDto
     * rows.
     */
    RestResponse<PageInfo<RoleDto>> queryChoosePage(ChooseOrgRoleReqDto reqDto);

    RestResponse<List<AppInstanceDto>> queryAppInstanceList();
}
