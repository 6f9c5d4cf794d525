package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckDetailEo;

/**
 * <p>
 * 库区盘点管理明细 Mapper 接口
 * </p>
 *
 */
public interface StorageCheckDetailMapper extends BaseMapper<StorageCheckDetailEo> {

}
