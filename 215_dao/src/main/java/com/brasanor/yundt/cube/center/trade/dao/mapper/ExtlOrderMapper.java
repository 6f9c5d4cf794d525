package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlOrderEo;

/**
 * <p>
 * 外部接口原始订单 Mapper 接口
 * </p>
 */
public interface ExtlOrderMapper extends BaseMapper<ExtlOrderEo> {

}
