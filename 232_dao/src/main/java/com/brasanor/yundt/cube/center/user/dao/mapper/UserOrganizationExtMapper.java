/*
 * MyBatis mapper over user-organization rows that adds one query: it takes a list of user names,
 * bound as userNames, and returns UserOrgizationVo rows.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserOrganizationEo;
import com.brasanor.yundt.cube.user.dao.eo.UserOrgizationVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户组织关系扩展
 */
public interface UserOrganizationExtMapper extends BaseMapper<UserOrganizationEo> {

    List<UserOrgizationVo> queryUserOrgByUserName(@Param("userNames") List<String> userNames);
}
