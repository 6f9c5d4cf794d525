package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnOmniEo;

/**
 * <p>
 * 全渠道售后订单表 Mapper 接口
 * </p>
 *
 */
public interface ReturnOmniMapper extends BaseMapper<ReturnOmniEo> {

}
