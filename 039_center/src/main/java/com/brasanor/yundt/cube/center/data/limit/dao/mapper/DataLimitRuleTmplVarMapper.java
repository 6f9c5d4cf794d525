/*
 * Mapper for DataLimitRuleTmplVarEo rows; every operation comes from BaseMapper, and it declares
 * none of its own.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplVarEo;

public interface DataLimitRuleTmplVarMapper extends BaseMapper<DataLimitRuleTmplVarEo> {

}
