/*
 * Mapper for ItemVersionEo rows with an empty body.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemVersionEo;

public interface ItemVersionMapper extends BaseMapper<ItemVersionEo> {
}
