/*
 * Declares nothing of its own; AreaEo access is the inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.AreaEo;

public interface AreaMapper extends BaseMapper<AreaEo> {

}
