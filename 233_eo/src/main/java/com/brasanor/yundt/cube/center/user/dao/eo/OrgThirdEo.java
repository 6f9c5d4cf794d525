package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 组织与第三方组织关联Eo
 */
@Table(name = "us_r_org_third")
public class OrgThirdEo extends StdOrgThirdEo {
}
