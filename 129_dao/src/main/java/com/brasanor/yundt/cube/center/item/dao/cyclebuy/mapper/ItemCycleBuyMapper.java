package com.brasanor.yundt.cube.center.item.dao.cyclebuy.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.cyclebuy.ItemCycleBuyEo;

/**
 * 
 * <p>Title:ItemCycleBuyMapper.java<／p>
 *
 */

public interface ItemCycleBuyMapper  extends BaseMapper<ItemCycleBuyEo> {

}
