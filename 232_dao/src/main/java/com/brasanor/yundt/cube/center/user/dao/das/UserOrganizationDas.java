/*
 * Reads user-organization link rows and, through UserOrganizationMapper SQL, the users reached
 * through those links. Link lookups fill a UserOrganizationEo probe and call the inherited select
 * with a 5000-row page. selectUsers and selectUserPage are what UserDasExt calls under its DIRECT
 * strategy.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserOrganizationMapper;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>Title: UserOrganizationDas</p>
 * <p>Description: 用户组织关联关系DAS层</p>
 *
 */
@Service
public class UserOrganizationDas extends AbstractBaseDas<UserOrganizationEo, Long> {

    /**
     * Serves only the two user queries; the link lookups go through the inherited select.
     */
    @Resource
    private UserOrganizationMapper userOrgMapper;
    /**
     * 根据用户id查询用户组织关联结数据
     *
     * @param userId 用户id
     * @return 分页的结果
     */
    public List<UserOrganizationEo> selectListByUserId(Long userId) {
        UserOrganizationEo queryEo = new UserOrganizationEo();
        queryEo.setUserId(userId);
        // Returns at most 5000 links for the user (paging arguments 1, 5000); rows beyond that are
        // not returned.
        return this.select(queryEo, 1, 5000);
    }

    /**
     * 根据具体机构查询用户组织关联数据
     *
     * @param orgId 机构id
     * @return 分页的结果
     */
    public List<UserOrganizationEo> selectListByOrgId(Long orgId) {
        UserOrganizationEo queryEo = new UserOrganizationEo();
        queryEo.setOrganizationId(orgId);
        // Same 5000-row cap, keyed on the organization instead of the user.
        return this.select(queryEo, 1, 5000);
    }

    /**
     * 根据用户id和机构id查询用户组织关联数据
     *
     * @param userId 用户id
     * @return 用户组织关联数据
     */
    public List<UserOrganizationEo> selectListByUserIdAndOrgIdList(Long userId, List<Long> orgIdList) {
        // Null or empty orgIdList returns an empty list before any query runs, so the IN filter is
        // never built from an empty id string.
        if (CollectionUtils.isEmpty(orgIdList)) {
            return Lists.newArrayList();
        }

        UserOrganizationEo queryEo = new UserOrganizationEo();
        queryEo.setUserId(userId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Organization ids are joined as a string, e.g. [4, 9] becomes "4,9", and combined with
        // the userId condition.
        sqlFilterList.add(SqlFilter.in("organization_id", StringUtils.join(orgIdList, ",")));
        queryEo.setSqlFilters(sqlFilterList);
        return this.select(queryEo, 1, 5000);

    }

    /**
     * 根据用户组织关联关系查询用户
     *
     * @param queryEo
     * @return
     */
    public List<UserEo> selectUsers(UserEo queryEo) {
        // The mapper SQL interprets the fields set on queryEo; UserDasExt.select returns this list
        // as is.
        return this.userOrgMapper.selectUsers(queryEo);
    }

    /**
     * 根据用户组织关联关系分页查询用户
     *
     * @param page
     * @param queryEo
     * @return
     */
    public IPage<UserEo> selectUserPage(Page<UserEo> page, UserEo queryEo) {
        // The page passed in carries page number and size into the mapper; UserDasExt reads the
        // total and page count from that same Page afterwards.
        return this.userOrgMapper.selectUserPage(page, queryEo);
    }
}
