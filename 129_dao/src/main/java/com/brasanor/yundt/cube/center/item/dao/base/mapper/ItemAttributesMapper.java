/*
 * Mapper for ItemAttributesEo rows with only the operations that BaseMapper declares.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;

public interface ItemAttributesMapper extends BaseMapper<ItemAttributesEo> {

}
