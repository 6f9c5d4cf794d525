/*
 * Declares role operations: create, update, delete and create-or-update from a RoleCreateReqDto,
 * and lookups by names or codes. It also declares two paged queries that return a PageInfo of
 * RoleDto, one built from text parameters and one from a RoleReqDto.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleExpandEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestParam;

public interface IRoleExtendService {
    void createRole(Long userId, RoleCreateReqDto reqDto);

    /**
     * Returns a map from String keys to lists of RoleExpandEo, so one key can carry several roles.
     */
    Map<String, List<RoleExpandEo>> getRoleByNameMap(List<String> names);

    PageInfo<RoleDto> queryPageRoleInfo(@RequestParam("example") String txt,
                                        @RequestParam("filter") String filter,
                                        @RequestParam("pageNum") Integer pageNum,
                                        @RequestParam("pageSize") Integer pageSize);

    void deleteRole(Long fetchUserId);

    List<RoleExpandRespDto> getRoleByNameList(RoleExpandReqDto roleExpandReqDto);

    Long creOrUpd(RoleCreateReqDto reqDto);

    void updateRole(RoleCreateReqDto reqDto);

    List<RoleExpandRespDto> queryRoleByCodes(List<String> roleCodes);

    /**
     * The paging numbers are passed separately from the RoleReqDto filter, unlike the string-based
     * variant above.
     */
    PageInfo<RoleDto> queryPageRoleInfoPost(RoleReqDto roleReqDto, Integer pageNum, Integer pageSize);
}
