package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;

/**
 * 实体定义表的Mapper
 */
public interface EntityMapper extends BaseMapper<EntityEo> {
    
}
