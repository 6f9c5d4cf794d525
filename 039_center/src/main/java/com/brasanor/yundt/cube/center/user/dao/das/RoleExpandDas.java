/*
 * Pages role queries for two screens. Each method starts a PageHelper page and then runs the
 * matching RoleExpandMapper query, and PageInfo wraps the returned list with the page totals.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleExpandEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.RoleExpandMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 角色扩展 数据访问类
 */
@Repository
public class RoleExpandDas extends AbstractBaseDas<RoleExpandEo, Long> {

    @Resource
    private RoleExpandMapper roleExpandMapper;

    /**
     * A null pageNum or pageSize falls back to page 1 and size 10.
     */
    public PageInfo<RoleDto> queryPageRoles(RoleExtDto dto) {
        // startPage must come directly before the mapper call, because PageHelper pages only the
        // next query run on this thread.
        PageHelper.startPage(dto.getPageNum() == null ? 1 : dto.getPageNum(), dto.getPageSize() == null ? 10 : dto.getPageSize());
        return new PageInfo<>(roleExpandMapper.queryPageRoles(dto));
    }

    /**
     * Here the fallback tests for positive values, so page 0 with size -5 becomes page 1 with size
     * 10.
     */
    public PageInfo<RoleDto> queryChoosePage(ChooseOrgRoleReqDto reqDto) {
        PageHelper.startPage(reqDto.getPageNum() > 0 ? reqDto.getPageNum() : 1, reqDto.getPageSize() > 0 ? reqDto.getPageSize() : 10);
        return new PageInfo<>(roleExpandMapper.queryChoosePage(reqDto));
    }
}
