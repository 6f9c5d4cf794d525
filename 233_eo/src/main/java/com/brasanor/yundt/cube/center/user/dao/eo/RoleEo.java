package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 角色Eo
 */
@Table(name = "us_role")
public class RoleEo extends StdRoleEo {
}
