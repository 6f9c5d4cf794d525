package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgOrgEo;

/**
 * 组织组织关联
 */
public interface OrgOrgMapper extends BaseMapper<OrgOrgEo> {
}
