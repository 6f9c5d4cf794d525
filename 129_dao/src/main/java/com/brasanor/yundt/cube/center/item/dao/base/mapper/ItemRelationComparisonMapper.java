/*
 * Declares the data-access mapper for ItemRelationComparisonEo records, adding nothing beyond what
 * BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemRelationComparisonEo;

public interface ItemRelationComparisonMapper extends BaseMapper<ItemRelationComparisonEo> {
}
