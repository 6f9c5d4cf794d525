package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderProofEo;

/**
 * <p>
 * 订单凭证 Mapper 接口
 * </p>
 */
public interface OrderProofMapper extends BaseMapper<OrderProofEo> {

}
