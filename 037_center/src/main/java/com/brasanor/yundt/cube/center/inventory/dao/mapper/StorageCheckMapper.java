package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckEo;

/**
 * <p>
 * 库区盘点管理 Mapper 接口
 * </p>
 *
 */
public interface StorageCheckMapper extends BaseMapper<StorageCheckEo> {

}
