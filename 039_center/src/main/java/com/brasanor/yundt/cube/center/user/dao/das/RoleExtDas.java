/*
 * Repository for paged role listings, filtering by instance id, code and name through
 * RoleExtMapper and returning the rows with paging data.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.RoleExtMapper;
import com.brasanor.yundt.cube.center.user.dao.vo.RoleVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class RoleExtDas extends AbstractBaseDas<RoleEo, String> {

    @Resource
    RoleExtMapper roleExtMapper;

    public PageInfo< RoleVo > findList(Long instanceId, String code, String name, Integer pageNum, Integer pageSize) {
        // PageHelper applies to the very next query on this thread, so this call must stay right
        // before findRoleList.
        PageHelper.startPage(pageNum, pageSize);
        List< RoleVo > roleList = roleExtMapper.findRoleList(instanceId, code, name);
        return new PageInfo<>(roleList);
    }
}
