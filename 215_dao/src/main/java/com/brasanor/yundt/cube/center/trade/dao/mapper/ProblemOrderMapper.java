package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemOrderEo;

/**
 * <p>
 * 问题订单表 Mapper 接口
 * </p>
 *
 */
public interface ProblemOrderMapper extends BaseMapper<ProblemOrderEo> {

}
