/*
 * Reads user-role link rows by user, role id or role code, and returns the users or user ids tied
 * to a role; only the role-code id query writes its SQL here.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface UserRoleRelationMapper extends BaseMapper<UserRoleRelationEo> {

	List<UserEo> selectUserByRoleId(@Param("roleId") Long roleId);

	List<UserRoleRelationEo> selectByUserId(@Param("userId") Long userId);

	List<UserRoleRelationEo> selectByRodeCodeList(@Param("rodeCodeList") List<String> rodeCodeList, @Param("instanceId") Long instanceId);

	List<UserRoleRelationEo> selectByRodeIdList(@Param("rodeIdList") List<Long> rodeIdList);

	/**
	 * Keeps only rows whose link and role both have dr 0, drops duplicate user ids and returns at
	 * most 9999.
	 */
	@Select("<script>"
			+ "select DISTINCT ur.user_id from us_r_user_role ur inner join us_role r on ur.role_id = r.id where r.dr=0 and ur.dr=0 and r.code=#{roleCode} limit 9999 offset 0"
			+ "</script>")
	List<Long> queryUserIdsByRoleCode(@Param("roleCode") String roleCode);
}
