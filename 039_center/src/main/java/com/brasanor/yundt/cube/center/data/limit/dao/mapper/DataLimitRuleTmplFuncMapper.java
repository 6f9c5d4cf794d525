/*
 * Mapper for DataLimitRuleTmplFuncEo rows; it declares no methods beyond those inherited from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplFuncEo;

public interface DataLimitRuleTmplFuncMapper extends BaseMapper<DataLimitRuleTmplFuncEo> {

}
