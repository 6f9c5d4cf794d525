package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface EmployeeRegionMapper extends BaseMapper<EmployeeRegionEo> {

}
