/*
 * Mapper for FrontShopRelationBackEo rows, relying entirely on the methods inherited from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.FrontShopRelationBackEo;

public interface FrontShopRelationBackMapper extends BaseMapper<FrontShopRelationBackEo> {
}
