package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.FlowConvertLogEo;

/**
 * <p>
 * 单据流转记录 Mapper 接口
 * </p>
 */
public interface FlowConvertLogMapper extends BaseMapper<FlowConvertLogEo> {

}
