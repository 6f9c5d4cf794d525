package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;

/**
 * <p>
 * 通用出入库单据明细库存定义 Mapper 接口
 * </p>
 *
 */
public interface StorageOrderDetailMapper extends BaseMapper<StorageOrderDetailEo> {

}
