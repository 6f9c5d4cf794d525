package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;

/**
 * Platform mapper of ItemExtendEo, used by ItemExtendDas; ItemExtendMapper is the join mapper of
 * the same table (the two bases declare selectCount with different return types).
 */
public interface ItemExtendBaseMapper extends BaseMapper<ItemExtendEo> {

}
