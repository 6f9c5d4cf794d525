/*
 * MyBatis mapper for ServiceAreaEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;

public interface ServiceAreaMapper extends BaseMapper<ServiceAreaEo> {
}
