package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;

/**
 * <p>
 * 退款单明细 Mapper 接口
 * </p>
 *
 */
public interface RefundDetailMapper extends BaseMapper<RefundDetailEo> {

}
