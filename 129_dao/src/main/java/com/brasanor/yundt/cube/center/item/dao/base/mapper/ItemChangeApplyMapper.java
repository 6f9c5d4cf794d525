/*
 * Mapper for ItemChangeApplyEo rows, all of whose operations are inherited.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemChangeApplyEo;

public interface ItemChangeApplyMapper extends BaseMapper<ItemChangeApplyEo> {
}
