package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;

/**
 * 租户组织DAO
 */
public interface OrganizationInfoMapper extends BaseMapper<OrganizationInfoEo> {
}
