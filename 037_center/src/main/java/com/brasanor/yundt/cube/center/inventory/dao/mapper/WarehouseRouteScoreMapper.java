package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseRouteScoreEo;

/**
 * <p>
 * 线路仓库匹配度 Mapper 接口
 * </p>
 *
 */
public interface WarehouseRouteScoreMapper extends BaseMapper<WarehouseRouteScoreEo> {

}
