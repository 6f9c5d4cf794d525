/*
 * Data mapper for ConsignmentOrderAddressEo rows; only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;

public interface ConsignmentOrderAddressMapper extends BaseMapper<ConsignmentOrderAddressEo> {
}
