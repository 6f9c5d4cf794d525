package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 组织属性Eo
 */
@Table(name = "us_organization_prop")
public class OrganizationPropEo extends StdOrganizationPropEo {
}
