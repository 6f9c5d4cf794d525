/*
 * Reads user accounts with extended fields through UserExtMapper: one paged query and one unpaged
 * lookup by code or phone.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserExtMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 登陆账号 数据访问类
 */
@Repository
public class UserExtDas2 extends AbstractBaseDas<UserEo, Long> {

    @Resource
    private UserExtMapper userExtMapper;

    public PageInfo<UserRespExtDto> queryUserPage(UserDtoExtDto dto) {
        // pageNum and pageSize are passed as given, with no default as in RoleExpandDas; the page
        // applies only to the query on the next line.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo<>(userExtMapper.queryUserPage(dto));
    }

    /**
     * There is no PageHelper call here, so every matching row is returned.
     */
    public List<UserRespExtDto> queryUserByCodeOrPhone(UserDtoExtDto dto) {
        return userExtMapper.queryUserByCodeOrPhone(dto);
    }
}
