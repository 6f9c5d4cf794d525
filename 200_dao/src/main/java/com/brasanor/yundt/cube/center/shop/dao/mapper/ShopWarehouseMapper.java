package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopWarehouseEo;

/**
 *
 * <P>
 * 店铺下的仓库mapper
 * </p>
 */
public interface ShopWarehouseMapper extends BaseMapper<ShopWarehouseEo> {
}
