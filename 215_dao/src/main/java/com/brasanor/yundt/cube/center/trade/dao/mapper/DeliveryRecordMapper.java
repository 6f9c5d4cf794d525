package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryRecordEo;

/**
 * <p>
 * 出库单发货记录表 Mapper 接口
 * </p>
 */
public interface DeliveryRecordMapper extends BaseMapper<DeliveryRecordEo> {

}
