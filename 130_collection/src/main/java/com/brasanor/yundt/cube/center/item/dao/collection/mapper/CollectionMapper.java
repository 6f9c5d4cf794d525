package com.brasanor.yundt.cube.center.item.dao.collection.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.CollectionEo;

/**
 * <p>
 * 集合表 Mapper 接口
 */
public interface CollectionMapper extends BaseMapper<CollectionEo> {

}
