/*
 * Mapper for ShelfIntegralEo with no methods beyond those inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.point.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.point.ShelfIntegralEo;

public interface ShelfIntegralMapper extends BaseMapper<ShelfIntegralEo> {

}
