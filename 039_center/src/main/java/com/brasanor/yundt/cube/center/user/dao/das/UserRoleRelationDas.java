/*
 * Reads and deletes rows that link users to roles, mostly through the injected
 * UserRoleRelationMapper field. The two methods that build queries themselves fill a
 * UserRoleRelationEo example with equality fields and SqlFilter in conditions given as
 * comma-joined strings, then run it through the inherited select. Deletion first reads a user's
 * relation rows and then removes them by their ids in one batch call.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserRoleRelationMapper;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 用户角色关联
 *
 */
@Repository
public class UserRoleRelationDas extends AbstractBaseDas<UserRoleRelationEo, String> {

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    /**
     * 根据角色查找用户
     *
     * @param roleCode
     * @return
     */
    public List<Long> queryUserIdsByRoleCode(String roleCode) {
        // This local variable shadows the injected field of the same name, so this call uses the
        // mapper from getMapper().
        UserRoleRelationMapper userRoleRelationMapper = (UserRoleRelationMapper) getMapper();
        return userRoleRelationMapper.queryUserIdsByRoleCode(roleCode);
    }

    /**
     * @param rodeCodeList 角色编号
     * @return
     * @description 根据角色code查询用户角色关系
     */
    public List<UserRoleRelationEo> selectByRodeCodeList(List<String> rodeCodeList, Long instanceId) {
        return userRoleRelationMapper.selectByRodeCodeList(rodeCodeList, instanceId);
    }

    /**
     * @param rodeIdList 角色id集合
     * @return
     * @description 根据角色id查询用户角色关系
     */
    public List<UserRoleRelationEo> selectByRodeIdList(List<Long> rodeIdList) {
        return userRoleRelationMapper.selectByRodeIdList(rodeIdList);
    }

    /**
     * @param roleId 角色id
     * @return
     * @description 根据角色id查询用户
     */
    public List<UserEo> selectUserByRoleId(Long roleId) {
        return userRoleRelationMapper.selectUserByRoleId(roleId);
    }

    /**
     * 删除用户角色关系
     * @param userId
     */
    public void deleteByUserId(Long userId) {
        // Ids are collected from the rows found for the user; when no rows are found, no delete
        // call is made.
        List<UserRoleRelationEo> userRoleRelationEoList = userRoleRelationMapper.selectByUserId(userId);
        if (!CollectionUtils.isEmpty(userRoleRelationEoList)) {
            List<Long> userRoleRelationIdList = userRoleRelationEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            // The id list is turned into a Long array because deleteBatchIds is called with the
            // entity class and the ids as an array.
            userRoleRelationMapper.deleteBatchIds(UserRoleRelationEo.class, userRoleRelationIdList.toArray(new Long[userRoleRelationIdList.size()]));
        }
    }

    /**
     * 根据用户id和动态属性获取用户角色list
     *
     * @param userId           用户id
     * @param userAttrValueMap 用户属性map
     * @return list
     */
    public List<UserRoleRelationEo> selectByUserAttrValue(Long userId, Map<String, List<String>> userAttrValueMap, Long instanceId) {

        // A null user id or a null map returns a new empty list before any query runs.
        if (userId == null) {
            return Lists.newArrayList();
        }
        if (userAttrValueMap == null) {
            return Lists.newArrayList();
        }
        // Removes the user_id entry from the caller's own map, so user_id is filtered only by the
        // userId argument and the caller's map loses that entry.
        userAttrValueMap.remove("user_id");

        UserRoleRelationEo queryEo = new UserRoleRelationEo();
        List<SqlFilter> filters = Lists.newArrayList();
        // With no attributes left, the user id becomes a plain equality field and the filter list
        // stays empty.
        if (userAttrValueMap.isEmpty()) {
            queryEo.setUserId(userId);
        } else {
            // 每个IN条件都带上固定值-128
            filters.add(SqlFilter.in("user_id", userId + ",-128"));
            // For example, userId 7 with a map of dept_id to 3 and 5 gives user_id in 7,-128 and
            // dept_id in -128,3,5; a key whose list is null or empty gets just -128.
            userAttrValueMap.forEach((fieldName, fieldValueList) -> {
                String valueStr = "-128";
                if (CollectionUtils.isNotEmpty(fieldValueList)) {
                    valueStr = valueStr + "," + StringUtils.join(fieldValueList, ",");
                }
                filters.add(SqlFilter.in(fieldName, valueStr));
            });
        }

        queryEo.setSqlFilters(filters);
        if (instanceId != null) {
            queryEo.setInstanceId(instanceId);
        }
        // Reads with the arguments 0 and 4096, and a null result is turned into an empty list, so
        // this method never returns null.
        List<UserRoleRelationEo> list = select(queryEo, 0, 4096);
        if (list == null) {
            return Lists.newArrayList();
        }
        return list;
    }

    /**
     * 根据用户id和岗位id，获取用户岗位关系数据
     *
     * @param roleId     岗位id
     * @param userIdList 用户id
     * @return list
     */
    public List<UserRoleRelationEo> selectByRoleIdAndUserIdList(Long roleId, List<Long> userIdList) {
        // Unlike selectByUserAttrValue, a null or empty id list returns null rather than an empty
        // list, so callers must check for null.
        if (CollectionUtils.isEmpty(userIdList)) {
            return null;
        }
        UserRoleRelationEo queryEo = new UserRoleRelationEo();
        queryEo.setRoleId(roleId);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The ids are joined into one string for the in filter, so 4, 9 and 12 become 4,9,12.
        sqlFilters.add(SqlFilter.in("user_id", StringUtils.join(userIdList, ",")));
        queryEo.setSqlFilters(sqlFilters);
        return select(queryEo);
    }
}
