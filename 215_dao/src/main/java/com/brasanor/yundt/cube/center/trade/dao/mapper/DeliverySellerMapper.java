package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySellerEo;

/**
 * <p>
 * 出库单卖家信息 Mapper 接口
 * </p>
 */
public interface DeliverySellerMapper extends BaseMapper<DeliverySellerEo> {

}
