/*
 * Mapper for DataLimitRuleIdlinkEo rows; it declares no methods beyond those it inherits from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;

public interface DataLimitRuleIdlinkMapper extends BaseMapper<DataLimitRuleIdlinkEo> {

}
