/*
 * Finds the user relation row that matches an instance, a first user, a second user and a relation
 * type, by filling an example object for the inherited selectOne.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRelationEo;

import org.springframework.stereotype.Repository;

@Repository
public class UserRelationDas extends AbstractBaseDas<UserRelationEo, String> {

    public UserRelationEo findUserRelation(Long instanceId, Long firstUserId, Long secondUserId, String relationType) {
        UserRelationEo userRelationEo = new UserRelationEo();
        userRelationEo.setInstanceId(instanceId);
        userRelationEo.setFirstUserId(firstUserId);
        userRelationEo.setSecondUserId(secondUserId);
        userRelationEo.setRelationType(relationType);
        return selectOne(userRelationEo);
    }

}
