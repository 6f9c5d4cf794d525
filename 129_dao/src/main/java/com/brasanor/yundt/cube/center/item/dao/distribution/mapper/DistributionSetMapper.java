/*
 * Mapper for DistributionSetEo that declares no methods, so its operations come only from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.distribution.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.distribution.DistributionSetEo;

public interface DistributionSetMapper extends BaseMapper<DistributionSetEo> {

}
