package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 用户角色关系Eo
 */
@Table(name = "us_r_user_role")
public class UserRoleRelationEo extends StdUserRoleRelationEo {
}
