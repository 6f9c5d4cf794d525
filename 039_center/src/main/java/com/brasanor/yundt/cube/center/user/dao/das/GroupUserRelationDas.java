/*
 * Finds the relation between one user and one user group by setting both ids on an example entity
 * and passing it to the inherited selectOne.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.GroupUserRelationEo;

import org.springframework.stereotype.Repository;

/**
* <p>
* 用户关联组 服务实现类
* </p>
*
*/
@Repository
public class GroupUserRelationDas extends AbstractBaseDas<GroupUserRelationEo, String> {

	public GroupUserRelationEo findByUserIdAndGroupId(Long userId, Long groupId) {
		GroupUserRelationEo eo = new GroupUserRelationEo();
		eo.setUserId(userId);
		eo.setUserGroupId(groupId);
		return selectOne(eo);
	}
}
