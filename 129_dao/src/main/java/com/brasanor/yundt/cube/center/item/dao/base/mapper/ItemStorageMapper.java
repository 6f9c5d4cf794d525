/*
 * Mapper for ItemStorageEo rows, using BaseMapper for everything.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;

public interface ItemStorageMapper extends BaseMapper<ItemStorageEo> {


}
