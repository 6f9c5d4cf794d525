/*
 * Mapper for PropGroupEo rows, adding nothing to the inherited operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupEo;

public interface PropGroupMapper extends BaseMapper<PropGroupEo> {


}
