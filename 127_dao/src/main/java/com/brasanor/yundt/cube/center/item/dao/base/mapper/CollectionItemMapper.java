/*
 * MyBatis mapper interface for CollectionItemEo, taking all its operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;

public interface CollectionItemMapper extends BaseMapper<CollectionItemEo>{
}
