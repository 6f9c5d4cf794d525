package com.brasanor.yundt.cube.center.trade.dao.mapper.tob;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;

/**
 * <p>
 * 业务操作日志 Mapper 接口
 * </p>
 */
public interface OptLogMapper extends BaseMapper<OptLogEo> {
}
