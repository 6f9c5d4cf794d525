package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPropValueEo;

/**
 * 组织：属性值
 */
public interface OrgPropValueMapper extends BaseMapper<OrgPropValueEo> {
}
