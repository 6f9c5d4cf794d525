/*
 * A mapper for ModuleEo records, relying wholly on BaseMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ModuleEo;

public interface ModuleMapper extends BaseMapper<ModuleEo> {

}
