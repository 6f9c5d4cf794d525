package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 角色模板Eo
 */
@Table(name = "us_role_template")
public class RoleTemplateEo extends StdRoleTemplateEo {
}
