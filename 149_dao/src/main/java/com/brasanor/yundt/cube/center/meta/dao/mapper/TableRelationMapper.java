package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.TableRelationEo;

/**
 * Table关系表的Mapper
 */
public interface TableRelationMapper extends BaseMapper<TableRelationEo> {


}
