package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemDepartmentPriceEo;

/**
 * 部门商品表
 */
public interface ItemDepartmentPriceMapper extends BaseMapper<ItemDepartmentPriceEo> {
}
