/*
 * Data access for user-to-instance links. logicDelete asks the injected UserRoleRelationDas
 * whether the user still holds roles in an instance and only then logically deletes the link rows.
 * The selectors query links by user id, optionally narrowed to a list of instance ids.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserAppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 用户组织
 */
@Service
public class UserAppInstanceDas extends AbstractBaseDas<UserAppInstanceEo, String> {

    @Autowired
    private UserRoleRelationDas userRoleRelationDas;

    public void logicDelete(UserRoleRelationEo userRoleRelationEo) {
        List<UserRoleRelationEo> list = Lists.newArrayList();

        // With a null instance id the role lookup is skipped, the list stays empty, and the
        // removal branch runs with a null instance id in its probe.
        if(userRoleRelationEo.getInstanceId() != null) {
            list = userRoleRelationDas.select(userRoleRelationEo);
        }
        // 用户在该实例下已无角色关系时，删除用户与实例的关联
        if(CollectionUtils.isEmpty(list)){
            UserAppInstanceEo queryEo = new UserAppInstanceEo();
            queryEo.setUserId(userRoleRelationEo.getUserId());
            queryEo.setInstanceId(userRoleRelationEo.getInstanceId());
            List<UserAppInstanceEo> eoList = select(queryEo);

            if (CollectionUtils.isNotEmpty(eoList)) {
                for (UserAppInstanceEo eo : eoList) {
                    // Each matched link row is logically deleted on its own.
                    logicDelete(eo);
                }
            }
        }
    }

    public List<UserAppInstanceEo> selectListByUserId(Long userId) {
        UserAppInstanceEo queryEo = new UserAppInstanceEo();
        queryEo.setUserId(userId);
        return select(queryEo);
    }

    public List<UserAppInstanceEo> selectListByUserIdAndOrgIdList(Long userId, List<Long> idList) {
        // A null or empty id list returns at once, so no IN filter with nothing in it is built.
        if(CollectionUtils.isEmpty(idList)) {
            return Lists.newArrayList();
        }
        UserAppInstanceEo queryEo = new UserAppInstanceEo();
        queryEo.setUserId(userId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Ids are comma-joined, e.g. [3, 7] gives "3,7", into an IN filter on the instance_id
        // column.
        sqlFilterList.add(SqlFilter.in("instance_id", StringUtils.join(idList, ",")));
        queryEo.setSqlFilters(sqlFilterList);

        return select(queryEo);
    }
}
