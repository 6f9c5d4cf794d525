package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryLogisticsEo;

/**
 * <p>
 * 出库单物流信息 Mapper 接口
 * </p>
 */
public interface DeliveryLogisticsMapper extends BaseMapper<DeliveryLogisticsEo> {

}
