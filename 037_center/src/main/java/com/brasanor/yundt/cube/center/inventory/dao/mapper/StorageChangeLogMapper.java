package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

/**
 * <p>
 * 库存变化记录 Mapper 接口
 * </p>
 *
 */
public interface StorageChangeLogMapper extends BaseMapper<StorageChangeLogEo> {

}
