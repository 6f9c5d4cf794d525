/*
 * Declares the mapper for SubStationEo records; it adds nothing to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.SubStationEo;

public interface SubStationMapper extends BaseMapper<SubStationEo> {
}
