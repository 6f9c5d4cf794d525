package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 组织机构详情Eo
 */
@Table(name = "us_organization_info")
public class OrganizationInfoEo extends StdOrganizationInfoEo {
}
