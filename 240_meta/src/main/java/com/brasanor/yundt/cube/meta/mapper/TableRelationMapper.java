/*
 * MyBatis mapper for TableRelationEo rows, adding nothing to what BaseMapper gives it.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.meta.eo.TableRelationEo;

public interface TableRelationMapper extends BaseMapper<TableRelationEo> {
}
