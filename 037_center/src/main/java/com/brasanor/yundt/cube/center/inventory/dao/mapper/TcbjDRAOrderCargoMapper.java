/*
 * Data mapper for DRAOrderCargoEo rows, with inherited BaseMapper operations only.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;

public interface TcbjDRAOrderCargoMapper extends BaseMapper<DRAOrderCargoEo> {
}
