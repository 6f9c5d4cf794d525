/*
 * Mapper for ItemBundleRelationEo rows, declaring no methods beyond those of BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;

public interface ItemBundleRelationMapper extends BaseMapper<ItemBundleRelationEo> {



}
