/*
 * Mapper for DataLimitRuleEo rows; it adds nothing to what BaseMapper already declares.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;

public interface DataLimitRuleMapper extends BaseMapper<DataLimitRuleEo> {

}
