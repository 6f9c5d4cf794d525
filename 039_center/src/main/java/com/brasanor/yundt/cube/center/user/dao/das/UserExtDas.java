/*
 * Holds user queries that go through a separately injected UserExtMapper. These are a lookup by
 * user id through queryByIdIgnoreDr, and a paged user info listing returned as maps wrapped in
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserExtMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class UserExtDas extends AbstractBaseDas<UserEo, String> {

    @Resource
    UserExtMapper userExtMapper;

    /**
     * 根据用户ID查找(忽略掉逻辑删除的条件)
     *
     * @param userId
     */
    public UserEo queryByIdIgnoreDr(Long userId) {
        return userExtMapper.queryByIdIgnoreDr(userId);
    }


    /**
     * 分页查询用户信息列表
     */
    public PageInfo<Map<String, Object>> queryUserInfoList(String userName, Integer status, String realName, Long orgId, String orgName, String position, String domain, Long instanceId, Integer pageNum, Integer pageSize) {
        // Must come right before queryUserInfoList, so that PageHelper applies this page number
        // and size to that query.
        PageHelper.startPage(pageNum, pageSize);
        List<Map<String, Object>> userInfoList = userExtMapper.queryUserInfoList(userName, status, realName, orgId, orgName, position, domain, instanceId);
        // PageInfo reads the page totals from the list the paged query returned, so it has to wrap
        // that same list.
        return new PageInfo<>(userInfoList);
    }
}
