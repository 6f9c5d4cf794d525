/*
 * Mapper for ItemShopPlatformRelationEo rows; it adds nothing to the inherited BaseMapper
 * operations.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemShopPlatformRelationEo;

public interface ItemShopPlatformRelationMapper extends BaseMapper<ItemShopPlatformRelationEo> {
}
