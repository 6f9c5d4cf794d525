/*
 * Mapper whose entity type is EmployeeOrgEo, but whose two extra queries return UserEo rows
 * filtered by a UserEo example bound as queryEo. One returns the full list and the other returns a
 * page through a MyBatis-Plus Page bound as page.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmployeeOrgMapper extends BaseMapper<EmployeeOrgEo> {

    IPage<UserEo> selectUserPage(@Param("page") Page<UserEo> page, @Param("queryEo") UserEo queryEo);

    List<UserEo> selectUsers(@Param("queryEo") UserEo queryEo);
}
