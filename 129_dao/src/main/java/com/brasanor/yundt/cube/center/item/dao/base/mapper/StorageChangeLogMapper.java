package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;

/**
 * <p>
 * 商品库存变更日志表 Mapper 接口
 * </p>
 */
public interface StorageChangeLogMapper extends BaseMapper<StorageChangeLogEo> {

}
