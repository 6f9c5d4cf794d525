package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationTaskEo;

/**
 * <p>
 * 对账任务表 Mapper 接口
 * </p>
 *
 */
public interface ReconciliationTaskMapper extends BaseMapper<ReconciliationTaskEo> {

}
