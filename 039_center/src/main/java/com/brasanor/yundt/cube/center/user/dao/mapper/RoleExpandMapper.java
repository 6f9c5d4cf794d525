/*
 * Declares the two role queries that RoleExpandDas pages; each binds its request under the name
 * dto, so the statements reach its fields through dto.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleExpandEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 角色扩展
 */
public interface RoleExpandMapper extends BaseMapper<RoleExpandEo> {

    List<RoleDto> queryPageRoles(@Param("dto") RoleExtDto dto);

    List<RoleDto> queryChoosePage(@Param("dto") ChooseOrgRoleReqDto dto);
}
