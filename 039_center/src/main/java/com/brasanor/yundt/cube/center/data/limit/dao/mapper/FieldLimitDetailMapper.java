/*
 * Mapper for FieldLimitDetailEo rows; every operation comes from BaseMapper, and it declares none
 * of its own.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.FieldLimitDetailEo;

public interface FieldLimitDetailMapper extends BaseMapper<FieldLimitDetailEo> {

}
