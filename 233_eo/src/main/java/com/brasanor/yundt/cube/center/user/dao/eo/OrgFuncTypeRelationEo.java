package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 组织功能类型关联Eo
 */
@Table(name = "us_r_org_func_type")
public class OrgFuncTypeRelationEo extends StdOrgFuncTypeRelationEo {
}
