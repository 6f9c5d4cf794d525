/*
 * Mapper for RefReturnRefundEo rows; it adds nothing to the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefReturnRefundEo;

public interface RefReturnRefundMapper extends BaseMapper<RefReturnRefundEo> {

}
