package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupDetailEo;

/**
 * <p>
 * 自提单明细表 Mapper 接口
 * </p>
 */
public interface PickupDetailMapper extends BaseMapper<PickupDetailEo> {

}
