package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageObjectEo;

/**
 * <p>
 * 库存定义 Mapper 接口
 * </p>
 *
 */
public interface StorageObjectMapper extends BaseMapper<StorageObjectEo> {

}
