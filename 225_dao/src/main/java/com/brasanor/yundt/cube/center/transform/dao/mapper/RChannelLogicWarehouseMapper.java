/*
 * Mapper for rows that link third-party channel warehouses to logic warehouses; it adds nothing to
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.RChannelLogicWarehouseEo;

public interface RChannelLogicWarehouseMapper extends BaseMapper<RChannelLogicWarehouseEo> {

}
