/*
 * Data mapper for InspectionReleasePlanEo rows; only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleasePlanEo;

public interface InspectionReleasePlanMapper extends BaseMapper<InspectionReleasePlanEo> {
}
