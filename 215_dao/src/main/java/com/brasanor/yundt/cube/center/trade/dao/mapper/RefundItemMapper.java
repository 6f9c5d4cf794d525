package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundItemEo;

/**
 * <p>
 * 退款商品表 Mapper 接口
 * </p>
 *
 */
public interface RefundItemMapper extends BaseMapper<RefundItemEo> {

}
