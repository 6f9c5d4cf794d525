/*
 * Mapper for PropGroupRelationEo rows whose whole interface comes from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupRelationEo;

public interface PropGroupRelationMapper extends BaseMapper<PropGroupRelationEo> {
}
