package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOperationRecordEo;

/**
 * <p>
 * 出库单发货操作记录表 Mapper 接口
 * </p>
 */
public interface DeliveryOperationRecordMapper extends BaseMapper<DeliveryOperationRecordEo> {

}
