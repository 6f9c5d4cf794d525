package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckConfigEo;

/**
 * <p>
 * 盘点配置 Mapper 接口
 * </p>
 *
 */
public interface StorageCheckConfigMapper extends BaseMapper<StorageCheckConfigEo> {

}
