package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 角色模板权限模板关系Eo
 */
@Table(name = "us_r_role_access_template")
public class RoleTemplateAccessRelationEo extends StdRoleTemplateAccessRelationEo {
}
