package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 用户组角色关系Eo
 */
@Table(name = "us_r_user_group_role")
public class UserGroupRoleRelationEo extends StdUserGroupRoleRelationEo {
}
