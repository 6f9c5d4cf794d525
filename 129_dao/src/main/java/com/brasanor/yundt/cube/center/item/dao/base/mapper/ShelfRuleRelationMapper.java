package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfRuleRelationEo;

/**
 * <p>
 * 上架规则关系表 Mapper 接口
 * </p>
 */
public interface ShelfRuleRelationMapper extends BaseMapper<ShelfRuleRelationEo> {

}
