/*
 * Mapper for ItemPropRelationEo rows, declaring no methods of its own.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;

public interface ItemPropRelationMapper extends BaseMapper<ItemPropRelationEo> {

}
