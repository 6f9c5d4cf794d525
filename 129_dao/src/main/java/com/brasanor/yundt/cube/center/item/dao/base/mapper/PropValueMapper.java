/*
 * Mapper for PropValueEo rows; BaseMapper<PropValueEo> supplies every operation.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropValueEo;

public interface PropValueMapper extends BaseMapper<PropValueEo> {

}
