/*
 * MyBatis mapper interface for CollectionEo, taking all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;

public interface CollectionMapper extends BaseMapper<CollectionEo>{
}
