package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;

/**
 * <p>
 * 通用出入库单据库存定义 Mapper 接口
 * </p>
 *
 */
public interface StorageOrderMapper extends BaseMapper<StorageOrderEo> {

}
