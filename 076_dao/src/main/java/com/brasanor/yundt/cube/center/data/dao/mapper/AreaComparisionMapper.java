/*
 * Mapper for AreaComparisionEo rows; all its queries come from the inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.data.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;

public interface AreaComparisionMapper extends BaseMapper<AreaComparisionEo> {
}
