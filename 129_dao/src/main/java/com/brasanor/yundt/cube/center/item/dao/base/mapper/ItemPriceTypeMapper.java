/*
 * Mapper for ItemPriceTypeEo rows; every operation it offers is inherited.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;

public interface ItemPriceTypeMapper extends BaseMapper<ItemPriceTypeEo> {

}
