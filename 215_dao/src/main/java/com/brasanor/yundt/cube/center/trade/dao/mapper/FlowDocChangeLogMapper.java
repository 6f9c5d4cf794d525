package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FlowDocChangeLogEo;

/**
 * <p>
 * 单据变更记录 Mapper 接口
 * </p>
 */
public interface FlowDocChangeLogMapper extends BaseMapper<FlowDocChangeLogEo> {

}
