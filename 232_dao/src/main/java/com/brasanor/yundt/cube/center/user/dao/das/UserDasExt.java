/*
 * Overrides the user list and page queries of UserDas and is preferred by Spring through @Primary
 * when a UserDas is injected by type. When yundt.user.openSelectUserExt is false, its default,
 * both overrides fall back to UserDas. Otherwise the configured link strategy picks the source:
 * DIRECT queries UserOrganizationDas and THROUGH_EMPLOYEE queries EmployeeOrgDas. A missing or
 * unrecognized strategy throws BizException.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.param.UserLinkOrgStrategyParam;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Repository;

/**
 * <p>Title: UserDasExt</p>
 * <p>Description: 用户DAS层</p>
 *
 */
@Repository
@Primary
public class UserDasExt extends UserDas {

    /**
     * Strategy setting that getLinkStrategy turns into a LinkStrategy on each call to select or
     * selectPage.
     */
    @CubeResource
    private UserLinkOrgStrategyParam userLinkOrgStrategyParam;

    @Resource
    private UserOrganizationDas userOrgDas;

    @Resource
    private EmployeeOrgDas employeeOrgDas;

    @Value("${yundt.user.openSelectUserExt:false}")
    private boolean openSelectUserExt;

    @Override
    public PageInfo<UserEo> selectPage(UserEo queryEo, Integer currentPage, Integer pageSize) {
        // Null page arguments become the inherited defaults before the flag check, so the parent
        // path receives the defaults too.
        currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
        // 主动关闭后使用低码配置，可通过重写切换策略
        if (!openSelectUserExt) {
            return super.selectPage(queryEo, currentPage, pageSize);
        }
        // The third argument asks MyBatis-Plus to run a count query, so the total and page count
        // get filled.
        Page<UserEo> page = new Page<UserEo>(currentPage, pageSize, true);
        IPage<UserEo> selectPage;

        UserLinkOrgStrategyParam.LinkStrategy linkStrategy = UserLinkOrgStrategyParam.getLinkStrategy(userLinkOrgStrategyParam);
        if (linkStrategy == null) {
            throw new BizException("获取用户组织关联策略失败");
        }
        switch (linkStrategy) {
            case DIRECT:
                selectPage = userOrgDas.selectUserPage(page, queryEo);
                break;
            case THROUGH_EMPLOYEE:
                selectPage = employeeOrgDas.selectUserPage(page, queryEo);
                break;
            default:
                throw new BizException("未知用户组织关联策略失败 strategyCode: " + userLinkOrgStrategyParam.getValue());
        }
        // The page count and total are read from the Page passed to the query, not from the
        // returned IPage, and page number and size are the requested values.
        PageInfo<UserEo> pageInfo = new PageInfo<>(selectPage.getRecords());
        pageInfo.setPageNum(currentPage);
        pageInfo.setPageSize(pageSize);
        pageInfo.setPages((int) page.getPages());
        pageInfo.setTotal(page.getTotal());
        return pageInfo;
    }

    @Override
    public List<UserEo> select(UserEo queryEo) {
        // 主动关闭后使用低码配置，可通过重写切换策略
        if (!openSelectUserExt) {
            return super.select(queryEo);
        }

        // Resolved on every call, so each query follows whatever strategy the setting yields at
        // that moment.
        UserLinkOrgStrategyParam.LinkStrategy linkStrategy = UserLinkOrgStrategyParam.getLinkStrategy(userLinkOrgStrategyParam);

        if (linkStrategy == null) {
            throw new BizException("获取用户组织关联策略失败");
        }
        switch (linkStrategy) {
            case DIRECT:
                return userOrgDas.selectUsers(queryEo);
            case THROUGH_EMPLOYEE:
                return employeeOrgDas.selectUsers(queryEo);
            default:
                throw new BizException("未知用户组织关联策略失败 strategyCode: " + userLinkOrgStrategyParam.getValue());
        }
    }

}
