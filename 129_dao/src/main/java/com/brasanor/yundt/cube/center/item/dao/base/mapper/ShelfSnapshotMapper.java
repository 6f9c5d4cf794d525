package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfSnapshotEo;

/**
 * <p>
 * 上架快照表 Mapper 接口
 * </p>
 */
public interface ShelfSnapshotMapper extends BaseMapper<ShelfSnapshotEo> {


}
