package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupCodeEo;

/**
 * <p>
 * 自提码 Mapper 接口
 * </p>
 */
public interface PickupCodeMapper extends BaseMapper<PickupCodeEo> {

}
