/*
 * Declares no methods; EmpowerPlatformEo rows are reached only through the inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;

public interface EmpowerPlatformMapper extends BaseMapper<EmpowerPlatformEo> {

}
