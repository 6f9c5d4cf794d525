package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;

/**
 * <p>
 * 上下架任务表 Mapper 接口
 * </p>
 */
public interface ShelfTaskMapper extends BaseMapper<ShelfTaskEo> {

}
