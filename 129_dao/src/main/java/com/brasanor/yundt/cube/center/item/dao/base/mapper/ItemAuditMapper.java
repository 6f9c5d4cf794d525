/*
 * Mapper for ItemAuditEo rows; its body is empty.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAuditEo;

public interface ItemAuditMapper extends BaseMapper<ItemAuditEo> {
}
