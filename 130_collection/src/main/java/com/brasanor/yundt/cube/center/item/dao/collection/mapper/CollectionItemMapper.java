package com.brasanor.yundt.cube.center.item.dao.collection.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.CollectionItemEo;

/**
 * <p>
 * 集合商品明细表 Mapper 接口
 */
public interface CollectionItemMapper extends BaseMapper<CollectionItemEo> {

}
