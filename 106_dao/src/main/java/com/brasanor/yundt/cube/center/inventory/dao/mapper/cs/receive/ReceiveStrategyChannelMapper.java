/*
 * Declares the mapper for receive strategy channel rows, with no methods besides those BaseMapper
 * supplies for ReceiveStrategyChannelEo.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.receive;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyChannelEo;

public interface ReceiveStrategyChannelMapper extends BaseMapper<ReceiveStrategyChannelEo> {
}
