package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOrderEo;

/**
 * <p>
 * 出库单 Mapper 接口
 * </p>
 */
public interface DeliveryOrderMapper extends BaseMapper<DeliveryOrderEo> {

}
