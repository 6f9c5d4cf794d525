/*
 * Data access for CsBaseOrderAddressEo rows; every operation is inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.CsBaseOrderAddressEo;

public interface CsBaseOrderAddressMapper extends BaseMapper<CsBaseOrderAddressEo> {
}
