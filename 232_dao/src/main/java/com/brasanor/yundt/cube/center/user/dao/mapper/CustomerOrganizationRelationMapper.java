/*
 * Mapper typed to CustomerOrganizationRelationEo through BaseMapper; it adds no query methods
 * beyond what BaseMapper declares.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerOrganizationRelationEo;

public interface CustomerOrganizationRelationMapper extends BaseMapper<CustomerOrganizationRelationEo> {
}
