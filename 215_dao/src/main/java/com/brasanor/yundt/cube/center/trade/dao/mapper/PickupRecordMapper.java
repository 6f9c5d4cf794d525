package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupRecordEo;

/**
 * <p>
 * 自提记录表 Mapper 接口
 * </p>
 */
public interface PickupRecordMapper extends BaseMapper<PickupRecordEo> {

}
