package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;

/**
 * <p>
 * 盘点库存调整单 Mapper 接口
 * </p>
 *
 */
public interface StorageAdjustMapper extends BaseMapper<StorageAdjustEo> {

}
