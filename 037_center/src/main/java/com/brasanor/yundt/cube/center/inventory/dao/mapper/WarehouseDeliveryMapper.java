package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseDeliveryEo;

/**
 * <p>
 * 仓库交货表 Mapper 接口
 * </p>
 *
 */
public interface WarehouseDeliveryMapper extends BaseMapper<WarehouseDeliveryEo> {

}
