package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 组织属性值Eo
 */
@Table(name = "us_r_org_prop_value")
public class OrgPropValueEo extends StdOrgPropValueEo {
}
