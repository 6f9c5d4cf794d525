/*
 * Mapper typed to UserOrganizationEo whose two queries return UserEo rows matched against a UserEo
 * example bound as queryEo, either all at once or one Page at a time.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserOrganizationEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserOrganizationMapper extends BaseMapper<UserOrganizationEo> {
    List<UserEo> selectUsers(@Param("queryEo") UserEo queryEo);

    IPage<UserEo> selectUserPage(@Param("page") Page<UserEo> page, @Param("queryEo") UserEo queryEo);

}
