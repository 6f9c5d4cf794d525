package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 角色权限关系Eo
 */
@Table(name = "us_r_role_access")
public class RoleAccessRelationEo extends StdRoleAccessRelationEo {
}
