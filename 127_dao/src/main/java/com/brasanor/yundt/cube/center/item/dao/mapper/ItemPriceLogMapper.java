/*
 * Mapper for ItemPriceLogEo rows, inheriting only BaseMapper's operations.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceLogEo;

public interface ItemPriceLogMapper extends BaseMapper<ItemPriceLogEo> {
}
