/*
 * A mapper for RBizSpaceAppInstanceEo records that adds no operations to those from BaseMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizSpaceAppInstanceEo;

public interface RBizSpaceAppInstanceMapper extends BaseMapper<RBizSpaceAppInstanceEo> {
}
