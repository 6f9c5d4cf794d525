/*
 * Mapper for ItemPriceEo rows with nothing declared beyond BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

public interface ItemPriceMapper extends BaseMapper<ItemPriceEo> {


}
