package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 角色扩展Eo
 */
@Table(name = "us_role")
public class RoleExpandEo extends StdRoleEo {
}
