/*
 * Data access for roles, mixing example-entity queries through the inherited select with custom
 * RoleMapper queries. Some methods reach the mapper by casting getMapper(), others through the
 * injected roleMapper field. Paged listing relies on PageHelper's thread-bound paging, so
 * startPage must come directly before the mapper call.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.RoleMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RoleDas extends AbstractBaseDas<RoleEo, String> {

    /**
     * Injected RoleMapper used directly from selectByCodeList onward, without going through
     * getMapper().
     */
    @Resource
    private RoleMapper roleMapper;

    /**
     * Returns a fresh empty list for a null or empty id set without touching the database.
     */
    public List<RoleEo> queryByIds(Set<Long> roleIdSet) {
        if (CollectionUtils.isEmpty(roleIdSet)) {
            return Lists.newArrayList();
        }

        RoleMapper roleMapper = (RoleMapper) this.getMapper();
        return roleMapper.queryByIds(roleIdSet);
    }

    public List<RoleEo> findByInstanceId(Long instanceId) {
        RoleEo roleEo = new RoleEo();
        roleEo.setInstanceId(instanceId);
        return select(roleEo);
    }

    /**
     * Returns the first of possibly several roles with this code across all instances, or null
     * when none match; which one comes first follows the underlying select.
     */
    public RoleEo findFirstByCode(String code) {
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);
        List<RoleEo> roleList = select(roleEo);
        if (CollectionUtils.isNotEmpty(roleList)) {
            return roleList.get(0);
        }
        return null;
    }

    public RoleEo findFirstByCodeAndInstanceId(String code, Long instanceId) {
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);
        roleEo.setInstanceId(instanceId);
        List<RoleEo> roleList = select(roleEo);
        if (CollectionUtils.isNotEmpty(roleList)) {
            return roleList.get(0);
        }
        return null;
    }

    public List<RoleEo> findByUserId(Long userId) {
        RoleMapper roleMapper = (RoleMapper)this.getMapper();
        return roleMapper.findByUserId(userId);
    }

    public List<RoleEo> findByUserGroupId(Long userGroupId) {
        RoleMapper roleMapper = (RoleMapper)this.getMapper();
        return roleMapper.findByUserGroupId(userGroupId);
    }

    public List<RoleEo> queryByUserIdAndInstanceId(Long userId, Long instanceId) {
        RoleMapper roleMapper = (RoleMapper)this.getMapper();
        return roleMapper.queryByUserIdAndInstanceId(userId, instanceId);
    }

  public List<RoleEo> selectByCodeList(Set<String> codes, Long instanceId) {
            return roleMapper.selectByCodeList(codes, instanceId);
  }

  public List<RoleEo> selectNotInIds(RoleEo roleEo, Set<Long> ids) {
    return roleMapper.selectNotInIds(roleEo, ids);
  }

  /**
   * Throws BizException naming the id when selectByPrimaryKey returns null, so callers never
   * receive a null role.
   */
  public RoleEo findByIdOrElseThrow(Long id) {
    return Optional.ofNullable(selectByPrimaryKey(id)).orElseThrow(() -> new BizException("找不到对应角色，roleId：" + id));
  }

  public List<Long> findOperableIds(Long userId, Long instanceId) {
    // Requests page 1 with size 2000, so with MyBatis-Plus pagination applied at most 2000 ids
    // come back.
    Page<Long> page = new Page<>(1, 2000);
    return roleMapper.findOperableIds(page, userId, instanceId);
  }

  public PageInfo<RoleDto> queryPageRoles(RoleDto dto) {
    // startPage binds paging to the current thread for the next query only, so nothing may run
    // between it and queryPageRoles; PageInfo then carries the rows and totals.
    PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
    return new PageInfo<>(roleMapper.queryPageRoles(dto));
  }
}
