/*
 * MyBatis-Plus mapper giving the generic CRUD operations for ItemCycleBuyEo.
 */
package com.brasanor.yundt.cube.center.item.dao.cyclebuy.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy.ItemCycleBuyEo;

public interface ItemCycleBuyMapper extends BaseMapper<ItemCycleBuyEo> {
}
