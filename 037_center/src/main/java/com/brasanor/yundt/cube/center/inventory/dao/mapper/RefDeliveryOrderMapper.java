/*
 * MyBatis mapper for RefDeliveryOrderEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

public interface RefDeliveryOrderMapper extends BaseMapper<RefDeliveryOrderEo> {
}
