package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

/**
 * <p>
 * 交付单关联对象 Mapper 接口
 * </p>
 */
public interface RefDeliveryOrderMapper extends BaseMapper<RefDeliveryOrderEo> {

}
