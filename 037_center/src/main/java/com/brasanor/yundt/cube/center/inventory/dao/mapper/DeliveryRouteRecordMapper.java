/*
 * MyBatis mapper for DeliveryRouteRecordEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;

public interface DeliveryRouteRecordMapper extends BaseMapper<DeliveryRouteRecordEo> {
}
