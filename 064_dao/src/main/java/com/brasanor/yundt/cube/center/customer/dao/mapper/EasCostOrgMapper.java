package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCostOrgEo;

/**
 * EAS 核算维度-行政组织Mapper
 *
 */

public interface EasCostOrgMapper extends BaseMapper<EasCostOrgEo> {
}
