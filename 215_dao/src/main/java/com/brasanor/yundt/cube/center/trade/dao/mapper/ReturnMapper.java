package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;

/**
 * <p>
 * 退货表 Mapper 接口
 * </p>
 *
 */
public interface ReturnMapper extends BaseMapper<ReturnEo> {

}
